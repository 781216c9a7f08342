// Stand-in for the ENOVIA LCA client's dialog controller.
package com.dassault_systemes.pprnblcabase.controller;

import java.util.Properties;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class LCASingleObjectDialogController {

	protected CATSession _session;
	public String name;
	private Properties definition;
	private String uuid;

	public void open(CATSession session, String name, Properties definition, String uuid) {
		_session = session;
		this.name = name;
		this.definition = definition;
		this.uuid = uuid;
		session.dialogs.push(this);
	}

	public String getObjectUUID() { return uuid; }

	protected String getLogonToken() { return _session.logonToken; }

	protected ENOVIDataObject getDataObject(String key) { return ENOVCommandFactory.getObject(key.equals("UUID") ? uuid : null); }

	protected void showStatusMessage(boolean ok) { _session.status = ok ? "Done." : "Failed."; }

	protected void showStatusMessage(String key, boolean ok) { _session.status = definition.getProperty(key); }

	protected void unstack() { _session.dialogs.remove(this); }

	protected void stack(String name, String uuid) { new LCASingleObjectDialogController().open(_session, name, null, uuid); }
}
