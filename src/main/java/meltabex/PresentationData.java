/*
 * Immutable request describing a keyed presentation: its key, whether to show an ask dialog and a
 * success dialog, and a completion callback. equals compares all four fields and toString lists
 * them. hashCode folds the key, both flags and the completion together; a null key counts as 0,
 * but the completion is dereferenced directly, so it must be non-null for hashCode.
 */
package meltabex;

import android.support.v4.media.session.a_2;

import com.google.android.gms.internal.wearable.v0_2;

import callbacks.AdCallback;

import handlers.CompletionCallback;

public final class PresentationData {
    public final AdCallback completion;
    public final String key;
    public final boolean withAskDialog;
    public final boolean withSuccessDialog;

    public PresentationData(String key, boolean withAskDialog, boolean withSuccessDialog, CompletionCallback completionCallback) {
        this.key = key;
        this.withAskDialog = withAskDialog;
        this.withSuccessDialog = withSuccessDialog;
        // The CompletionCallback argument is stored as an AdCallback, the type
        // FeatureUnlocker.completePending invokes.
        this.completion = completionCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PresentationData) && v0_2.d(this.key, ((PresentationData) obj).key) && this.withAskDialog == ((PresentationData) obj).withAskDialog && this.withSuccessDialog == ((PresentationData) obj).withSuccessDialog && v0_2.d(this.completion, ((PresentationData) obj).completion);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.completion.hashCode() + a_2.h(this.withSuccessDialog, a_2.h(this.withAskDialog, (this.key == null ? 0 : this.key.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PresentationData(key=" + this.key + ", withAskDialog=" + this.withAskDialog + ", withSuccessDialog=" + this.withSuccessDialog + ", completion=" + this.completion + ")";
    }
}
