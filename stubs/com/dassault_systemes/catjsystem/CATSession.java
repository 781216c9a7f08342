// Stand-in for the ENOVIA LCA client's session.
package com.dassault_systemes.catjsystem;

import java.util.*;

import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;

public class CATSession {

	public final String logonToken, selectedUUID;
	public final Deque<LCASingleObjectDialogController> dialogs = new ArrayDeque<>();
	public final List<String> messages = new ArrayList<>();
	public String status;

	public CATSession(String logonToken, String selectedUUID) {
		this.logonToken = logonToken;
		this.selectedUUID = selectedUUID;
	}
}
