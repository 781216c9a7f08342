// Stand-in for the ENOVIA server's trace, to standard error.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTrace {

	private final String name;

	WSTrace(String name) { this.name = name; }

	public void println(String text) { System.err.println(name + ": " + text); }

	public void endMethod() {
	}
}
