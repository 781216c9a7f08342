/*
 * Drives the specification-creation dialog. The constructor and onDocumentChanged only open and
 * close a trace, and onOK does the work. onOK reads the ID, alias and description fields and sends
 * them through an AddSpecificationCmd command aimed at the dialog's current object, together with
 * fixed TYPE and ENVIRONMENT values. It then pushes the command's messages to the session, shows a
 * status, unstacks this dialog and, only if the command succeeded, stacks 'lcaIDCardOpen' with a
 * UUID taken from the results.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTextField;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVICommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * This class controls 'AddSpecification' dialog.
 */
public class AddSpecController extends LCASingleObjectDialogController {
	
	private static final String TRACE_NAME = "LCAJChgMgmt.LCAJChgMgmtBase.ChangeStatusController";

	/**
	 * Input fields read as raw text in onOK; no trimming or emptiness check is done before they
	 * are sent as command parameters.
	 */
	public CATTextField	_specid;
	public CATTextField _specalias;
	public CATTextField _desc;

	/**
	 * Constructor: AddSpecController
	 * 
	 */
	public AddSpecController () {
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "AddSpecController::AddSpecController");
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
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "AddSpecController::onDocumentChanged");
		trace.endMethod();
	}  

	public void onOK( CATDialog caller, CATNotification notify, Object userData) 
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "AddSpecController::onOK");
		try {

		String		 SpecID = _specid.getText();

		String		 AliasSpec = _specalias.getText();

		String		 desc = _desc.getText();

		trace.println("Specification ID = " + SpecID);
		
		trace.println("Specification Alias = " + AliasSpec);
		
	    trace.println("Specification Description = " + desc);

		ENOVICommand cmd = ENOVCommandFactory.getCommandEngine (getLogonToken());
		cmd.setCommandName("AddSpecificationCmd");
		cmd.setObject(getObjectUUID());
		cmd.addParameter("TYPE", "ENOVIA_SPECIFICATION");
		cmd.addParameter("ENVIRONMENT", "CONFIG");
		cmd.addParameter("ID", SpecID);
		cmd.addParameter("C507_SPECALIAS", AliasSpec);
		cmd.addParameter("DESCRIPTION", desc);

		boolean retVal = cmd.execute();

		trace.println("Add Specification command ok = " + retVal);
		// Messages are pushed right after execution whatever retVal is, so failure messages reach
		// the session too.
		MessageStack.pushMessages(cmd, _session);

		String newObjUUID = null;
		// With two or more results the UUID comes from index 1, otherwise from index 0; a null
		// array leaves newObjUUID null.
		ENOVIDataObject[] results = (ENOVIDataObject[])cmd.getResults();
		if(results!=null)
		{
			if(results.length>1)
				newObjUUID = results[1].getObjectUUID();
			else
				newObjUUID = results[0].getObjectUUID();
		}

		showStatusMessage(retVal);
		unstack();
		// if the creation of the Specification was done
		// we 'stack' the ID card display dialog
		if (retVal)
			stack("lcaIDCardOpen", newObjUUID);         
		}
		finally {
			// Runs on every exit, including exceptions thrown by the command calls, so each
			// startMethod is paired with endMethod.
			trace.endMethod();
		}
	}
}
