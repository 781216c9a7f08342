// Plays the ENOVIA LCA client: runs the commands, fields and buttons given as arguments.
import java.time.LocalDate;
import java.util.Map;

import com.dassault_systemes.catjdialog.*;
import com.dassault_systemes.catjsystem.*;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Runs a scripted session in which each command-line argument opens a dialog, fills a field or
 * presses a button, printing the outcome after each button.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// A parentless Program is created and selected, so that any dialog a command opens later
		// is bound to that object's UUID.
		CATSession session = new CATSession("token", ENOVCommandFactory.create(null, "Program", "PRG-1", Map.of()).getObjectUUID());
		for (String arg : args) {
			Object top = session.dialogs.peek();
			// Limit 2 keeps any later '=' in the value. Because this test runs first, a value that
			// contains a dot is still a field assignment and not a class name.
			String[] field = arg.split("=", 2);
			if (field.length == 2) {
				// The key must be a public field of the top dialog, so a command must have opened
				// a dialog first. Any component that is not a text field is cast to a date editor.
				Object component = top.getClass().getField(field[0]).get(top);
				// A date is an ISO day turned into epoch milliseconds. For example, 1970-01-02 is
				// day 1, which gives 86,400,000.
				if (component instanceof CATTextField)
					((CATTextField) component).setText(field[1]);
				else
					((CATDateEditor) component).setDate(new CATDate(LocalDate.parse(field[1]).toEpochDay() * 86_400_000));
			} else if (arg.contains(".")) {
				((LCABaseCommand) Class.forName(arg).getConstructor().newInstance()).execute(session);
			} else {
				// Any other argument names a handler such as onOK, which is called with three
				// nulls.
				top.getClass().getMethod(arg, CATDialog.class, CATNotification.class, Object.class).invoke(top, null, null, null);
				var dialog = session.dialogs.peek();
				// The object is only dereferenced when the new top dialog is an ID card.
				var card = dialog == null ? null : ENOVCommandFactory.getObject(dialog.getObjectUUID());
				System.out.println("status: " + session.status + "\nmessages: " + session.messages + "\ndialog: "
						+ (dialog == null ? "none" : dialog.name.equals("lcaIDCardOpen")
								? "ID card of " + card.getType().getName() + " " + card.getObjectName() + " " + card.attributes : dialog.name));
			}
		}
	}
}
