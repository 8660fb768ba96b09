/*
 * Holds the app's shared Compose widgets: buttons, cards, grid and segmented control adapters, a
 * bottom sheet adapter, a loading wheel, a navigation bar, dialogs, full-screen views, an app bar
 * title and activity type icons. Most take the composer, a changed mask and a bitmask of defaulted
 * parameters. They open a restart group, resolve defaults through buttonModifier, and register a
 * wrapper that calls them again with the resolved arguments. Several have a @Composable overload
 * that passes currentComposer and zero masks. Each dialog closes its restart group in both its
 * visible and hidden branches, with a different wrapper for each.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.d_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.quanoria.android.apps.tracker.coremodel.ActivityType

// ---- buttons ------------------------------------------------------------------------------
// Compiled form: composer and flags passed explicitly; bit 2 of defaultFlags defaults the modifier
// (bit 3 the style). Each registers its wrapper as the restart lambda.

private fun buttonModifier(modifier: Modifier?, defaultFlags: Int, bit: Int): Modifier =
    if (defaultFlags and bit != 0 || modifier == null) Modifier else modifier

/**
 * Chooses the container and content colors for each style. NORMAL keeps the theme defaults,
 * DESTRUCTIVE uses the error pair, and WHITE draws black on white. The when has no else, so a new
 * ButtonStyle needs a branch here.
 */
private fun styleColors(style: ButtonStyle) = when (style) {
    ButtonStyle.NORMAL -> ButtonDefaults.buttonColors()
    ButtonStyle.DESTRUCTIVE -> ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.onError)
    ButtonStyle.WHITE -> ButtonDefaults.buttonColors(Color.White, Color.Black)
}

/** Filled accent button with a centered title. */
fun AccentRoundedButton(title: String, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaultFlags: Int) {
    val restart = composer.startRestartGroup(-1520426710)
    val content = AccentRoundedButtonContent(title)
    // Example: with defaultFlags 4 or 6, or a null modifier, the plain Modifier is used even if
    // one was passed; with defaultFlags 2 the passed modifier is kept.
    Button(onClick = AccentRoundedButtonClick(onClick), modifier = buttonModifier(modifier, defaultFlags, 4)) {
        content(this, composer, 0)
    }
    // The wrapper gets the resolved modifier and the original flags. A restart therefore resolves
    // to the same modifier this call drew with.
    restart.endRestartGroup()?.updateScope(AccentRoundedButtonWrapper(title, onClick, buttonModifier(modifier, defaultFlags, 4), changed, defaultFlags))
}

/**
 * This overload is for ordinary Compose callers. It passes currentComposer and zero masks, and its
 * modifier is non-null, so the modifier given here is always used.
 */
@Composable
fun AccentRoundedButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    AccentRoundedButton(text, onClick, modifier, currentComposer, 0, 0)

/** Outlined button with a centered title. */
fun BorderButton(title: String, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaultFlags: Int) {
    val restart = composer.startRestartGroup(1424366106)
    val content = BorderButtonContent(title)
    // Works like AccentRoundedButton but draws an outlined button; the modifier is again defaulted
    // by value 4.
    OutlinedButton(onClick = BorderButtonClick(onClick), modifier = buttonModifier(modifier, defaultFlags, 4)) {
        content(this, composer, 0)
    }
    restart.endRestartGroup()?.updateScope(BorderButtonWrapper(title, onClick, buttonModifier(modifier, defaultFlags, 4), changed, defaultFlags))
}

@Composable
fun BorderButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    BorderButton(text, onClick, modifier, currentComposer, 0, 0)

/** Rounded button in one of the ButtonStyle colors (NORMAL when none is given). */
fun RoundedButton(title: String, onClick: () -> Unit, modifier: Modifier?, style: ButtonStyle?, composer: Composer, changed: Int, defaultFlags: Int) {
    val restart = composer.startRestartGroup(-1849151202)
    // The style is defaulted by value 8, or by a null style, to NORMAL. Example: defaultFlags 12
    // defaults both modifier and style, while 8 keeps the modifier but draws NORMAL.
    val buttonStyle = if (defaultFlags and 8 != 0 || style == null) ButtonStyle.NORMAL else style
    val content = RoundedButtonContent(title)
    Button(onClick = RoundedButtonClick(onClick), modifier = buttonModifier(modifier, defaultFlags, 4), colors = styleColors(buttonStyle)) {
        content(this, composer, 0)
    }
    restart.endRestartGroup()?.updateScope(
        RoundedButtonWrapper(title, onClick, buttonModifier(modifier, defaultFlags, 4), buttonStyle, changed, defaultFlags),
    )
}

