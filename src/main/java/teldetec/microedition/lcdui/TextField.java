/*
 * Wraps the standard text field so that its default item command opens a full-screen text box
 * seeded with the field's label, text, max size and constraints. Finishing that box copies its
 * text back, restores the saved screen and drops the box. Other item commands reach the listener
 * set through setItemCommandListener, while the field stays its own item listener.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextBox;

public class TextField extends javax.microedition.lcdui.TextField implements CommandListener, ItemCommandListener {
	public TextField(String label, String text, int maxSize, int constraints) {
		// the inline field gets 4096 characters more than requested
		super(label, text, maxSize + 4096, constraints);
		// Kept so the full-screen box gets the same constraints.
		this.constraints = constraints;
		super.addCommand(advancedInputCommand);
		super.setItemCommandListener(this);
		super.setDefaultCommand(advancedInputCommand);
	}

	private ItemCommandListener itemCommandListener;
	private Command advancedInputCommand = new Command("高级输入", Command.ITEM, 1);
	private Displayable previousDisplayable;
	private TextBox inputBox;
	private int constraints;

	public int setMaxSize(int maxSize) {
		if (inputBox == null) {
			return super.setMaxSize(maxSize);
		}
		// While the box is open, the size it accepts is applied here too, keeping both equal.
		inputBox.setMaxSize(maxSize);
		return super.setMaxSize(inputBox.getMaxSize());
	}

	/**
	 * Stored rather than registered, so the advanced command still reaches this class.
	 */
	public void setItemCommandListener(ItemCommandListener listener) {
		this.itemCommandListener = listener;
	}

	public void commandAction(Command command, Item item) {
		if (command == advancedInputCommand) {
			// open a full-screen editor and come back to the current screen when done
			previousDisplayable = MIDhack.d.getCurrent();
			MIDhack.d.setCurrent(inputBox = new TextBox(getLabel(), getString(), getMaxSize(), constraints));
			inputBox.addCommand(new Command("完成输入", Command.OK, 1));
			inputBox.setCommandListener(this);
		} else {
			if (itemCommandListener != null) {
				itemCommandListener.commandAction(command, item);
			}
		}
	}

	/**
	 * Any command on the box ends editing, not only the done command.
	 */
	public void commandAction(Command command, Displayable displayable) {
		setString(inputBox.getString());
		MIDhack.d.setCurrent(previousDisplayable);
		inputBox = null;
		System.gc();
	}
}
