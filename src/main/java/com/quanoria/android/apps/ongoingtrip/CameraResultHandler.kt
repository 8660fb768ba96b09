/*
 * A (Boolean) -> Unit callback: on true, if imageUri holds a pair, it passes that pair's file path
 * to onImage; otherwise it does nothing.
 */
package com.quanoria.android.apps.ongoingtrip

import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File

internal class CameraResultHandler(
    private val imageUri: MutableState<Pair<Uri, File>?>,
    private val onImage: (String) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (p1) {
            imageUri.value?.let {
                onImage(it.second.path)
            }
        }
    }
}
