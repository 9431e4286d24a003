/*
 * Stand-in for the bridge that ran the MIDlet on Android, which no registry serves: resources
 * come from the class path through the class's own lookup.
 */
package org.pelbelix;

import java.io.InputStream;

public class MIDletBridge {
	public static InputStream getResourceAsStream(Class c, String name) {
		return c.getResourceAsStream(name);
	}
}
