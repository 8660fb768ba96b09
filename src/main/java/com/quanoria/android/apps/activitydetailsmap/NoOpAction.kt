/*
 * A stateless Function0 singleton whose invoke does nothing; MapDetailsScreenTopBar passes it as
 * onNavigationClick.
 */
package com.quanoria.android.apps.activitydetailsmap

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
