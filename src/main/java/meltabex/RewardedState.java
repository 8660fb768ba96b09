/*
 * Pairs a rewarded controller with the current success presentation, which stays null until it is
 * assigned.
 */
package meltabex;

import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedController;

public final class RewardedState {
    public SuccessPresentationData presentation;
    public final RewardedHost rewardedHost;

    public RewardedState(RewardedController rewardedController) {
        this.rewardedHost = rewardedController;
    }
}
