package com.quanoria.android.apps.uiads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * AdsScreen as source-level screens call it: [content] fills the height above the ad banner. The
 * compiled form is AdsComposablesKt.AdsScreen.
 */
@Composable
fun AdsScreen(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    AdsComposablesKt.AdsScreen(0, 0, currentComposer, modifier, { _: Any?, _: Any? -> content() })
}

/**
 * LockContainer as source-level screens call it: [content], covered while [locked] by the lock with
 * its premium ([onPremium]) and watch-ad ([onWatchAd]) buttons. The compiled form is
 * AdsComposablesKt.LockContainer.
 */
@Composable
fun LockContainer(
    locked: Boolean,
    content: @Composable () -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AdsComposablesKt.LockContainer(locked, { _: Any?, _: Any? -> content() }, onPremium, onWatchAd, modifier, currentComposer, 0, 0)
}
