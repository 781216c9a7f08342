// Stand-in for the ENOVIA LCA client's date.
package com.dassault_systemes.catjsystem;

public class CATDate extends java.util.Date {

	public CATDate(long time) { super(time); }
}
