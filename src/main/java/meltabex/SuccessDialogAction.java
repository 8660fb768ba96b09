/*
 * One callable object whose behaviour depends on kind. Kind 0 treats the argument as the target
 * for the reward success dialog, shows it with a fixed tag and the reward value, and returns
 * Unit2.INSTANCE. Any other kind ignores the argument and returns the reward value boxed as a
 * Long.
 */
package meltabex;

import androidx.fragment.app.h0_2;

import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialog;
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogHelper;

import common.Unit2;

import callbacks.Function1;

public final class SuccessDialogAction implements Function1 {
    public final int kind;
    public final long rewardValue;

    public SuccessDialogAction(long rewardValue, int kind) {
        this.kind = kind;
        this.rewardValue = rewardValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                h0_2 fragmentManager = (h0_2) obj;
                int i = SuccessRewardDialog.DIALOG_ID;
                SuccessRewardDialogHelper.showRewardSuccessDialog(fragmentManager, "FeatureRewardedSuccessDialog", this.rewardValue);
                return Unit2.INSTANCE;
            default:
                return Long.valueOf(this.rewardValue);
        }
    }
}
