// Stand-in for the ENOVIA server's trace manager.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTraceMgr {

	public static WSTrace startMethod(String traceName, String method) {
		return new WSTrace(traceName);
	}
}
