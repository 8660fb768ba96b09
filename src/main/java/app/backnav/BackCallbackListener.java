/*
 * Receives one back gesture's start and progress events, as BackEventCompat, followed by either an
 * invoke or a cancel.
 */
package app.backnav;

import androidx.activity.BackEventCompat;

public interface BackCallbackListener {
    void onStart(BackEventCompat backEvent);

    void onProgress(BackEventCompat backEvent);

    void onInvoke();

    void onCancel();
}
