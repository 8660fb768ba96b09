/*
 * Failure outcome of a capture, holding the Exception that explains it; PixelCopyCallback builds
 * one for every copy result other than success.
 */
package com.selletra.screenshot;

import com.google.android.gms.internal.wearable.v0_2;

public final class ScreenshotError extends LoadedState {

	/**
	 * [Exception] that is produced
	 */
	public final Exception exception;

	public ScreenshotError(Exception exception) {
		this.exception = exception;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ScreenshotError)) return false;

		ScreenshotError that = (ScreenshotError)other;

		if (!v0_2.d(exception,that.exception)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Requires a non-null exception, otherwise this throws NullPointerException.
		return exception.hashCode();
	}

	@Override
	public String toString() {
		return "Error(exception=" + exception + ")";
	}
}
