package com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createms;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * This class handles 'CreateMS' command.
 */
public class Program extends LCABaseCommand {

	/**
	 *  Create and display 'CreateMS' Dialog. 
	 */
	public void execute(CATSession session) {
		// Stacks the createMS dialog for this session; the command does nothing else.
		stackSingleObjectDialog(session, "createMS", false);
	}

}
