package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The tracker's bottom sheet: a handle, the peek content (always shown) and the hideable content
// below it, shown by dragging the sheet up. Sizes are in pixels as measured; offsetY is how far the
// sheet is moved down from the top of the view. Collapsed, only handle and peek content show;
// expanded, the whole sheet shows as far as the view allows.

/** Height the collapsed sheet shows (handle and peek content), in dp. */
internal fun sheetOffset(density: Density, peekContentSize: MutableState<Int?>, handleHeight: MutableState<Int?>): Float =
    ((peekContentSize.value ?: 0) + (handleHeight.value ?: 0)) / density.density

/** Height the expanded sheet shows: the whole sheet, at most the view's height, in dp. */
internal fun clampedSheetOffset(
    peekContentSize: MutableState<Int?>,
    handleHeight: MutableState<Int?>,
    hideableContentSize: MutableState<Int?>,
    viewSize: MutableState<Int?>,
    density: Density,
): Float {
    val sheet = (peekContentSize.value ?: 0) + (handleHeight.value ?: 0) + (hideableContentSize.value ?: 0)
    return minOf(sheet, viewSize.value ?: sheet) / density.density
}

/** Offset of the collapsed sheet (only handle and peek content above the bottom). */
private fun collapsedOffset(viewSize: Int, peekContentSize: MutableState<Int?>, handleHeight: MutableState<Int?>): Float =
    (viewSize - (peekContentSize.value ?: 0) - (handleHeight.value ?: 0)).coerceAtLeast(0).toFloat()

/** Offset of the expanded sheet (the whole sheet shown, its top not above the view's). */
private fun expandedOffset(
    viewSize: Int, peekContentSize: MutableState<Int?>, handleHeight: MutableState<Int?>, hideableContentSize: MutableState<Int?>,
): Float = (collapsedOffset(viewSize, peekContentSize, handleHeight) - (hideableContentSize.value ?: 0)).coerceAtLeast(0f)

/**
 * Once the view, peek and handle sizes are known, and until the user first drags the sheet, puts it
 * at the collapsed offset and reports its sizes.
 */
internal fun checkTrackerSheetSizes(
    wasTouched: MutableState<Boolean>,
    scope: CoroutineScope,
    viewSize: MutableState<Int?>,
    peekContentSize: MutableState<Int?>,
    density: Density,
    handleHeight: MutableState<Int?>,
    offsetY: MutableFloatState,
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onSheetSizeChanged: (Float) -> Unit,
    onPeekSizeChanged: ((Float) -> Unit)?,
) {
    val view = viewSize.value ?: return
    if (peekContentSize.value == null || handleHeight.value == null || wasTouched.value) return
    offsetY.floatValue = collapsedOffset(view, peekContentSize, handleHeight)
    scope.launch { checkSizes(offsetAnimatable, onSheetSizeChanged, onPeekSizeChanged, offsetY, density, peekContentSize, handleHeight) }
}

/** Moves the sheet by dragAmount, between its expanded and collapsed offsets. */
internal fun handleDrag(
    scope: CoroutineScope,
    wasTouched: MutableState<Boolean>,
    offsetY: MutableFloatState,
    viewSize: MutableState<Int?>,
    density: Density,
    peekContentSize: MutableState<Int?>,
    handleHeight: MutableState<Int?>,
    hideableContentSize: MutableState<Int?>,
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    dragAmount: Float,
) {
    val view = viewSize.value ?: return
    wasTouched.value = true
    val top = expandedOffset(view, peekContentSize, handleHeight, hideableContentSize)
    val bottom = collapsedOffset(view, peekContentSize, handleHeight)
    offsetY.floatValue = (offsetY.floatValue + dragAmount).coerceIn(top, maxOf(top, bottom))
    scope.launch { animateOffsetToZero(offsetAnimatable, offsetY) }
}

/** Settles a released sheet: collapsed when it was nearer the collapsed offset, else expanded. */
internal fun handleDragStopped(
    scope: CoroutineScope,
    offsetY: MutableFloatState,
    viewSize: MutableState<Int?>,
    density: Density,
    peekContentSize: MutableState<Int?>,
    handleHeight: MutableState<Int?>,
    hideableContentSize: MutableState<Int?>,
    isCollapsed: MutableState<Boolean>,
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onSheetSizeChanged: (Float) -> Unit,
    scrollState: Ref.ObjectRef<ScrollState>,
    onExpandStateChanged: ((Boolean) -> Unit)?,
) {
    val view = viewSize.value ?: return
    val top = expandedOffset(view, peekContentSize, handleHeight, hideableContentSize)
    val bottom = collapsedOffset(view, peekContentSize, handleHeight)
    isCollapsed.value = offsetY.floatValue > (top + bottom) / 2
    offsetY.floatValue = if (isCollapsed.value) bottom else top
    scope.launch {
        dragStoppedAnimation(
            offsetAnimatable, onSheetSizeChanged, scrollState, onExpandStateChanged, offsetY, isCollapsed, density,
            peekContentSize, handleHeight, hideableContentSize, viewSize,
        )
    }
}

