package com.selletra.screenshot;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import ph.k_2;

/**
 * Callback used to produce a result for [PixelCopy.request] method.
 * Produces a [ScreenshotSuccess] with the [Bitmap] or a [ScreenshotError]
 * if [onPixelCopyFinished] is not successful.
 *
 * @param bitmapCallback callback triggered with the resulting state
 * @param bitmap [Bitmap] created for callbacks
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {

	/**
	 * The bitmap must be the destination passed to the PixelCopy request, because SUCCESS hands
	 * this same object on unchanged.
	 */
	public final k_2 bitmapCallback;
	public final Bitmap bitmap;

	public PixelCopyCallback(k_2 bitmapCallback, Bitmap bitmap) {
		this.bitmapCallback = bitmapCallback;
		this.bitmap = bitmap;
	}

	/**
	 * Callback used with pixel copy request.
	 *
	 * @param result of copy result [PixelCopy.SUCCESS], [PixelCopy.ERROR_TIMEOUT]
	 * [PixelCopy.ERROR_SOURCE_NO_DATA], [PixelCopy.ERROR_SOURCE_INVALID]
	 * [PixelCopy.ERROR_DESTINATION_INVALID], [PixelCopy.ERROR_UNKNOWN]
	 *
	 * @see PixelCopy
	 */
	@Override
	public void onPixelCopyFinished(int result) {
		// Every branch invokes bitmapCallback exactly once, so each request yields a single
		// result.
		switch (result) {
			case PixelCopy.ERROR_DESTINATION_INVALID: {
				// The destination isn't a valid copy target.
				// If the destination is a bitmap this can occur if the bitmap is too large for the
				// hardware to copy to.
				// It can also occur if the destination has been destroyed.
				Exception exception = new Exception("The destination isn't a valid copy target. If the destination is a bitmap this can occur if the bitmap is too large for the hardware to copy to. It can also occur if the destination has been destroyed");
				bitmapCallback.invoke(new ScreenshotError(exception));

			}
			break;
			case PixelCopy.ERROR_SOURCE_INVALID: {
				// It is not possible to copy from the source.
				// This can happen if the source is hardware-protected or destroyed.
				Exception exception = new Exception("It is not possible to copy from the source. This can happen if the source is hardware-protected or destroyed.");
				bitmapCallback.invoke(new ScreenshotError(exception));

			}
			break;
			// The message asks the caller to try again, but nothing here retries. The caller must
			// start a new request.
			case PixelCopy.ERROR_SOURCE_NO_DATA: {
				// The source has nothing to copy from. When the source is a Surface this means that no
				// buffers have been queued yet.
				// Wait for the source to produce a frame and try again.
				Exception exception = new Exception("The source has nothing to copy from. When the source is a Surface this means that no buffers have been queued yet. Wait for the source to produce a frame and try again.");
				bitmapCallback.invoke(new ScreenshotError(exception));

			}
			break;
			// A timeout is reported like the other failures, with no retry.
			case PixelCopy.ERROR_TIMEOUT: {
				// A timeout occurred while trying to acquire a buffer from the source to copy from.
				Exception exception = new Exception("A timeout occurred while trying to acquire a buffer from the source to copy from.");
				bitmapCallback.invoke(new ScreenshotError(exception));
			}
			break;
			case PixelCopy.SUCCESS: {
				// Only SUCCESS passes the bitmap on. Failures pass an exception instead.
				bitmapCallback.invoke(new ScreenshotSuccess(bitmap));
			}
			break;
			// Catches ERROR_UNKNOWN and any result code not listed above.
			default: {
				Exception exception = new Exception("The pixel copy request failed with an unknown error.");
				bitmapCallback.invoke(new ScreenshotError(exception));
			}
			break;
		}
	}
}
