package com.selletra.screenshot;

/**
 * A finished capture: ScreenshotSuccess with the bitmap or ScreenshotError with the reason.
 */
public abstract class LoadedState extends BluetoothSourceDialogs {
}
