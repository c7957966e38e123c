/*
 * Runs Example in the headless emulator, then drives its TextField with simulated key presses and
 * commands, checking the field's text, size limit and command dispatch. All tests share one form
 * and field, and sleeps give the emulator time to switch screens.
 */
package teldetec.microedition.lcdui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;

public class ExampleTest {
	static Form form;
	static TextField field;

	@BeforeClass
	public static void start() throws Exception {
		Headless.main(new String[] { "--usesystemclassloader", Example.class.getName() });
		// Waits for startApp to make the form current before reading it.
		Thread.sleep(1000);
		form = (Form) MIDhack.d.getCurrent();
		field = (TextField) form.get(0);
	}

	// -5 is the select key
	static TextBox open() throws Exception {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(-5);
		Thread.sleep(500);
		return (TextBox) MIDhack.d.getCurrent();
	}

	// SOFT2 holds the OK command
	static void done(TextBox box) throws Exception {
		MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(((SoftButton) DeviceFactory.getDevice().getSoftButtons().lastElement()).getCommand(), box);
		Thread.sleep(500);
	}

	@Test
	public void inlineField() {
		// The reported limit is the constructed 16 plus 4096, which is 4112.
		assertEquals(16 + 4096, field.getMaxSize());
	}

	@Test
	public void advancedInput() throws Exception {
		TextBox box = open();
		assertEquals("Name", box.getTitle());
		assertEquals("Hello", box.getString());
		box.setString("World");
		done(box);
		assertEquals("World", field.getString());
		assertSame(form, MIDhack.d.getCurrent());
	}

	@Test
	public void setMaxSize() throws Exception {
		TextBox box = open();
		// While the box is open, a new limit is passed on to it.
		assertEquals(100, field.setMaxSize(100));
		assertEquals(100, box.getMaxSize());
		done(box);
		// Setting 4112 back leaves the limit that inlineField expects.
		assertEquals(4112, field.setMaxSize(4112));
	}

	@Test
	public void itemCommandListener() {
		Command other = new Command("Other", Command.ITEM, 2);
		Command[] got = new Command[1];
		// Dispatch with no listener set must not fail.
		field.commandAction(other, field);
		field.setItemCommandListener((command, item) -> got[0] = command);
		// Now the command reaches the listener, which records it.
		field.commandAction(other, field);
		assertSame(other, got[0]);
	}
}
