/*
 * Draws the offline maps top bar: a localized title, padding for the top status-bar inset only,
 * and a bar given onBack and an action that opens the clear-cache confirmation. The action shares
 * clearCacheConfirmVisible with the screen, so tapping it sets that state to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.offlinemaps

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopAppBarComposables.WebCamTopAppBar
import app.icons.MaterialIcons
import resources.R

internal class OfflineMapsScreenTopBar(
    private val onBack: () -> Unit,
    private val clearCacheConfirmVisible: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Same skip rule as the state content: a value of 2 with a skipping composer returns
        // early.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        val title = stringResource(R.string.offline_maps, p1)
        val insets = WindowInsetsHolder.current(p1).statusBars
        val modifier = Modifier.windowInsetsPadding(insets.only(WindowInsetsSides.Top))
        // Remembered action that opens the clear-cache confirmation.
        p1.startReplaceGroup(96414108)
        // The action is created once and reused, so the top bar gets the same instance on each
        // recomposition. It keeps the MutableState from the first composition, even if a different
        // one is passed later.
        var showClearCacheDialog = p1.rememberedValue()
        if (showClearCacheDialog === Composer.Empty) {
            showClearCacheDialog = OfflineMapsScreenShowClearCacheDialog(clearCacheConfirmVisible)
            p1.updateRememberedValue(showClearCacheDialog)
        }
        @Suppress("UNCHECKED_CAST")
        val actionAction = showClearCacheDialog as () -> Unit
        p1.endReplaceGroup()
        // The back-arrow and accent icons are passed together with onBack and the remembered
        // action.
        WebCamTopAppBar(
            title,
            MaterialIcons.arrowBack,
            null,
            modifier,
            null,
            false,
            MaterialIcons.accent,
            null,
            null,
            null,
            onBack,
            actionAction,
            p1,
            384,
            48,
            944
        )
    }
}
