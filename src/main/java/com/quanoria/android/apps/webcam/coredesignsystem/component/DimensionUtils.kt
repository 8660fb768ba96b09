@file:JvmName("DimensionUtilsKt")

package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * A size in pixels as dp, at the density of the current composition.
 */
@Composable
fun Int.intToDp(): Dp = intToDp(this, currentComposer)

/** The compiled form of [intToDp], as the Java screens call it. */
fun intToDp(pixels: Int, composer: Composer): Dp = with(composer.consume(LocalDensity)) { pixels.toDp() }
