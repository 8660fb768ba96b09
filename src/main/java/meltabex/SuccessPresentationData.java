/*
 * Immutable pairing of a success-dialog flag with a completion callback. equals compares both
 * fields. hashCode is the completion's hash plus 31 times the flag's hash, so the completion must
 * be non-null. toString prints the label PresentationData with these two fields.
 */
package meltabex;

import com.quanoria.android.apps.ads.lib.android.main.ConsentCheckAction;
import com.google.android.gms.internal.wearable.v0_2;

import callbacks.AdCallback;

public final class SuccessPresentationData {
    public final boolean withSuccessDialog;
    public final AdCallback completion;

    public SuccessPresentationData(boolean withSuccessDialog, ConsentCheckAction consentCheckAction) {
        this.withSuccessDialog = withSuccessDialog;
        // The ConsentCheckAction argument is stored through its AdCallback type.
        this.completion = consentCheckAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof SuccessPresentationData) && this.withSuccessDialog == ((SuccessPresentationData) obj).withSuccessDialog) && v0_2.d(this.completion, ((SuccessPresentationData) obj).completion);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.completion.hashCode() + (Boolean.hashCode(this.withSuccessDialog) * 31);
    }

    @Override
    public final String toString() {
        return "PresentationData(withSuccessDialog=" + this.withSuccessDialog + ", completion=" + this.completion + ")";
    }
}
