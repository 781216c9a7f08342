/*
 * Handles the milestone-creation dialog. onOK takes the parent object from the 'UUID' data object
 * and requires a milestone name and exactly one effectivity, either a positive integer range or a
 * date; the effectivity not chosen is filled with a fixed value. It then runs the
 * LCANAV_CreateMSCmd client command with the parent's UUID, name and type plus the child name and
 * effectivity, unstacks this dialog, and on success stacks 'lcaIDCardOpen' on the new object's
 * UUID. onCancel only unstacks, and the constructor and onDocumentChanged only trace.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.controller;

import com.dassault_systemes.catjdialog.CATDateEditor;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTextField;
import com.dassault_systemes.catjsystem.CATDate;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;

/**
 * This class controls 'CreateMilestone' dialog.
 */
public class CreateMSController extends LCASingleObjectDialogController {

	public CATTextField	_tfMsId;
	public CATTextField	_tfRange;
	public CATDateEditor	_deDate;

	private static final String TRACE_NAME = "LCAJVarMgmt.LCAJVarMgmtBase.CreateMSController";

	/**
	 * Constructor: CreateMSController
	 * 
	 */
	public CreateMSController () {
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::CreateMSController");
		trace.endMethod();
	}

	/**
	 * Called when the document data changed.
	 *
	 * @param caller       Caller Dialog.
	 * @param notify       Notification
	 * @param userData     User data.
	 */
	public void onDocumentChanged(CATDialog caller, CATNotification notify, Object userData) {
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::onDocumentChanged");
		trace.endMethod();
	}  

	public void onCancel( CATDialog caller, CATNotification notify, Object userData) 
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::onCancel");
		// Nothing more to do: we just close the dialog box
		unstack();
		trace.endMethod();
	}  

	public void onOK( CATDialog caller, CATNotification notify, Object userData) 
	{	
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::onOK");
		try {
		ENOVIDataObject pgm = getDataObject("UUID");
		
		// Without a parent data object the method returns silently, with no status message and no
		// unstack.
		if (pgm == null)
			return;

		String parentUUID = pgm.getObjectUUID();

		String parentName = pgm.getObjectName();
		
		String parentType = pgm.getType().getName();

		String name = _tfMsId.getText();
		
		// A null or empty name stops here with Message.NoName before anything is unstacked.
		if (name == null || name.length() == 0) {
			showStatusMessage("Message.NoName", false);
            return;
		}

		String startRange = null;
		String startDate = null;
		try {
			startRange = _tfRange.getText();
			CATDate date = _deDate.getDate();
			// Exactly one effectivity is allowed: both empty gives Message.NoEffectivity, and both
			// filled gives Message.OneEffectivity.
			if ((startRange == null || startRange.length() == 0) && (date == null)){
				showStatusMessage("Message.NoEffectivity",false);
				return;
			}
		
			if ((startRange != null && startRange.length() > 0) && (date != null)){
				showStatusMessage("Message.OneEffectivity",false);
				return;
			}
		
			if (startRange != null && startRange.length() > 0) {
				// Range path: '5' gives startRange '5' and startDate '-1'. '0' throws a bare
				// Exception, which is caught below as Message.InvalidEffectivity, while 'abc'
				// throws NumberFormatException and gives Message.InvalidRange.
				int val = Integer.parseInt(startRange);
				if (val < 1) {
					throw new Exception();
				}
				startDate = "-1";
			}
			else {
				// Date path: getTime() is divided by 1000 and must be positive, so 1500000 yields
				// startDate '1500' and startRange '0', while 999 yields 0 and is rejected with
				// Message.InvalidDate.
				long l = date.getTime() / 1000;
				if (l <= 0) {
					showStatusMessage("Message.InvalidDate",false);
					return;
				}
				startDate = Long.toString(l);
				startRange = "0";
			}
		}
		catch (NumberFormatException e) {
			showStatusMessage("Message.InvalidRange",false);
			e.printStackTrace();
			return;
		}
		catch (Exception e) {
			showStatusMessage("Message.InvalidEffectivity",false);
			e.printStackTrace();
			return;
		}

		trace.println("Object Name = " + parentName);
		trace.println("Object Type = " + parentType);
		trace.println("Milestone Name = " + name);
		trace.println("Milestone Range = " + startRange);
		trace.println("Milestone Date = " + startDate);

		ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("LCANAV_CreateMSCmd", getLogonToken());
		cmd.setParameter ("PROGRAMID", parentUUID);
		cmd.setParameter ("NAME", parentName);				
		cmd.setParameter ("CHILD_NAME", name);
		cmd.setParameter ("TYPE", parentType);
		cmd.setParameter ("START_RANGE", startRange);
		cmd.setParameter ("START_DATE", startDate);

		// We execute the Command.
		String retVal = null;
		// The dialog is unstacked right after execution whatever the outcome, so none of the error
		// branches below leave it open.
		boolean ok = cmd.execute();

		//We close the dialog box.
		unstack();

		//Checking if an object was created
		if (ok) {
			// Results are read under the 'result' key, and a null array counts as a failure even
			// though execute returned true.
			ENOVIDataObject result[] = cmd.getObjectResults ("result");
			if (result == null) {
				trace.println("ERROR! Failed to create a Milestone.");
				showStatusMessage("Message.CreateMSFailed",false);
				return;
			}

			trace.println("Create Milestone command ok = " + ok);

			// With two or more results the new UUID is at index 1; an empty array or a null first
			// entry gives Message.CreateMSFailed2.
			if (result.length > 1) {
				retVal = result[1].getObjectUUID();
			} else if ((result.length == 0) || (result[0] == null)) {
				trace.println("ERROR! Failed during creation of a Milestone.");
				showStatusMessage("Message.CreateMSFailed2",false);
				return;
			} else {
				retVal = result[0].getObjectUUID();
			}
		
			// We stack the ID card display dialog of the new Milestone.
			stack ("lcaIDCardOpen", retVal);
			showStatusMessage (true);
		} else {
			trace.println("ERROR! Failed during creation of a Milestone.");
			showStatusMessage("Message.CreateMSFailed",false);
		}
		}
		finally {
			// Ends the trace on every return path above, including the early validation returns.
			trace.endMethod();
		}
	}
}
