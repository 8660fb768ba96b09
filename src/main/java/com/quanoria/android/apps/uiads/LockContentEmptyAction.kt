/*
 * Gives a singleton function value where a callback is required.
 */
package com.quanoria.android.apps.uiads

// No-op action.
internal object LockContentEmptyAction : Function0<Unit> {
    override fun invoke() {
    }

}