/**
 * Forwards with zero masks, so the style given here, NORMAL when omitted, reaches styleColors
 * unchanged.
 */
@Composable
fun RoundedButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.NORMAL) =
    RoundedButton(text, onClick, modifier, style, currentComposer, 0, 0)

/** Rounded button with an image from imageResId before the title. */
fun IconRoundedButton(
    title: String, imageResId: Int, onClick: () -> Unit, modifier: Modifier?, style: ButtonStyle?, composer: Composer,
    changed: Int, defaultFlags: Int,
) {
    val restart = composer.startRestartGroup(-1031870214)
    // Here imageResId comes before the modifier, and the bits shift by one: 8 defaults the
    // modifier and 16 the style, where RoundedButton uses 4 and 8.
    val buttonStyle = if (defaultFlags and 16 != 0 || style == null) ButtonStyle.NORMAL else style
    val content = IconRoundedButtonContent(imageResId, title)
    Button(onClick = IconRoundedButtonClick(onClick), modifier = buttonModifier(modifier, defaultFlags, 8), colors = styleColors(buttonStyle)) {
        content(this, composer, 0)
    }
    restart.endRestartGroup()?.updateScope(
        IconRoundedButtonWrapper(title, imageResId, onClick, buttonModifier(modifier, defaultFlags, 8), buttonStyle, changed, defaultFlags),
    )
}

/** Round icon button showing a painter. */
fun CircleButton(
    painter: Painter, onClick: () -> Unit, modifier: Modifier?, addShadow: Boolean, tint: v_2?, background: v_2?,
    composer: Composer, changed: Int, defaultFlags: Int,
) {
    val restart = composer.startRestartGroup(1187651362)
    val buttonModifier = buttonModifier(modifier, defaultFlags, 4)
    IconButton(onClick = CircleButtonClick(onClick), modifier = buttonModifier) {
        // A null tint becomes Color.Unspecified, which draws the painter in its own colors without
        // tinting.
        Icon(painter = painter, contentDescription = null, tint = tint ?: Color.Unspecified)
    }
    restart.endRestartGroup()?.updateScope(
        CircleButtonPainterWrapper(painter, onClick, buttonModifier, addShadow, tint, background, changed, defaultFlags),
    )
}

/** Round icon button showing a vector icon. */
fun CircleButton(
    imageVector: ImageVector, onClick: () -> Unit, modifier: Modifier?, addShadow: Boolean, tint: v_2?, background: v_2?,
    composer: Composer, changed: Int, defaultFlags: Int,
) {
    val restart = composer.startRestartGroup(-1380237982)
    val buttonModifier = buttonModifier(modifier, defaultFlags, 4)
    IconButton(onClick = CircleButtonVectorClick(onClick), modifier = buttonModifier) {
        // Same tint rule as the painter overload: without a tint, the vector keeps its own colors.
        Icon(imageVector = imageVector, contentDescription = null, tint = tint ?: Color.Unspecified)
    }
    restart.endRestartGroup()?.updateScope(
        CircleButtonVectorWrapper(imageVector, onClick, buttonModifier, addShadow, tint, background, changed, defaultFlags),
    )
}

// ---- cards --------------------------------------------------------------------------------

/** Rounded background behind content; applyPadding adds inner padding. Bit 1 of defaultFlags defaults the modifier. */
fun BackgroundCard(content: (Composer, Int) -> Unit, modifier: Modifier?, applyPadding: Boolean, composer: Composer, changed: Int, defaultFlags: Int) {
    val restart = composer.startRestartGroup(-1923785874)
    val cardModifier = buttonModifier(modifier, defaultFlags, 2)
    // Padding comes after the background in the chain, so with applyPadding the 12 dp gap lies
    // inside the colored area; without it the content reaches the edges.
    Box(modifier = cardModifier.background(MaterialTheme.colorScheme.surfaceVariant).padding(if (applyPadding) 12.dp else 0.dp)) {
        content(composer, 0)
    }
    // The restart wrapper receives the resolved modifier and the same content lambda, so a restart
    // draws the same card.
    restart.endRestartGroup()?.updateScope(BackgroundCardContent(content, cardModifier, applyPadding, changed, defaultFlags))
}

