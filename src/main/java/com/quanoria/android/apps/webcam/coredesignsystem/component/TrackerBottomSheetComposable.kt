/*
 * Calls TrackerBottomSheet again with the captured content, callbacks, modifier and flags each
 * time it is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Both content lambdas and the three callbacks are held by reference and passed on unchanged on
 * every call.
 */
internal class TrackerBottomSheetComposable(
    private val peekContent: @Composable () -> Unit,
    private val hideableContent: @Composable (() -> Unit)?,
    private val onSheetSizeChanged: (Float) -> Unit,
    private val modifier: Modifier,
    private val onPeekSizeChanged: ((Float) -> Unit)?,
    private val onExpandStateChanged: ((Boolean) -> Unit)?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        // changed or 1 sets the lowest bit before updateChangedFlags: a changed value of 6 becomes
        // 7, while 7 stays 7. default is passed unchanged.
        TrackerBottomSheet(
            peekContent,
            hideableContent,
            onSheetSizeChanged,
            modifier,
            onPeekSizeChanged,
            onExpandStateChanged,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
