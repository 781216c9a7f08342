// Stand-in for the ENOVIA server's command.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.List;

public interface ENOVICommand {

	void setCommandName(String name);

	void setObject(String uuid);

	void addParameter(String key, String value);

	boolean execute();

	Object getResults();

	List<String> getMessages();
}