/** Card holding content (bit 0 of defaultBits defaults the modifier). */
fun ItemCard(changed: Int, defaultBits: Int, composer: Composer, modifier: Modifier?, content: (Composer, Int) -> Unit) {
    val restart = composer.startRestartGroup(1313437926)
    val cardModifier = buttonModifier(modifier, defaultBits, 1)
    val cardContent = ItemCardContent(content)
    Card(modifier = cardModifier) { cardContent(this, composer, 16) }
    restart.endRestartGroup()?.updateScope(ItemCardInvoker(content, cardModifier, changed, defaultBits))
}

/**
 * Adapts a plain composable block to the (Composer, Int) form by ignoring both arguments, then
 * forwards with zero masks so the given modifier is kept.
 */
@Composable
fun ItemCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    ItemCard(0, 0, currentComposer, modifier) { _, _ -> content() }

/** Card in the secondary colors holding content (bit 0 of defaultBits defaults the modifier). */
fun ItemCardSecondary(changed: Int, defaultBits: Int, composer: Composer, modifier: Modifier?, content: (Composer, Int) -> Unit) {
    val restart = composer.startRestartGroup(-1391870730)
    val cardModifier = buttonModifier(modifier, defaultBits, 1)
    val cardContent = ItemCardSecondaryContent(content)
    Card(modifier = cardModifier) { cardContent(this, composer, 16) }
    restart.endRestartGroup()?.updateScope(ItemCardSecondaryInvoker(content, cardModifier, changed, defaultBits))
}

// ---- activity details sub-screens (compiled forms of the grid, segmented control and sheet) ----

/** VerticalGrid as compiled screens call it: cells [itemsPerRow] to a row (bit 2 of defaultBits defaults the modifier). */
fun VerticalGrid(cells: List<(Composer, Int) -> Any?>, itemsPerRow: Int, modifier: Modifier?, composer: Composer, changed: Int, defaultBits: Int) =
    VerticalGrid(cells.map { cell -> { cell(composer, 0) } }, itemsPerRow, buttonModifier(modifier, defaultBits, 4))

/** A segmented control that keeps its own selection (first item at start) and reports each pick to onSelect. */
@Composable
fun SegmentedControl(items: List<String>, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) {
    // The selection lives here and starts at 0. It is not keyed on items, so a changed list keeps
    // the current index.
    val selected = remember { mutableStateOf(0) }
    // The index is stored before onSelect runs, so the control shows the new pick even if the
    // caller does nothing with it.
    TrackerSegmentedControl(selected.value, items, { index -> selected.value = index; onSelect(index) }, modifier)
}

/**
 * SegmentedControl as compiled screens call it. Every caller defaults the three values after
 * selectedIndex (bits 2, 4, 8 of defaultBits), so they are not read; bit 64 defaults the modifier.
 */
fun SegmentedControl(
    items: List<String>, selectedIndex: Int, flag: Boolean, size: Float, count: Int, onSelect: (Int) -> Unit,
    modifier: Modifier?, composer: Composer, changed: Int, defaultBits: Int,
) = SegmentedControl(items, onSelect, buttonModifier(modifier, defaultBits, 64))

/** TrackerBottomSheet as compiled screens call it, with compiled peek and hideable content. */
fun trackerBottomSheet(
    peekContent: (Composer, Int) -> Any?, hideableContent: ((Composer, Int) -> Any?)?, onSheetSizeChanged: (Float) -> Unit,
    modifier: Modifier?, onPeekSizeChanged: ((Float) -> Unit)?, onExpandStateChanged: ((Boolean) -> Unit)?,
    composer: Composer, changed: Int, default: Int,
) = TrackerBottomSheet(
    { peekContent(composer, 0) }, hideableContent?.let { content -> { content(composer, 0) } }, onSheetSizeChanged,
    modifier, onPeekSizeChanged, onExpandStateChanged, composer, changed, default,
)

