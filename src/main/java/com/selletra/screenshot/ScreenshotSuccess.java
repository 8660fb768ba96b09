/*
 * Successful outcome of a capture, holding the Bitmap the copy filled; PixelCopyCallback builds
 * one when the copy reports success and passes on the bitmap it was given.
 */
package com.selletra.screenshot;

import android.graphics.Bitmap;

import com.google.android.gms.internal.wearable.v0_2;

public final class ScreenshotSuccess extends LoadedState {

	/**
	 * [Bitmap] that is produced after screenshot of [View] is completed
	 */
	public final Bitmap data;

	public ScreenshotSuccess(Bitmap data) {
		this.data = data;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ScreenshotSuccess)) return false;

		ScreenshotSuccess that = (ScreenshotSuccess)other;

		if (!v0_2.d(data, that.data)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Requires non-null data, otherwise this throws NullPointerException.
		return data.hashCode();
	}

	@Override
	public String toString() {
		return "Success(data=" + data + ")";
	}
}
