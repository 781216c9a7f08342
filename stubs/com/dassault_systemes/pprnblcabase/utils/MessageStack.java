// Stand-in for the ENOVIA LCA client's message stack.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVICommand;

public class MessageStack {

	public static void pushMessages(ENOVICommand command, CATSession session) {
		session.messages.addAll(command.getMessages());
	}
}