// ---- loading wheel ------------------------------------------------------------------------

/**
 * Twelve dots turning in a circle, described for accessibility by contentDesc. Bits of defaultBits:
 * 4 defaults wheelSize (48), 8 the color (the theme's primary).
 */
fun AppLoadingWheel(contentDesc: String, modifier: Modifier?, wheelSize: Float, color: Long, composer: Composer, changed: Int, defaultBits: Int) {
    val restart = composer.startRestartGroup(-1047225374)
    // The modifier is defaulted by value 2. Example: the plain overload passes 12, which keeps the
    // modifier but defaults the size to 48 dp and the color to primary.
    val wheelModifier = buttonModifier(modifier, defaultBits, 2)
    val size = if (defaultBits and 4 != 0) 48f else wheelSize
    // The color is carried as its packed value, so it can pass through the Long parameter and into
    // the restart wrapper.
    val dotColor = if (defaultBits and 8 != 0) MaterialTheme.colorScheme.primary.value else color
    // The twelve scale animatables start at 1 and are remembered once. The effect is keyed on that
    // stable list, so their animation is started a single time.
    val floatAnimValues = remember { List(12) { Animatable(1f) } }
    LaunchedEffect(floatAnimValues) { loadingWheelAnimations(floatAnimValues) }
    val transition = rememberInfiniteTransition()
    // Each dot gets its own endless color animation from the one transition. It starts and ends at
    // dotColor, and ColorKeyframesBlock builds the keyframes between.
    val colorAnimValues: List<State<v_2>> = List(12) {
        transition.animateColor(v_2(dotColor), v_2(dotColor), infiniteRepeatable(keyframes(ColorKeyframesBlock(dotColor))))
    }
    val rotation = remember { mutableFloatStateOf(0f) }
    Box(
        modifier = wheelModifier
            .size(size.dp)
            .semantics(properties = SemanticsBlock(contentDesc))
            .graphicsLayer(RotationLayerBlock(rotation)),
    ) {
        SpinningDots(colorAnimValues, floatAnimValues)
    }
    // The wrapper gets the resolved size and color, not the raw arguments, so a restart draws the
    // same wheel.
    restart.endRestartGroup()?.updateScope(LoadingWheelInvoker(contentDesc, wheelModifier, size, dotColor, changed, defaultBits))
}

@Composable
private fun SpinningDots(colorAnimValues: List<State<v_2>>, floatAnimValues: List<Animatable<Float, androidx.compose.animation.core.AnimationVector1D>>) {
    // The Canvas fills the Box sized above, so the wheel size sets the area the drawer works in;
    // both twelve-entry lists are handed to it.
    androidx.compose.foundation.Canvas(modifier = Modifier.fillMaxSize(), onDraw = SpinningDotsDrawer(colorAnimValues, floatAnimValues))
}

/**
 * Passing 12 sets the size and color bits (4 and 8), so the zero size and color given here are
 * replaced by 48 dp and the theme's primary.
 */
@Composable
fun AppLoadingWheel(contentDesc: String, modifier: Modifier = Modifier) =
    AppLoadingWheel(contentDesc, modifier, 0f, 0L, currentComposer, 0, 12)

// ---- navigation bar -----------------------------------------------------------------------

/** Bottom navigation bar holding the items content composes (bit 0 of defaultBits defaults the modifier). */
fun TrackerNavigationBar(modifier: Modifier?, content: (RowScope, Composer, Int) -> Unit, changed: Int, defaultBits: Int, composer: Composer) {
    val restart = composer.startRestartGroup(-1626591474)
    val barModifier = buttonModifier(modifier, defaultBits, 1)
    // content runs in the bar's RowScope, which TrackerNavigationBarItem needs as its receiver.
    NavigationBar(modifier = barModifier) { content(this, composer, 0) }
    restart.endRestartGroup()?.updateScope(TrackerNavigationBarInvoker(barModifier, content, changed, defaultBits))
}

