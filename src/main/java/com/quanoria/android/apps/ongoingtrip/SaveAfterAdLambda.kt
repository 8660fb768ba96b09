/*
 * Callback that SaveClickLambda hands to showAd; invoking it just calls onSave.
 */
package com.quanoria.android.apps.ongoingtrip

internal class SaveAfterAdLambda(private val onSave: () -> Unit) : () -> Unit {

    override fun invoke() {
        onSave()
    }
}
