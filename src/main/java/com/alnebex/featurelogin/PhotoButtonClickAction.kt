/*
 * Forwards each tap to the wrapped onClick callback and adds no behaviour of its own.
 */
package com.alnebex.featurelogin

private class PhotoButtonClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