/** One item of the navigation bar: selectedIcon while selected, else icon; the label as alwaysShowLabel says. */
fun RowScope.TrackerNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: (Composer, Int) -> Unit,
    modifier: Modifier?,
    selectedIcon: (Composer, Int) -> Unit,
    enabled: Boolean,
    label: ((Composer, Int) -> Unit)?,
    alwaysShowLabel: Boolean,
    changed: Int,
    defaultBits: Int,
    composer: Composer,
) {
    val restart = composer.startRestartGroup(-1365633070)
    // The modifier is defaulted by value 8. No other parameter here has default handling, so
    // enabled, label and alwaysShowLabel are used as passed.
    val itemModifier = buttonModifier(modifier, defaultBits, 8)
    // The icon slot chooses selectedIcon or icon from selected at each composition, so the swap
    // follows the selection without extra state. A null label leaves the label slot empty.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = { if (selected) selectedIcon(composer, 0) else icon(composer, 0) },
        modifier = itemModifier,
        enabled = enabled,
        label = label?.let { l -> { l(composer, 0) } },
        alwaysShowLabel = alwaysShowLabel,
    )
    // The wrapper also carries the RowScope receiver, so a restart can call the item again inside
    // the same row.
    restart.endRestartGroup()?.updateScope(
        TrackerNavigationBarItemInvoker(
            this, selected, onClick, icon, itemModifier, selectedIcon, enabled, label, alwaysShowLabel, changed, defaultBits,
        ),
    )
}

// ---- dialogs ------------------------------------------------------------------------------
// Each shows only while isVisible; a touch outside does not dismiss it (its dismiss request is the
// captured no-op), only its buttons do.

/** Message with Yes (confirms, then dismisses) and Cancel. */
fun messageConfirmationDialog(text: String, isVisible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1873925746)
    // Whether or not the dialog shows, the restart group is closed, because every group that is
    // started must be ended.
    if (isVisible) {
        AlertDialog(
            onDismissRequest = ConfirmationDialogLambda2_1(onDismiss),
            confirmButton = { ConfirmationDialogLambda3(onConfirm, onDismiss)(composer, 0) },
            dismissButton = { ConfirmationDialogLambda4(onDismiss)(composer, 0) },
            text = { ConfirmationDialogLambda5(text)(composer, 0) },
        )
        // The visible and hidden branches register different wrappers, both built with the same
        // arguments.
        restart.endRestartGroup()?.updateScope(ConfirmationDialogLambda6(text, isVisible, onConfirm, onDismiss, changed))
    } else {
        restart.endRestartGroup()?.updateScope(ConfirmationDialogLambda1(text, isVisible, onConfirm, onDismiss, changed))
    }
}

/** Title and message with Yes (confirms) and Cancel. */
fun titledConfirmationDialog(
    title: String, text: String, isVisible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int,
) {
    val restart = composer.startRestartGroup(1204416514)
    if (isVisible) {
        // Unlike the message dialog, Yes here receives only onConfirm, so closing after a confirm
        // is left to onConfirm or the caller.
        AlertDialog(
            onDismissRequest = ConfirmationDialogLambda8_1(onDismiss),
            confirmButton = { ConfirmationDialogLambda9(onConfirm)(composer, 0) },
            dismissButton = { ConfirmationDialogLambda10(onDismiss)(composer, 0) },
            title = { ConfirmationDialogLambda11(title)(composer, 0) },
            text = { ConfirmationDialogLambda12(text)(composer, 0) },
        )
        restart.endRestartGroup()?.updateScope(ConfirmationDialogLambda13(title, text, isVisible, onConfirm, onDismiss, changed))
    } else {
        restart.endRestartGroup()?.updateScope(ConfirmationDialogLambda7(title, text, isVisible, onConfirm, onDismiss, changed))
    }
}

/** Title and message with OK. */
fun TitledInfoDialog(title: String, text: String, isVisible: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1716937226)
    if (isVisible) {
        // OK receives only onDismiss, so pressing it just closes the dialog.
        AlertDialog(
            onDismissRequest = InfoDialogLambda2_1(onDismiss),
            confirmButton = { InfoDialogLambda3(onDismiss)(composer, 0) },
            title = { InfoDialogLambda4(title)(composer, 0) },
            text = { InfoDialogLambda5(text)(composer, 0) },
        )
        restart.endRestartGroup()?.updateScope(InfoDialogLambda6(title, text, isVisible, onDismiss, changed))
    } else {
        restart.endRestartGroup()?.updateScope(InfoDialogLambda1(title, text, isVisible, onDismiss, changed))
    }
}

