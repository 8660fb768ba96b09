/*
 * Shows a bottom action sheet over a dimmed full-screen scrim, offering three export formats and a
 * delete action. The outer box and the item list both report their sizes through onSizeChanged to
 * checkSizes, which starts the slide-in once both heights are known. Remembered flags (animating,
 * alphaVisible, wasInitialDisplay) coordinate the entry slide, the scrim fade and the exit. hide
 * slides the sheet back down and calls onDismiss only after that animation ends, and each item
 * runs its own callback before calling hide.
 */
package com.quanoria.android.apps.activities

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringRes

/**
 * Full-width clickable text row padded by 16dp, with the caller's modifier applied before the
 * width, click and padding.
 */
@Composable
fun MoreItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp)
    )
}

/** MoreItem as compiled code calls it; a defaulted (null) modifier is the plain Modifier. */
@Suppress("UNUSED_PARAMETER")
fun MoreItem(title: String, onClick: () -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) =
    MoreItem(title, modifier ?: Modifier, onClick)

@Composable
internal fun MorePickerSheet(
    visible: Boolean,
    onExport: (ExportType) -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    // Returning early drops this call's remembered state from composition, so the next time
    // visible becomes true every flag starts fresh and the sheet slides in again.
    if (!visible) {
        return
    }
    val scope = rememberCoroutineScope()
    var wasInitialDisplay by remember {
        mutableStateOf(false)
    }
    var viewSize by remember {
        mutableStateOf<IntSize>(IntSize(0, 0))
    }
    var contentSize by remember {
        mutableStateOf<IntSize>(IntSize(0, 0))
    }
    var animating by remember {
        mutableStateOf(false)
    }
    var alphaVisible by remember {
        mutableStateOf(false)
    }
    var offsetY by remember {
        mutableFloatStateOf(0f)
    }
    // Starts at y = 0 because offsetY is still 0 here, so checkSizes snaps it below the screen
    // before the real slide begins.
    var offsetAnimatable = remember {
        Animatable(Offset(0f, offsetY), Offset.VectorConverter)
    }

    // Slides the sheet in from the bottom once both the view and the content have been measured
    fun checkSizes() {
        // Runs at most once per display, and only after both layouts have measured a nonzero
        // height; for example, a 2000px tall view and a 224px list give a starting offset of 2000.
        if (animating || wasInitialDisplay || viewSize.height == 0 || contentSize.height == 0) {
            return
        }
        animating = true
        offsetY = viewSize.height.toFloat()
        scope.launch {
            // A zero-length tween places the bottom-aligned sheet a full view height down, past
            // the bottom edge, before the scrim turns on.
            offsetAnimatable.animateTo(
                Offset(
                    0f,
                    offsetY
                ), animationSpec = tween(durationMillis = 0)
            )
            alphaVisible = true
            // Waits briefly after the scrim is enabled, then slides the sheet from the view height
            // to 0 over 300 ms.
            delay(10)
            offsetY = 0f
            offsetAnimatable.animateTo(
                Offset(
                    0f,
                    offsetY
                ), animationSpec = tween(
                    durationMillis = 300
                )
            )
            // This is set only after the slide finishes, so size changes during or after the entry
            // do not restart it.
            wasInitialDisplay = true
            animating = false
        }
    }

    fun hide() {
        scope.launch {
            // Setting animating keeps the scrim Spacer composed while alphaVisible is false, so
            // the 200 ms fade-out runs inside the 300 ms slide-down.
            animating = true
            alphaVisible = false
            offsetY = viewSize.height.toFloat()
            offsetAnimatable.animateTo(
                Offset(
                    0f,
                    offsetY
                ), animationSpec = tween(durationMillis = 300)
            )
            animating = false
            onDismiss()
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged { newSize ->
                viewSize = newSize
                checkSizes()
            }
    ) {
        // Targets 50% black while visible and transparent otherwise, fading in over 300 ms and out
        // over 200 ms.
        val alpha = animateColorAsState(
            targetValue = if (alphaVisible) {
                Color.Black.copy(alpha = 0.5f)
            } else {
                Color.Transparent
            },
            animationSpec = tween(
                durationMillis = if (alphaVisible) 300 else 200
            )
        )
        // During the entry alphaVisible is still false, but animating keeps this layer in place,
        // so taps outside the sheet are caught from the start.
        if (alphaVisible || animating) {
            Spacer(
                Modifier
                    .fillMaxSize()
                    .background(alpha.value)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // A tap anywhere outside the sheet closes it with the same exit animation
                        // as the item actions.
                        hide()
                    }
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .offset { IntOffset(x = 0, y = offsetAnimatable.value.y.roundToInt()) }
        ) {
            LazyColumn(
                state = rememberLazyListState(),
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { newSize ->
                        contentSize = newSize
                        // The list's measured height is the second condition checkSizes waits for.
                        checkSizes()
                    }
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .background(MaterialTheme.colorScheme.surface),
                content = {
                    items(4) {
                        // Indices 0 to 3 map to GPX, KML and KMZ export, then delete.
                        when (it) {
                            0 -> {
                                MoreItem(title = stringResource(StringRes.export_to_gpx)) {
                                    onExport(ExportType.GPX)
                                    hide()
                                }
                            }
                            1 -> {
                                MoreItem(title = stringResource(StringRes.export_to_kml)) {
                                    onExport(ExportType.KML)
                                    hide()
                                }
                            }
                            2 -> {
                                MoreItem(title = stringResource(StringRes.export_to_kmz)) {
                                    onExport(ExportType.KMZ)
                                    hide()
                                }
                            }
                            3 -> {
                                MoreItem(title = stringResource(StringRes.delete)) {
                                    onDelete()
                                    hide()
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
