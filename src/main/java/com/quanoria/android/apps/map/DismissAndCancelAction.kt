/*
 * Callback that runs onCancel and then onDismiss, in that order, for the in-progress download
 * button.
 */
package com.quanoria.android.apps.map

internal class DismissAndCancelAction(
    private val onCancel: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
) : Function0<Unit> {

    override operator fun invoke() {
        (onCancel)()
        (onDismiss)()
    }
}
