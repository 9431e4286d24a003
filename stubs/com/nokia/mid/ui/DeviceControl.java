/*
 * Stand-in for the Nokia UI API's device control, which no registry serves: the phone's
 * vibrator is a device, so starting it does nothing here.
 */
package com.nokia.mid.ui;

public class DeviceControl {
	/**
	 * Unlike Nokia's API, an invalid freq or duration raises no IllegalArgumentException here.
	 */
	public static void startVibra(int freq, long duration) {
	}
}
