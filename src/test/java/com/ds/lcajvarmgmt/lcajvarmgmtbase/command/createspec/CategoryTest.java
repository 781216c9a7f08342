/*
 * Checks that the Category command adds a specification under the selected Program.
 * addSpecification opens the AddSpecController, fills id, alias and description, and presses OK.
 * On success the status is a fixed "Done." and an ID card for the new child replaces the dialog.
 * An empty id is refused by the server, whose message reaches the session's messages while the
 * dialog still closes.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createspec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.*;

import org.junit.Test;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.ds.lcajvarmgmt.lcajvarmgmtbase.controller.AddSpecController;

public class CategoryTest {

	/**
	 * The unique name keeps parentless Programs distinct across tests, since the object store is
	 * static.
	 */
	private final String selected = ENOVCommandFactory.create(null, "Program", "PRG-" + System.nanoTime(), Map.of()).getObjectUUID();
	private final CATSession session = new CATSession("token", selected);

	private void addSpecification(String id) {
		new Category().execute(session);
		AddSpecController dialog = (AddSpecController) session.dialogs.peek();
		dialog._specid.setText(id);
		dialog._specalias.setText("alias");
		dialog._desc.setText("description");
		dialog.onOK(null, null, null);
	}

	@Test
	public void addsASpecification() {
		addSpecification("SPEC-1");
		assertEquals("Done.", session.status);
		assertEquals("lcaIDCardOpen", session.dialogs.peek().name);
		var spec = ENOVCommandFactory.getObject(session.dialogs.pop().getObjectUUID());
		assertTrue(session.dialogs.isEmpty());
		assertEquals(List.of(spec), ENOVCommandFactory.getChildren(selected));
		assertEquals("SPEC-1", spec.getObjectName());
		// The id becomes the object's name and is not kept among the attributes, while ENVIRONMENT
		// is CONFIG without the test setting it.
		assertEquals(Map.of("ENVIRONMENT", "CONFIG", "C507_SPECALIAS", "alias", "DESCRIPTION", "description"), spec.attributes);
	}

	@Test
	public void refusesAnEmptyId() {
		addSpecification("");
		assertEquals("Failed.", session.status);
		// This text is the object store's refusal of an empty name, copied into the session's
		// messages.
		assertEquals(List.of("No name given."), session.messages);
		assertTrue(session.dialogs.isEmpty());
		assertTrue(ENOVCommandFactory.getChildren(selected).isEmpty());
	}
}
