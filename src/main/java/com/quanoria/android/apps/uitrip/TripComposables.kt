/*
 * Draws trip data cards, an activity-type picker sheet that slides up from the bottom, and a
 * premium dialog. ActivityTypeSelectSheet measures its full-size container and its sheet, slides
 * the sheet up once both heights are non-zero while fading in a gray backdrop, and on a backdrop
 * or row tap slides it back down before calling onHide. hide and checkSizes run the same kind of
 * slide for this package's callback classes, which share offsetY, an Animatable in a Ref,
 * alphaVisible and viewSize. The overloads that take a Composer and flags forward to the plain
 * composables.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import labels.activityTypeLabel
import trip.TripItem

// Slides the content below the view, then dismisses the sheet
suspend fun hide(offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, onDismiss: Function0<Unit>, alphaVisible: MutableState<Boolean>, viewSize: MutableState<IntSize>, offsetY: MutableFloatState) {
    // Hidden before the slide starts; offsetY becomes the full view height so the target lies just
    // below the view, e.g. height 2000 gives y = 2000.
    alphaVisible.value = false
    offsetY.floatValue = viewSize.value.height.toFloat()
    // animateTo suspends until the 300 ms tween ends; if another animation interrupts it, a
    // CancellationException leaves hide and onDismiss is not called.
    offsetAnimatable.element.animateTo(Offset(0f, offsetY.floatValue), tween(300))
    onDismiss.invoke()
}

// Jumps to the current offset, then slides the content up to the bottom of the view
fun checkSizes(viewSize: MutableState<IntSize>, scope: CoroutineScope, contentSize: MutableState<IntSize>, animating: MutableState<Boolean>, wasInitialDisplay: MutableState<Boolean>, offsetY: MutableFloatState, offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, alphaVisible: MutableState<Boolean>) {
    scope.launch {
        offsetAnimatable.element.animateTo(Offset(0f, offsetY.floatValue), tween(0))
        // Made visible only after the jump, so the content first shows at its start position.
        alphaVisible.value = true
        delay(10)
        // The target puts the content's bottom at the view's bottom, e.g. 2000 - 600 = 1400;
        // content taller than the view gives a negative offset, e.g. 2000 - 2400 = -400.
        offsetY.floatValue = (viewSize.value.height - contentSize.value.height).toFloat()
        offsetAnimatable.element.animateTo(Offset(0f, offsetY.floatValue), tween(300))
        // Set only after the slide completes; checkSizes writes these two flags but never reads
        // them.
        wasInitialDisplay.value = true
        animating.value = false
    }
}

@Composable
fun TripDataCard(
    item: TripItem,
    modifier: Modifier = Modifier,
    forDashboard: Boolean = false
) {
    // Full width, with 10 dp at the start and 6 dp above and below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp)
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Kotlin's uppercase() is locale-invariant, and maxLines keeps the label to one line.
        Text(
            text = item.label.uppercase(),
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
        )
        Text(
            text = buildAnnotatedString {
                // forDashboard picks headlineMedium over headlineSmall; both are thinned to
                // FontWeight.Thin.
                withStyle(
                    if (forDashboard) MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Thin).toSpanStyle()
                    else MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Thin).toSpanStyle()
                ) {
                    append(item.value)
                }
                // The unit is appended only when non-null, right after the value with nothing
                // between them, e.g. "12.4" and "km" give "12.4km"; it is bolder, W700 on the
                // dashboard and W800 otherwise.
                item.valueUnit?.let {
                    withStyle(
                        if (forDashboard) MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.W700).toSpanStyle()
                        else MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.W800).toSpanStyle()
                    ) {
                        append(it)
                    }
                }
            }
        )
    }
}

@Composable
fun ActivityTypeSelectSheet(
    isVisible: Boolean,
    activityTypes: List<ActivityType>,
    onSetActivityType: (ActivityType) -> Unit,
    onHide: () -> Unit
) {
    // Returning before any remember means that hiding and reshowing starts fresh: sizes back at
    // zero and both flags false.
    if (!isVisible) return
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()
    // Holds the sheet height as a float, captured once when opening starts.
    var sheetHeight by remember { mutableFloatStateOf(0f) }
    // Starts at (0, 0); the outer Box stays at alpha 0 until the sheet has a non-zero height.
    val anchor = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }
    var sheetSize by remember { mutableStateOf(IntSize.Zero) }
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    // opening and opened make sure the slide-in is launched only once per showing.
    var opening by remember { mutableStateOf(false) }
    var opened by remember { mutableStateOf(false) }
    var animateBackdrop by remember { mutableStateOf(false) }

    // Starts the slide-in animation once both the sheet and its container have been measured.
    fun checkSizes() {
        // Example: sheet 600 and container 2000, with neither flag set, starts the slide; any
        // later size report fails the test.
        if (sheetSize.height != 0 && containerSize.height != 0 && !opening && !opened) {
            opening = true
            sheetHeight = sheetSize.height.toFloat()
            coroutineScope.launch {
                // Snaps the sheet's top to the container's bottom edge, then animates to
                // containerHeight - sheetHeight, e.g. 2000 to 1400, with animateTo's default
                // spring.
                anchor.snapTo(Offset(0f, containerSize.height.toFloat()))
                // The backdrop fade starts together with the slide.
                animateBackdrop = true
                anchor.animateTo(Offset(0f, containerSize.height - sheetHeight))
                // Set only after the slide completes; if the slide is interrupted, opening stays
                // true.
                opened = true
                opening = false
            }
        }
    }

    // Fades the backdrop from 0 to 0.3 alpha and back over 300 ms, linearly.
    val sheetTransparency by animateFloatAsState(
        targetValue = if (animateBackdrop) 0.3f else 0.0f,
        label = "",
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )

    // The outer Box fills the screen, and its measured size becomes containerSize, the point where
    // the sheet starts and ends.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                containerSize = it.size
                // Calls the local checkSizes, which shadows the top-level function of the same
                // name.
                checkSizes()
            }
            .alpha(if (sheetSize.height != 0) 1f else 0f)
    ) {
        // A full-size backdrop under the sheet; its tap has no visual indication.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray.copy(alpha = sheetTransparency))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // The fade-out starts at once; the sheet slides below the container and then
                    // onHide runs.
                    animateBackdrop = false
                    coroutineScope.launch {
                        anchor.animateTo(Offset(0f, containerSize.height.toFloat()))
                        onHide()
                    }
                }
        )

        // The offset lambda reads anchor during layout, so the animation moves the sheet without
        // recomposing it.
        Column(
            modifier = Modifier
                .offset { anchor.value.round() }
                .shadow(elevation = 24.dp)
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // This inner Column's measured size is the sheet height used for the slide-in target.
            Column(
                modifier = Modifier.onGloballyPositioned {
                    sheetSize = it.size
                    checkSizes()
                }
            ) {
                LazyColumn {
                    items(activityTypes) { type ->
                        Text(
                            text = activityTypeLabel(type, context),
                            style = MaterialTheme.typography.headlineSmall,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // A row tap slides the sheet down first, then calls
                                    // onSetActivityType(type), then onHide, so the selection comes
                                    // only after the animation.
                                    animateBackdrop = false
                                    coroutineScope.launch {
                                        anchor.animateTo(Offset(0f, containerSize.height.toFloat()))
                                        onSetActivityType(type)
                                        onHide()
                                    }
                                }
                                .padding(24.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Forwards to the five-argument overload with currentComposer and 0 flags.
 */
