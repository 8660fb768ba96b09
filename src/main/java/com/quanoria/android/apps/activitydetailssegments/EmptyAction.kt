/*
 * Supplies a callback that does nothing, passed as the top bar's navigation click action.
 */
package com.quanoria.android.apps.activitydetailssegments

internal fun emptyAction() {
    return
}
