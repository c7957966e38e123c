/*
 * Exposes the Display of the constructed MIDlet through a static field.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Display;

public abstract class MIDhack extends javax.microedition.midlet.MIDlet {
	public static Display d;

	public MIDhack() {
		d = Display.getDisplay(this);
	}
}