@Composable
fun FeatureLockedDialog(
    visible: Boolean,
    onGoToPremium: () -> Unit,
    onDismiss: () -> Unit
) = FeatureLockedDialog(visible, onGoToPremium, onDismiss, currentComposer, 0)

/**
 * The dialog offering premium for a locked feature: premium first runs onGoToPremium, then
 * onDismiss; cancel runs onDismiss. A tap outside does nothing.
 */
@Composable
fun FeatureLockedDialog(
    visible: Boolean,
    onGoToPremium: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Nothing is shown unless visible; each slot builds its content object and invokes it with the
    // composer passed in and 0 flags.
    if (visible) {
        AlertDialog(
            onDismissRequest = FeatureLockedDialogEmptyCallback(onDismiss),
            confirmButton = { FeatureLockedDialogConfirmContent(onGoToPremium, onDismiss)(composer, 0) },
            dismissButton = { FeatureLockedDialogCancelContent(onDismiss)(composer, 0) },
            title = { FeatureLockedDialogLambda3(composer, 0) },
            text = { FeatureLockedDialogLambda4(composer, 0) },
        )
    }
}

/** TripDataCard as compiled callers call it; bit 1 of defaults leaves the modifier out. */
@Composable
fun TripDataCard(
    data: TripItem,
    modifier: Modifier?,
    bigText: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) = TripDataCard(data, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, if (defaults and 4 != 0) false else bigText)

/** ActivityTypeSelectSheet as its compiled restart lambdas call it. */
@Composable
fun ActivityTypeSelectSheet(
    visible: Boolean,
    types: List<ActivityType>,
    onSelect: (ActivityType) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) = ActivityTypeSelectSheet(visible, types, onSelect, onDismiss)
