// Stand-in for the ENOVIA LCA client's dialog.
package com.dassault_systemes.catjdialog;

public class CATDialog {
}
