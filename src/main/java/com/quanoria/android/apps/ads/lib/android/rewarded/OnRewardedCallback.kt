/*
 * A no-argument callback that marks its RewardedController as shown when invoked.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded

internal class OnRewardedCallback(private val receiver: RewardedController) : () -> Unit {
    override fun invoke() {
        receiver.shown = true
    }
}
