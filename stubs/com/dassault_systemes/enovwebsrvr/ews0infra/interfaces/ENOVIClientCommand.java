// Stand-in for the ENOVIA server's client command.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIClientCommand {

	void setParameter(String key, String value);

	boolean execute();

	ENOVIDataObject[] getObjectResults(String key);
}
