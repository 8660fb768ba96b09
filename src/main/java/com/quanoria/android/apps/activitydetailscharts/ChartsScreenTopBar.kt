package com.quanoria.android.apps.activitydetailscharts

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.topUserAppBar

/**
 * User comes only from ContentState; any other state passes null. Only top status-bar insets are
 * padded, and the info action does nothing.
 */
@Composable
private fun ChartsScreenTopBar(state: ChartsState, onBack: () -> Unit) = topUserAppBar(
    (state as? ContentState)?.user,
    true,
    null,
    null,
    Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
    onShowInfo = {},
    onBack = onBack,
)
