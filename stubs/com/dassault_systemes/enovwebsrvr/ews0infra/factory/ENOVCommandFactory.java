// Stand-in for the ENOVIA server: its objects, in memory, and its commands.
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import java.util.*;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.*;

public class ENOVCommandFactory implements ENOVICommand, ENOVIClientCommand {

	private static final Map<String, ENOVIDataObject> objects = new LinkedHashMap<>();

	private final Map<String, String> parameters = new HashMap<>();
	private final List<String> messages = new ArrayList<>();
	private String name;
	private String objectUUID;
	private ENOVIDataObject[] results;

	private ENOVCommandFactory(String name) { this.name = name; }

	public static ENOVICommand getCommandEngine(String logonToken) { return new ENOVCommandFactory(null); }

	public static ENOVIClientCommand createClientCommand(String name, String logonToken) { return new ENOVCommandFactory(name); }

	public static ENOVIDataObject getObject(String uuid) { return objects.get(uuid); }

	public static List<ENOVIDataObject> getChildren(String parentUUID) {
		return objects.values().stream().filter(o -> Objects.equals(parentUUID, o.parentUUID)).toList();
	}

	public static ENOVIDataObject create(String parentUUID, String type, String name, Map<String, String> attributes) {
		if (name == null || name.isEmpty())
			throw new IllegalArgumentException("No name given.");
		if (parentUUID != null && !objects.containsKey(parentUUID))
			throw new IllegalArgumentException("No object " + parentUUID + ".");
		if (getChildren(parentUUID).stream().anyMatch(o -> o.getObjectName().equals(name)))
			throw new IllegalArgumentException(name + " exists.");
		ENOVIDataObject object = new ENOVIDataObject(type, name, parentUUID, attributes);
		objects.put(object.getObjectUUID(), object);
		return object;
	}

	public void setCommandName(String name) { this.name = name; }

	public void setObject(String uuid) { objectUUID = uuid; }

	public void addParameter(String key, String value) { parameters.put(key, value); }

	public void setParameter(String key, String value) { parameters.put(key, value); }

	public boolean execute() {
		try {
			results = new ENOVIDataObject[] { switch (name) {
				case "LCANAV_CreateMSCmd" -> create(parameters.get("PROGRAMID"), "Milestone", parameters.get("CHILD_NAME"),
						Map.of("START_RANGE", parameters.get("START_RANGE"), "START_DATE", parameters.get("START_DATE")));
				case "AddSpecificationCmd" -> create(objectUUID, parameters.remove("TYPE"), parameters.remove("ID"), parameters);
				default -> throw new IllegalArgumentException("Unknown command " + name);
			} };
			return true;
		} catch (IllegalArgumentException e) {
			messages.add(e.getMessage());
			return false;
		}
	}

	public Object getResults() { return results; }

	public ENOVIDataObject[] getObjectResults(String key) { return "result".equals(key) ? results : null; }

	public List<String> getMessages() { return messages; }
}
