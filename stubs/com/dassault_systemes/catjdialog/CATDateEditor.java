// Stand-in for the ENOVIA LCA client's date editor.
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATDate;

public class CATDateEditor {

	private CATDate date;

	public CATDate getDate() { return date; }

	public void setDate(CATDate date) { this.date = date; }
}
