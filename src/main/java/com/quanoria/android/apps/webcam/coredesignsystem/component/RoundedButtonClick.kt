/*
 * Forwards each invoke to the captured onClick without other logic.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal class RoundedButtonClick (val onClick: () -> Unit) : () -> Unit {

    override fun invoke(){

        onClick()
    }
}