/** Message with OK. */
fun TextInfoDialog(text: String, isVisible: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(1379614394)
    if (isVisible) {
        // Same as TitledInfoDialog without the title slot; OK runs onDismiss.
        AlertDialog(
            onDismissRequest = InfoDialogLambda8_1(onDismiss),
            confirmButton = { InfoDialogLambda9(onDismiss)(composer, 0) },
            text = { InfoDialogLambda10(text)(composer, 0) },
        )
        restart.endRestartGroup()?.updateScope(InfoDialogLambda11(text, isVisible, onDismiss, changed))
    } else {
        restart.endRestartGroup()?.updateScope(InfoDialogLambda7(text, isVisible, onDismiss, changed))
    }
}

/** Title and message with Yes and No; each runs its handler, then onDismiss. */
fun YesNoDialog(
    title: String, text: String, isVisible: Boolean, onYes: () -> Unit, onNo: () -> Unit, onDismiss: () -> Unit,
    composer: Composer, changed: Int,
) {
    val restart = composer.startRestartGroup(1622207362)
    if (isVisible) {
        AlertDialog(
            onDismissRequest = YesNoDialogLambda2_1(onDismiss),
            confirmButton = { YesNoDialogLambda3(onYes, onDismiss)(composer, 0) },
            dismissButton = { YesNoDialogLambda4(onNo, onDismiss)(composer, 0) },
            title = { YesNoDialogLambda5(title)(composer, 0) },
            text = { YesNoDialogLambda6(text)(composer, 0) },
        )
        restart.endRestartGroup()?.updateScope(YesNoDialogLambda7(title, text, isVisible, onYes, onNo, onDismiss, changed))
    } else {
        restart.endRestartGroup()?.updateScope(YesNoDialogLambda1(title, text, isVisible, onYes, onNo, onDismiss, changed))
    }
}

/**
 * Title and a text field starting at value; confirm passes the edited text to onSet, then dismisses.
 * keyboardType is the text field's keyboard (KeyboardType value).
 */
fun textFieldDialog(
    title: String, hint: String, value: String, confirmText: String, dismissText: String, isVisible: Boolean,
    onSet: (String) -> Unit, onDismiss: () -> Unit, keyboardType: Int, composer: Composer, changed: Int, changed1: Int,
) {
    val restart = composer.startRestartGroup(-1437413906)
    if (isVisible) {
        // The edit buffer is keyed on value. A new starting value from the caller replaces the
        // typed text, while recompositions with the same value keep the edit.
        val valueState = remember(value) { mutableStateOf(value) }
        // Here onDismiss itself is the dismiss request, so unlike the dialogs above, a back press
        // or a touch outside closes this one.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextFieldDialogLambda2(onSet, onDismiss, valueState, confirmText)(composer, 0) },
            dismissButton = { TextFieldDialogLambda3(onDismiss, dismissText)(composer, 0) },
            title = { TextFieldDialogLambda4(title)(composer, 0) },
            text = { TextFieldDialogLambda5(keyboardType, valueState)(composer, 0) },
        )
        restart.endRestartGroup()?.updateScope(
            TextFieldDialogLambda6(title, hint, value, confirmText, dismissText, isVisible, onSet, onDismiss, keyboardType, changed, changed1),
        )
    } else {
        restart.endRestartGroup()?.updateScope(
            TextFieldDialogLambda1(title, hint, value, confirmText, dismissText, isVisible, onSet, onDismiss, keyboardType, changed, changed1),
        )
    }
}

/** A spinner in a small box, shown while isVisible; it cannot be dismissed. */
fun progressDialog(isVisible: Boolean, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1981366386)
    if (isVisible) {
        // Back press and outside taps are both turned off, so the dialog goes away only when the
        // caller sets isVisible to false.
        Dialog(onDismissRequest = ProgressDialogLambda2, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            DialogComposableSingletons.progressContent()
        }
        restart.endRestartGroup()?.updateScope(ProgressDialogLambda3(isVisible, changed))
    } else {
        restart.endRestartGroup()?.updateScope(ProgressDialogLambda1(isVisible, changed))
    }
}

