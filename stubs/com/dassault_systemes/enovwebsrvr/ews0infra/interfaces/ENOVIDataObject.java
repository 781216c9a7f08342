// Stand-in for the ENOVIA server's data object.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.*;

public class ENOVIDataObject {

	private final String uuid = UUID.randomUUID().toString();
	private final String type;
	private final String name;
	public final String parentUUID;
	public final Map<String, String> attributes;

	public ENOVIDataObject(String type, String name, String parentUUID, Map<String, String> attributes) {
		this.type = type;
		this.name = name;
		this.parentUUID = parentUUID;
		this.attributes = attributes;
	}

	public String getObjectUUID() { return uuid; }

	public String getObjectName() { return name; }

	public Type getType() { return new Type(); }

	public class Type {

		public String getName() { return type; }
	}
}
