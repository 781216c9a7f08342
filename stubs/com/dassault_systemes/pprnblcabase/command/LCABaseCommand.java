// Stand-in for the ENOVIA LCA client's command base.
package com.dassault_systemes.pprnblcabase.command;

import java.util.Properties;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;

public abstract class LCABaseCommand {

	public abstract void execute(CATSession session);

	protected void stackSingleObjectDialog(CATSession session, String name, boolean flag) {
		try {
			Properties definition = new Properties();
			definition.load(getClass().getResourceAsStream("/" + name + ".properties"));
			Object controller = Class.forName(definition.getProperty("controller")).getConstructor().newInstance();
			for (String key : definition.stringPropertyNames())
				if (key.startsWith("_"))
					controller.getClass().getField(key).set(controller, Class.forName(
							"com.dassault_systemes.catjdialog." + definition.getProperty(key)).getConstructor().newInstance());
			((LCASingleObjectDialogController) controller).open(session, name, definition, session.selectedUUID);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
