package teldetec.microedition.lcdui;

public class TextBoz extends javax.microedition.lcdui.TextBox {
	public TextBoz(String title, String text, int maxSize, int constraints) {
		super(title, text, maxSize, constraints);
	}
}