/**
 * The sheet. onSheetSizeChanged gets the shown height (dp) after each settle, onPeekSizeChanged the
 * collapsed height, onExpandStateChanged whether it is expanded. Bit 3 of default defaults the modifier.
 */
@Composable
fun TrackerBottomSheet(
    peekContent: @Composable () -> Unit,
    hideableContent: @Composable (() -> Unit)?,
    onSheetSizeChanged: (Float) -> Unit,
    modifier: Modifier?,
    onPeekSizeChanged: ((Float) -> Unit)?,
    onExpandStateChanged: ((Boolean) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val restart = composer.startRestartGroup(-1793306322)
    val sheetModifier = if (default and 8 != 0 || modifier == null) Modifier else modifier
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val wasTouched = remember { mutableStateOf(false) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val viewSize = remember { mutableStateOf<Int?>(null) }
    val peekContentSize = remember { mutableStateOf<Int?>(null) }
    val handleHeight = remember { mutableStateOf<Int?>(null) }
    val hideableContentSize = remember { mutableStateOf<Int?>(null) }
    val isCollapsed = remember { mutableStateOf(true) }
    val offsetAnimatable = Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>()
    offsetAnimatable.element = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    val scrollState = Ref.ObjectRef<ScrollState>()
    scrollState.element = rememberScrollState()
    Box(
        modifier = sheetModifier.fillMaxSize().onSizeChanged(
            ViewSizeChanged(
                viewSize, scope, wasTouched, density, peekContentSize, handleHeight, offsetY, offsetAnimatable,
                onSheetSizeChanged, onPeekSizeChanged,
            ),
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .offset(OffsetProvider(offsetAnimatable))
                .background(MaterialTheme.colorScheme.surface)
                .pointerInput(Unit) {
                    trackerDragGestures(
                        scope, wasTouched, offsetY, viewSize, density, peekContentSize, handleHeight, hideableContentSize,
                        isCollapsed, offsetAnimatable, onSheetSizeChanged, scrollState, onExpandStateChanged,
                    )
                },
        ) {
            TrackerSheetHandle(
                DragHandler(
                    scope, wasTouched, offsetY, viewSize, density, peekContentSize, handleHeight, hideableContentSize,
                    offsetAnimatable,
                ),
                DragStoppedHandler(
                    scope, offsetY, viewSize, density, peekContentSize, handleHeight, hideableContentSize, isCollapsed,
                    offsetAnimatable, onSheetSizeChanged, scrollState, onExpandStateChanged,
                ),
                Modifier.onSizeChanged { handleHeight.value = it.height },
                composer, 0, 0,
            )
            Box(
                modifier = Modifier.fillMaxWidth().onSizeChanged(
                    PeekSizeChanged(
                        peekContentSize, scope, wasTouched, viewSize, density, handleHeight, offsetY, offsetAnimatable,
                        onSheetSizeChanged, onPeekSizeChanged,
                    ),
                ),
            ) { peekContent() }
            if (hideableContent != null) {
                Box(
                    modifier = Modifier.fillMaxWidth().verticalScroll(scrollState.element).onSizeChanged(
                        HideableSizeChanged(
                            hideableContentSize, scope, wasTouched, viewSize, density, peekContentSize, handleHeight,
                            offsetY, offsetAnimatable, onSheetSizeChanged, onPeekSizeChanged,
                        ),
                    ),
                ) { hideableContent() }
            }
        }
    }
    restart.endRestartGroup()?.updateScope(
        TrackerBottomSheetComposable(
            peekContent, hideableContent, onSheetSizeChanged, sheetModifier, onPeekSizeChanged, onExpandStateChanged, changed, default,
        ),
    )
}

/** The drag handle on top of the sheet: a short bar; drags move the sheet (bit 2 of default defaults the modifier). */
@Composable
fun TrackerSheetHandle(onDrag: (Float) -> Unit, onDragStopped: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val restart = composer.startRestartGroup(1471633578)
    val handleModifier = if (default and 4 != 0 || modifier == null) Modifier else modifier
    Box(
        modifier = handleModifier.fillMaxWidth().pointerInput(Unit) { trackerSheetHandleGestures(onDragStopped, onDrag) },
        contentAlignment = Alignment.Center,
    ) {
        Box(modifier = Modifier.padding(vertical = 8.dp).size(32.dp, 4.dp).background(MaterialTheme.colorScheme.onSurfaceVariant))
    }
    restart.endRestartGroup()?.updateScope(TrackerSheetHandleComposable(onDrag, onDragStopped, handleModifier, changed, default))
}
