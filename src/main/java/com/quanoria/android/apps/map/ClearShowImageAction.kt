/*
 * Clears the shown photo by nulling the shared showImage state; PhotoItemContent uses it as its
 * dismiss action.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState
import mapstate.TrailPoint

class ClearShowImageAction(
    private val showImage: MutableState<TrailPoint?>
) : () -> Unit {
    override fun invoke() {
        showImage.value = null
    }

}
