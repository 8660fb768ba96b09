/*
 * Recomposition callback that calls PictureButton again. It passes the updated flags, defaults and
 * composer ahead of modifier, onClick, isVideo and isRecording, in that order. Changed is ORed
 * with 1, and force is not read.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PictureButtonComposable(
    private val modifier: Modifier,
    private val isVideo: Boolean,
    private val isRecording: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        PictureButton(
            updateChangedFlags(changed or 1),
            defaults,
            composer,
            modifier,
            onClick,
            isVideo,
            isRecording
        )
    }
}
