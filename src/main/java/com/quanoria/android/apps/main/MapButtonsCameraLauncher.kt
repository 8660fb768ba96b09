/*
 * Handles a Boolean capture result: only when it is true and the shared state holds a pair does it
 * pass that pair's file path to onImage.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState
import java.io.File

private class MapButtonsCameraLauncher(
    private val imageUri: MutableState<Pair<*, File>?>,
    private val onImage: (String) -> Unit
) :
    (Boolean) -> Unit {
    override fun invoke(isSaved: Boolean) {
        if (isSaved) {
            imageUri.value?.let { onImage(it.second.path) }
        }
    }
}
