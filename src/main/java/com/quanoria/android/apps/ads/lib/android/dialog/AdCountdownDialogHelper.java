/*
 * Dismisses the countdown dialog registered under the tag "AdCountdownDialog" in the activity's
 * support fragment manager, and does nothing when no fragment has that tag.
 */
package com.quanoria.android.apps.ads.lib.android.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog;
import com.google.android.gms.internal.wearable.v0_2;

public abstract class AdCountdownDialogHelper {
    public static final void dismissCountdownDialog(FragmentActivity activity) {
        v0_2.n(activity, "activity");
        int i = BaseDialog.stable;
        Fragment fragmentById = activity.getSupportFragmentManager().findFragmentByTag("AdCountdownDialog");
        BaseDialog baseDialog = null;

        if (fragmentById != null) {
            // The cast assumes any fragment under this tag is a CountdownDialog; a fragment of
            // another type here throws ClassCastException.
            baseDialog = (CountdownDialog) fragmentById;
        }

        BaseDialog baseDialog2 = baseDialog;
        if (baseDialog2 == null) {
            return;
        }
        baseDialog2.dismissDialog();
    }
}
