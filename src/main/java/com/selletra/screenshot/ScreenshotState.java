package com.selletra.screenshot;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.quanoria.android.barometer.talvaria.ModeMappedFlow;
import com.google.android.gms.internal.consent_sdk.g0_2;

import kotlinx.coroutines.flow.j0_2;

import app.wearable.parcel.d0_2;

import android.graphics.Bitmap;

import ph.a_2;

/**
 * Holds the screenshot states and starts collecting the live screenshot flow when created.
 */
public final class ScreenshotState {

	public final long initialSeed;

	public final ParcelableSnapshotMutableState liveState;

	public final ParcelableSnapshotMutableState resultState;

	public a_2 pendingCallback;

	/**
	 * liveState starts at INITIAL and resultState at null until a capture is recorded.
	 */
	public ScreenshotState(long currentTimeSeed) {
		this.initialSeed = currentTimeSeed;
		this.liveState = g0_2.N(BluetoothSourceDialogs.INITIAL);
		this.resultState = g0_2.N(null);
		// The flow block receives this instance, so collecting it can write into the state holders
		// set just above.
		j0_2 sf = new j0_2(new ScreenshotLiveFlow(this));
		d0_2.y(new ModeMappedFlow(sf, 5), kotlinx.coroutines.j0_2.a);
	}

	/**
	 * Captures what the shown ScreenshotBox holds; the result lands in liveState, a bitmap also in
	 * resultState. Nothing happens while no box shows this state.
	 */
	public final void capture() {
		a_2 callback = pendingCallback;
		if (callback != null) {
			callback.invoke();
		}
	}

	/** The last captured bitmap, or null before a capture succeeded. */
	public final Bitmap getBitmap() {
		return (Bitmap) resultState.getValue();
	}
}
