/*
 * Passes the captured item's id, turned to a String, to onGoToDetails; ActivityItemClick hands
 * this to showAdThen.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.ActivityListUI

class GoToDetailsAction(
    private val onGoToDetails: (String) -> Unit,
    private val item: ActivityListUI
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onGoToDetails(item.id.toString())
    }
}
