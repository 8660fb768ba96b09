/*
 * Takes a string, sets the shared dialog visibility state to false and then opens that string as a
 * URL through the launcher of the view model.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.uishare.ExternalIntentLauncher

internal class SubmitAnnotationAction(
    private val viewModel: MapboxAnnotationViewModel,
    private val dialogVisible: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(annotation: String) {
        // Hide the dialog
        dialogVisible.value = false
        // Open the link
        (viewModel.uiShare as ExternalIntentLauncher).openUrl(annotation)
    }
}
