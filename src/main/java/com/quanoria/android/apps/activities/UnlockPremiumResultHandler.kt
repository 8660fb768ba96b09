/*
 * On a true result calls onFeatureUnlocked on the view model; a false result does nothing.
 */
package com.quanoria.android.apps.activities

class UnlockPremiumResultHandler(
    private val viewModel: ActivitiesViewModel
) : (Boolean) -> Unit {

    override fun invoke(unlocked: Boolean) {
        if (unlocked) {
            viewModel.onFeatureUnlocked()
        }
    }
}
