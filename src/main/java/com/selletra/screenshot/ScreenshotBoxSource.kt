@file:JvmName("ScreenshotBoxSource")

package com.selletra.screenshot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Milliseconds between the captures of a state's live screenshot stream. */
private const val LIVE_SCREENSHOT_INTERVAL_MS = 100L

/** ScreenshotBox as Kotlin callers name it (package level). */
fun ScreenshotBox(
    modifier: Modifier?,
    screenshotState: ScreenshotState,
    content: ph.n_2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ScreenshotBoxKt.ScreenshotBox(modifier, screenshotState, content, composer, changed, defaults)

/** A screenshot state kept across recompositions. */
@Composable
fun rememberScreenshotState(): ScreenshotState = rememberScreenshotState(currentComposer)

fun rememberScreenshotState(composer: Composer): ScreenshotState {
    val stored = composer.rememberedValue()
    if (stored is ScreenshotState) return stored
    return ScreenshotState(LIVE_SCREENSHOT_INTERVAL_MS).also { composer.updateRememberedValue(it) }
}
