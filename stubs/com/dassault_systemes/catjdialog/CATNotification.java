// Stand-in for the ENOVIA LCA client's notification.
package com.dassault_systemes.catjdialog;

public class CATNotification {
}
