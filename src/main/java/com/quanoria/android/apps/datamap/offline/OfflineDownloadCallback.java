/*
 * Turns tile-download callbacks into a state flow that starts at NotStarted. Each callback method
 * does not change the state directly. It launches a coroutine (EmitDownloadStarted,
 * EmitTaskComplete, EmitTaskFailed or EmitUpdateProgress) on a scope built around the given
 * dispatcher. State changes therefore happen asynchronously, after the callback returns.
 */
package com.quanoria.android.apps.datamap.offline;

import androidx.compose.ui.text.font.k_2;

import com.facebook.appevents.i_2;
import com.facebook.appevents.l_2;
import com.google.android.gms.internal.consent_sdk.b0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.j_2;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import tiledownload.DownloadCallback;

public final class OfflineDownloadCallback implements DownloadCallback {
    public final CoroutineScope scope;
    public final w0_2 state;
    public int total;
    public double progress;

    public OfflineDownloadCallback(CoroutineDispatcher dispatcher) {
        this.scope = l_2.b(dispatcher.plus(i_2.d()).plus(new k_2(8)));
        this.state = j_2.c(NotStarted.instance);
    }

    public final void downloadStarted() {
        b0_2.O(this.scope, null, null, new EmitDownloadStarted(this), 3);
    }

    public final void onTaskComplete() {
        b0_2.O(this.scope, null, null, new EmitTaskComplete(this), 3);
    }

    public final void onTaskFailed() {
        b0_2.O(this.scope, null, null, new EmitTaskFailed(this), 3);
    }

    /**
     * Only done and total affect progress; current, lower and upper are printed but otherwise
     * unused.
     */
    public final void updateProgress(int done, int current, int lower, int upper) {
        String str = android.support.v4.media.session.a_2.t("============ OFFLINE_MAPS updateProgress ", done, " ", this.total, " ")
                .append(current).append(" ").append(lower).append(" ").append(upper).toString();
        System.out.println((Object) str);
        // progress is the done fraction of total; for example, 30 done of 120 gives 0.25. A total
        // of 0 yields 0.0 instead of the Infinity or NaN that double division would give.
        this.progress = this.total != 0 ? (double) done / (double) this.total : 0.0d;
        // The progress field is written before the coroutine is launched, so the emit coroutine
        // reads the value computed here.
        b0_2.O(this.scope, null, null, new EmitUpdateProgress(this), 3);
    }
}
