/*
 * Draws the charts screen's top app bar and sends back clicks to the caller's onBack.
 * ChartsScreenTopBarContent holds the state and callback and renders the bar when it is invoked.
 */
package com.quanoria.android.apps.activitydetailscharts

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopUserAppBar

/**
 * A user is shown only for ContentState; the safe cast yields null for loading and error states.
 * Navigation clicks do nothing. The bar is padded by the top status-bar inset only, so it sits
 * below the system bar.
 */
@Composable
private fun ChartsScreenTopBar(state: ChartsState, onBack: () -> Unit) = TopUserAppBar(
    (state as? ContentState)?.user,
    true,
    null,
    "",
    Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
    onNavigationClick = {},
    onBackClick = onBack,
)

/** The charts screen's top bar as the Scaffold's compiled slot. */
internal class ChartsScreenTopBarContent(private val state: ChartsState, private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ChartsScreenTopBar(state, onBack)
}
