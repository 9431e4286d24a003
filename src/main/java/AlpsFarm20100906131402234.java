/*
 * Builds the game canvas once, at construction, and shows it right away, so startApp and pauseApp
 * have nothing left to do.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AlpsFarm20100906131402234 extends MIDlet {
	
	private Display display;
	private AlpsFarmCanvas canvas;
	
	public AlpsFarm20100906131402234() {
		Runtime.getRuntime().gc();
		this.display = Display.getDisplay(this);
		this.canvas = new AlpsFarmCanvas(this);
		this.display.setCurrent(this.canvas);
	}
	
	public void startApp() {

	}

	public void pauseApp() {

	}

	public void destroyApp(boolean b) {
		// Tells the platform the MIDlet has ended, whatever flag was passed in.
		notifyDestroyed();
	}

}
