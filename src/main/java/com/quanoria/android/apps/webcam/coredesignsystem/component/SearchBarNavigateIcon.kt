/*
 * Click handler that forwards each invocation to onNavigateBack.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal class SearchBarNavigateIcon(
    private val onNavigateBack: () -> Unit,
) : () -> Unit {
    override fun invoke() = onNavigateBack()
}
