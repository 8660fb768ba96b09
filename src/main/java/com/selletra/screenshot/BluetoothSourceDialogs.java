package com.selletra.screenshot;

/**
 * What a screenshot request has given so far: INITIAL before any capture, then a LoadedState
 * (ScreenshotSuccess or ScreenshotError).
 */
public class BluetoothSourceDialogs {

	public static final BluetoothSourceDialogs INITIAL = new BluetoothSourceDialogs();

	protected BluetoothSourceDialogs() {
	}

	@Override
	public String toString() {
		return "Initial";
	}
}
