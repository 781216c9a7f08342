// Stand-in for the ENOVIA LCA client's text field.
package com.dassault_systemes.catjdialog;

public class CATTextField {

	private String text = "";

	public String getText() { return text; }

	public void setText(String text) { this.text = text; }
}
