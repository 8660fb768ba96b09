/*
 * Forwards a whole-map click to the wrapped callback with nothing added.
 */
package com.quanoria.android.apps.map

private class WholeMapClickAction(val wholeMapClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        wholeMapClick.invoke()
    }
}
