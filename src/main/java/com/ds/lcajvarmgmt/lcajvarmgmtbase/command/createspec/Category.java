/*
 * Command that, when executed, stacks the 'addSpecification' single-object dialog for the given
 * session, passing false as the third argument.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createspec;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * This class opens the 'addSpecification' dialog.
 */
public class Category extends LCABaseCommand {

	public void execute(CATSession session) {
		stackSingleObjectDialog(session, "addSpecification", false);
	}

}
