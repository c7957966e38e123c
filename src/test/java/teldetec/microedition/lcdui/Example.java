/*
 * A minimal MIDlet showing a form with this package's TextField.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Form;

public class Example extends MIDhack {
	protected void startApp() {
		Form form = new Form("Example");
		form.append(new TextField("Name", "Hello", 16, TextField.ANY));
		// d was set when MIDhack's constructor ran.
		d.setCurrent(form);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