// ---- full screen --------------------------------------------------------------------------

/** content shown in a full-screen dialog (no platform margins). */
@Composable
fun FullScreen(content: @Composable () -> Unit) {
    // usePlatformDefaultWidth = false lets the dialog window span the full screen width instead of
    // the platform's narrower default.
    Dialog(onDismissRequest = EmptyAction, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        FullScreenContent(content)
    }
}

/** A photo shown full screen, the local copy when there is one, with a close button that calls onDismiss. */
@Composable
fun FullScreenPhotoItem(localPhotoUri: Uri?, photoUrl: String?, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    FullScreen {
        Box(modifier = modifier.fillMaxSize()) {
            // A local uri wins over the remote url; when both are null, the model passed to
            // AsyncImage is null.
            AsyncImage(model = localPhotoUri ?: photoUrl, contentDescription = null, modifier = Modifier.fillMaxSize())
            // The close button is placed after the image in the Box, so it is drawn on top of it
            // at the top-start corner.
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

// ---- app bar title ------------------------------------------------------------------------

/** The title at the start of an app bar (bit 1 of default defaults the modifier). */
fun AppBarTitleLeading(title: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val restart = composer.startRestartGroup(-1530046506)
    val titleModifier = buttonModifier(modifier, default, 2)
    // maxLines = 1 keeps a long title to a single line in the app bar.
    androidx.compose.material3.Text(text = title, modifier = titleModifier, style = MaterialTheme.typography.titleMedium, maxLines = 1)
    restart.endRestartGroup()?.updateScope(AppBarTitleLeadingContent(title, titleModifier, changed, default))
}

/**
 * Forwards with zero masks and currentComposer, so the modifier given here is always used.
 */
@Composable
fun AppBarTitleLeading(title: String, modifier: Modifier = Modifier) =
    AppBarTitleLeading(title, modifier, currentComposer, 0, 0)

// ---- activity type ------------------------------------------------------------------------

/**
 * The icon of an activity type, named by its value, on an accent background (withAccent), gradient
 * (withAccentGradient) or with an accent border (withAccentBorder). Bit 4 of defaultFlags defaults
 * the modifier.
 */
fun ActivityTypeIcon(
    withAccent: Boolean,
    withAccentGradient: Boolean,
    withAccentBorder: Boolean,
    activityType: ActivityType,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaultFlags: Int,
) {
    val restart = composer.startRestartGroup(-1000861530)
    val iconModifier = buttonModifier(modifier, defaultFlags, 16)
    val colors = MaterialTheme.colorScheme
    // Either accent flag gives the primary fill, and below the onPrimary tint; with neither,
    // surfaceVariant and onSurfaceVariant are used.
    val background = if (withAccent || withAccentGradient) colors.primary else colors.surfaceVariant
    var boxModifier = iconModifier.background(background, CircleShape)
    // The border is added after the background, so it is drawn over the fill's edge. It can be
    // combined with either fill.
    if (withAccentBorder) boxModifier = boxModifier.border(2.dp, colors.primary, CircleShape)
    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        // The type's value serves both to build the icon's name and as its accessibility
        // description.
        Icon(
            imageVector = ImageVector("activity_" + activityType.value),
            contentDescription = activityType.value,
            tint = if (withAccent || withAccentGradient) colors.onPrimary else colors.onSurfaceVariant,
        )
    }
    // The wrapper receives the resolved modifier and all three flags, so a restart draws the same
    // icon.
    restart.endRestartGroup()?.updateScope(
        ActivityTypeIconComposable(withAccent, withAccentGradient, withAccentBorder, activityType, iconModifier, changed, defaultFlags),
    )
}

/** Card holding one section of a screen, as compiled screens call it (bit 0 of defaultBits defaults the modifier). */
fun ContentCard(changed: Int, defaultBits: Int, composer: Composer, modifier: Modifier?, content: (Composer, Int) -> Any?) =
    ItemCard(changed, defaultBits, composer, modifier) { c, i -> content(c, i) }
