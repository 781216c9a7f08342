/*
 * Checks the milestone-creation command end to end against the in-memory server of
 * ENOVCommandFactory. Each test gets its own freshly created Program as the selected object. open
 * runs the Program command, takes the CreateMSController it stacks and fills the name, range and
 * date fields. Pressing OK then has three outcomes. Valid input replaces the dialog with an
 * lcaIDCardOpen card for the new milestone. Invalid input leaves the dialog on top with a status
 * message. A server refusal closes the dialog with a failure status.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.*;

import org.junit.Test;

import com.dassault_systemes.catjsystem.*;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.ds.lcajvarmgmt.lcajvarmgmtbase.controller.CreateMSController;

public class ProgramTest {

	/**
	 * The object store is static and outlives each test instance, and create refuses a second
	 * parentless object with the same name. The nanoTime suffix therefore keeps every Program
	 * distinct.
	 */
	private final String program = ENOVCommandFactory.create(null, "Program", "PRG-" + System.nanoTime(), Map.of()).getObjectUUID();
	private final CATSession session = new CATSession("token", program);

	private CreateMSController open(String name, String range, String date) {
		new Program().execute(session);
		CreateMSController dialog = (CreateMSController) session.dialogs.peek();
		dialog._tfMsId.setText(name);
		dialog._tfRange.setText(range);
		// A null date leaves the editor empty; otherwise the string is epoch milliseconds.
		dialog._deDate.setDate(date == null ? null : new CATDate(Long.parseLong(date)));
		return dialog;
	}

	private Map<String, String> createAndCloseIDCard(String name, String range, String date) {
		open(name, range, date).onOK(null, null, null);
		assertEquals("lcaIDCardOpen", session.dialogs.peek().name);
		// On success the milestone dialog has already left the stack, so popping the card empties
		// it.
		return ENOVCommandFactory.getObject(session.dialogs.pop().getObjectUUID()).attributes;
	}

	private void assertStatus(String key) {
		// The status holds the createMS bundle text stored under "Message." plus the key, not the
		// key itself.
		assertEquals(ResourceBundle.getBundle("createMS").getString("Message." + key), session.status);
	}

	@Test
	public void createsMilestonesByRangeAndByDate() {
		// With range 5 and no date, START_DATE is stored as "-1".
		assertEquals(Map.of("START_RANGE", "5", "START_DATE", "-1"), createAndCloseIDCard("MS-1", "5", null));
		// With an empty range and a date of 86,400,000 ms, START_RANGE is "0" and START_DATE is
		// "86400", the date in seconds.
		assertEquals(Map.of("START_RANGE", "0", "START_DATE", "86400"), createAndCloseIDCard("MS-2", "", "86400000"));
		// Children come back in creation order because the store keeps insertion order.
		assertEquals(List.of("MS-1", "MS-2"), ENOVCommandFactory.getChildren(program).stream().map(o -> o.getObjectName()).toList());
		assertTrue(session.dialogs.isEmpty());
	}

	@Test
	public void refusesBadInput() {
		// Each row holds a name, a range, a date and the expected message key. The rows cover: no
		// name, neither range nor date, both given, a non-numeric range, a zero range and a
		// negative date.
		String[][] cases = { { "", "5", null, "NoName" }, { "MS", "", null, "NoEffectivity" },
				{ "MS", "5", "1000", "OneEffectivity" }, { "MS", "five", null, "InvalidRange" },
				{ "MS", "0", null, "InvalidEffectivity" }, { "MS", "", "-1000", "InvalidDate" } };
		for (String[] c : cases) {
			CreateMSController dialog = open(c[0], c[1], c[2]);
			dialog.onOK(null, null, null);
			assertStatus(c[3]);
			// The refused dialog must still be on top; popping it clears the stack for the next
			// case.
			assertSame(dialog, session.dialogs.pop());
		}
		assertTrue(ENOVCommandFactory.getChildren(program).isEmpty());
	}

	@Test
	public void serverRefusesSameNameTwice() {
		createAndCloseIDCard("MS-1", "5", null);
		// The dialog accepts a duplicate name, and the server refuses it. The dialog then closes
		// with CreateMSFailed, and only the first milestone remains.
		open("MS-1", "7", null).onOK(null, null, null);
		assertStatus("CreateMSFailed");
		assertTrue(session.dialogs.isEmpty());
		assertEquals(1, ENOVCommandFactory.getChildren(program).size());
	}

	@Test
	public void cancelClosesTheDialog() {
		open("MS-1", "5", null).onCancel(null, null, null);
		assertTrue(session.dialogs.isEmpty());
		assertTrue(ENOVCommandFactory.getChildren(program).isEmpty());
	}
}
