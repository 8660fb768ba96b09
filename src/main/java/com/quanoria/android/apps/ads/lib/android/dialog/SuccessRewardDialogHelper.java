/*
 * Shows, dismisses and listens for the dialog that confirms a reward, using one string key both as
 * the fragment tag and as the selector of its message. showRewardSuccessDialog builds the message
 * from the key and a duration, then shows the SuccessRewardDialog already under that tag, or a new
 * one carrying the message in its arguments. showSuccessDialog registers a result listener under
 * the key that runs a DispatchAction. dismissSuccessDialog closes whatever dialog sits under the
 * tag.
 */
package com.quanoria.android.apps.ads.lib.android.dialog;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import time.Duration;

import com.quanoria.android.apps.ads.lib.android.main.DispatchAction;
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog;
import com.quanoria.android.apps.base.ui.lib.android.dialog.FragmentResults;
import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

import resources.StringIds;

public abstract class SuccessRewardDialogHelper {
    public static final void dismissSuccessDialog(FragmentActivity activity, String str) {
        v0_2.n(activity, "activity");
        int i = BaseDialog.stable;
        Fragment fragmentById = activity.getSupportFragmentManager().findFragmentByTag(str);
        BaseDialog baseDialog = null;

        if (fragmentById != null) {
            // The cast assumes any fragment under this tag is a SuccessRewardDialog; a fragment of
            // another type throws ClassCastException.
            baseDialog = (SuccessRewardDialog) fragmentById;
        }

        BaseDialog baseDialog2 = baseDialog;
        if (baseDialog2 == null) {
            return;
        }
        baseDialog2.dismissDialog();
    }

    /**
     * j is a Duration value turned into a whole-hour count for the message; str must be one of
     * three known keys, or an IllegalStateException reports it.
     */
    public static final void showRewardSuccessDialog(FragmentActivity activity, String str, long j) {
        try {
            v0_2.n(activity, "activity");

            String string;
            // Each case matches on the hash first and then confirms with equals, so a different
            // key that happens to share a hash still reaches the "Unknown key" exception.
            switch (str.hashCode()) {
                case -1593365010:
                    if (str.equals("RewardedInterstitialAdSuccessDialog")) {
                        // The long hour count is narrowed to int before it is passed as the format
                        // argument.
                        string = activity.getString(StringIds.forTheNextNHoursReducedAds, new Object[]{Integer.valueOf((int) Duration.toWholeHours(j))});
                        v0_2.k(string);
                        break;
                    } else {
                        throw new IllegalStateException(("Unknown key=" + str).toString());
                    }
                case -766982223:
                    if (str.equals("RemoveAdsRewardedSuccessDialog")) {
                        string = activity.getString(StringIds.forTheNextNHoursAdsWillNotAppear, new Object[]{Integer.valueOf((int) Duration.toWholeHours(j))});
                        v0_2.k(string);
                        break;
                    } else {
                        throw new IllegalStateException(("Unknown key=" + str).toString());
                    }
                case -584465273:
                    if (str.equals("FeatureRewardedSuccessDialog")) {
                        string = activity.getString(StringIds.thisFeatureIsNowUnlocked, new Object[]{Integer.valueOf((int) Duration.toWholeHours(j))});
                        v0_2.k(string);
                        break;
                    } else {
                        throw new IllegalStateException(("Unknown key=" + str).toString());
                    }
                default:
                    throw new IllegalStateException(("Unknown key=" + str).toString());
            }

            int n1 = BaseDialog.stable;
            Bundle bundle = BundleKt.bundleOf(new Pair("message", string));

            Fragment fragment;
            BaseDialog dialogInst;
            FragmentManager fm = activity.getSupportFragmentManager();
            v0_2.m(fm, "getSupportFragmentManager(...)");
            fragment = fm.findFragmentByTag(str);
            // A dialog already added under this tag is shown again with its existing arguments, so
            // the freshly built message bundle is not applied to it.
            if (fragment != null) {
                dialogInst = (SuccessRewardDialog) fragment;
            } else {
                dialogInst = null;
            }

            if (dialogInst != null) {
                dialogInst.showDialog(fm, activity, str);
                return;
            }

            // Otherwise a SuccessRewardDialog is created through its no-argument constructor by
            // reflection; that constructor must exist and be accessible, and the message bundle is
            // set as arguments before the dialog is shown.
            Object obj = SuccessRewardDialog.class.getDeclaredConstructor().newInstance();
            BaseDialog newDialogInst = (BaseDialog) obj;
            newDialogInst.setArguments(bundle);
            newDialogInst.showDialog(fm, activity, str);

            v0_2.m(obj, "apply(...)");
            dialogInst = (BaseDialog) obj;


            SuccessRewardDialog showedDialog = (SuccessRewardDialog) dialogInst;
        } catch (Throwable throwable) {
            // Reflection's checked exceptions and the IllegalStateException for unknown keys all
            // pass through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The listener is keyed by str, the same tag the dialog is shown under;
     * DismissCallbackFunction kind 1 ignores the action and runs dispatchAction.
     */
    public static final void showSuccessDialog(FragmentActivity activity, String str, DispatchAction dispatchAction) {
        int i = BaseDialog.stable;
        FragmentResults.setResultListener(activity, str, new DismissCallbackFunction(1, dispatchAction));
    }

    // Rethrows the reflection's checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
