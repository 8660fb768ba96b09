// Stand-in for more Material 3 components (androidx.compose.material3): the compiled-form overloads
// of Text and the buttons (composer and flags passed explicitly), dividers, Scaffold, BasicAlertDialog,
// FloatingActionButton, date picker, navigation drawer, and the colors/elevation defaults (data only).
// Each records a node with what it shows and its handler.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.o_2 as FontWeightType
import androidx.compose.ui.text.style.h_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.dialogNode

// ---- compiled-form overloads ---------------------------------------------------------------

/** Text(text, modifier, color ... style) with the composer and flags passed explicitly. */
fun Text(
    text: String, modifier: o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeightType?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: h_2?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = h2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

/** Button with the composer and flags passed explicitly (bit 2 of default: enabled defaults to true). */
fun Button(
    onClick: () -> Any?, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, interactionSource: Any?, content: (v0_2, Composer, Int) -> Any?, composer: Composer,
    changed: Int, default: Int,
) = d_2.g(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

fun TextButton(
    onClick: () -> Any?, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, interactionSource: Any?, content: (v0_2, Composer, Int) -> Any?, composer: Composer,
    changed: Int, default: Int,
) = d_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

fun OutlinedButton(
    onClick: () -> Any?, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, interactionSource: Any?, content: (v0_2, Composer, Int) -> Any?, composer: Composer,
    changed: Int, default: Int,
) {
    compiledButton(composer, "OutlinedButton", onClick, modifier, enabled, default) { content(w0_2.a, composer, 0) }
}

fun IconButton(
    onClick: () -> Any?, modifier: o_2?, enabled: Boolean, colors: Any?, interactionSource: Any?,
    content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
) = d_2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

// ---- dividers, scaffold, fab ---------------------------------------------------------------

@Composable
fun HorizontalDivider(modifier: o_2 = o_2, thickness: Dp = Dp(1f), color: v_2 = v_2.Unspecified) {
    // This stub only records a "Divider" node and ignores thickness and color, unlike Material 3,
    // where HorizontalDivider draws a line of that thickness and color.
    currentComposer.uiNode("Divider", modifier)
}

@Composable
fun Divider(modifier: o_2 = o_2, thickness: Dp = Dp(1f), color: v_2 = v_2.Unspecified) {
    HorizontalDivider(modifier, thickness, color)
}

@Composable
fun Scaffold(
    modifier: o_2 = o_2,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    containerColor: v_2 = v_2.Unspecified,
    contentColor: v_2 = v_2.Unspecified,
    contentWindowInsets: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    scaffold(currentComposer, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content)
}

internal fun scaffold(
    composer: Composer, modifier: o_2?, topBar: () -> Unit, bottomBar: () -> Unit, snackbarHost: () -> Unit,
    floatingActionButton: () -> Unit, content: (PaddingValues) -> Unit,
) {
    composer.uiNode("Scaffold", modifier) {
        topBar()
        // This stub always hands content zero padding, unlike Material 3's Scaffold, where the
        // padding is measured from the top bar, bottom bar and window insets.
        content(PaddingValues(Dp(0f)))
        floatingActionButton()
        snackbarHost()
        bottomBar()
    }
}

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: o_2 = o_2,
    shape: Shape? = null,
    containerColor: v_2 = v_2.Unspecified,
    contentColor: v_2 = v_2.Unspecified,
    elevation: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) {
    button(currentComposer, "FloatingActionButton", onClick, modifier, true, content)
}

// ---- dialogs -------------------------------------------------------------------------------

@ExperimentalMaterial3Api
@Composable
fun BasicAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: o_2 = o_2,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
    content: @Composable () -> Unit,
) {
    // This stub ignores properties, unlike Material 3, where DialogProperties decide, for
    // instance, whether a back press or an outside click dismisses the dialog.
    dialogNode(currentComposer, onDismissRequest, modifier, content)
}

// ---- defaults (data only) ------------------------------------------------------------------

typealias CardColors = androidx.compose.material3.n_2

/** CardColors (compiled name n_2). */
class n_2(val containerColor: v_2, val contentColor: v_2)
typealias CardElevation = androidx.compose.material3.o_2

/** CardElevation (compiled name o_2). */
class o_2(val defaultElevation: Dp)
typealias ButtonColors = j_2

/** ButtonColors (compiled name j_2). */
class j_2(val containerColor: v_2, val contentColor: v_2)

/** ButtonDefaults as the compiled code names it: a = ContentPadding (field) / buttonColors (function). */
object k_2 {
    @JvmField
    val a: androidx.compose.foundation.layout.o0_2 = androidx.compose.foundation.layout.o0_2(Dp(24f), Dp(8f), Dp(24f), Dp(8f))

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): j_2 = j_2(v_2(containerColor), v_2(contentColor))

    /** The default button colours of a colour scheme: primary behind, onPrimary on it. */
    @JvmStatic
    fun c(colorScheme: p_2): j_2 = j_2(colorScheme.primary, colorScheme.onPrimary)
}

/** Scaffold (a) with the composer and flags passed explicitly. */
object r1_2 {
    @JvmStatic
    fun a(
        modifier: o_2?, topBar: ((Composer, Int) -> Any?)?, bottomBar: ((Composer, Int) -> Any?)?, snackbarHost: ((Composer, Int) -> Any?)?,
        floatingActionButton: ((Composer, Int) -> Any?)?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: Any?, content: (androidx.compose.foundation.layout.m0_2, Composer, Int) -> Any?, composer: Composer,
        changed: Int, default: Int,
    ) {
        scaffold(
            composer, modifier, { topBar?.invoke(composer, 0) }, { bottomBar?.invoke(composer, 0) },
            { snackbarHost?.invoke(composer, 0) }, { floatingActionButton?.invoke(composer, 0) },
        ) { content(it, composer, 0) }
    }
}

/** BasicAlertDialog (a) with the composer and flags passed explicitly. */
object c_2 {
    @JvmStatic
    fun a(onDismissRequest: () -> Any?, modifier: o_2?, properties: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) {
        dialogNode(composer, { onDismissRequest(); Unit }, modifier) { content(composer, 0) }
    }
}

object CardDefaults {
    @Composable
    fun cardColors(containerColor: v_2 = v_2.Unspecified, contentColor: v_2 = v_2.Unspecified): CardColors =
        CardColors(containerColor, contentColor)

    @Composable
    fun outlinedCardColors(containerColor: v_2 = v_2.Unspecified, contentColor: v_2 = v_2.Unspecified): CardColors =
        CardColors(containerColor, contentColor)

    @Composable
    fun cardElevation(defaultElevation: Dp = Dp(1f)): CardElevation = CardElevation(defaultElevation)
}

object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(horizontal = Dp(24f), vertical = Dp(8f))

    @Composable
    fun buttonColors(containerColor: v_2 = v_2.Unspecified, contentColor: v_2 = v_2.Unspecified): ButtonColors =
        ButtonColors(containerColor, contentColor)

    @Composable
    fun textButtonColors(containerColor: v_2 = v_2.Unspecified, contentColor: v_2 = v_2.Unspecified): ButtonColors =
        ButtonColors(containerColor, contentColor)

    @Composable
    fun outlinedButtonColors(containerColor: v_2 = v_2.Unspecified, contentColor: v_2 = v_2.Unspecified): ButtonColors =
        ButtonColors(containerColor, contentColor)
}

// ---- date picker ---------------------------------------------------------------------------

/** The picked date (UTC millis at midnight), set by the picker node's "select" handler. */
@ExperimentalMaterial3Api
class DatePickerState(initialSelectedDateMillis: Long?) {
    private val selected = mutableStateOf(initialSelectedDateMillis)
    var selectedDateMillis: Long?
        get() = selected.value
        set(value) {
            selected.value = value
        }
}

@ExperimentalMaterial3Api
@Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long? = null): DatePickerState =
    remember { DatePickerState(initialSelectedDateMillis) }

@ExperimentalMaterial3Api
internal fun datePicker(composer: Composer, state: DatePickerState, modifier: o_2?) {
    composer.uiNode("DatePicker", modifier, { node ->
        node.props["selectedDateMillis"] = state.selectedDateMillis
        node.onValueChange = { text -> state.selectedDateMillis = text.toLong() }
    })
}

@ExperimentalMaterial3Api
@Composable
fun DatePicker(
    state: DatePickerState,
    modifier: o_2 = o_2,
    dateFormatter: Any? = null,
    title: (@Composable () -> Unit)? = null,
    headline: (@Composable () -> Unit)? = null,
    showModeToggle: Boolean = true,
    colors: Any? = null,
) {
    datePicker(currentComposer, state, modifier)
}

/** DatePicker with the composer and flags passed explicitly. */
@ExperimentalMaterial3Api
fun DatePicker(
    state: DatePickerState, modifier: o_2?, dateFormatter: Any?, title: Any?, headline: Any?, showModeToggle: Boolean,
    colors: Any?, composer: Composer, changed: Int, default: Int,
) {
    datePicker(composer, state, modifier)
}

@ExperimentalMaterial3Api
@Composable
fun DatePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: o_2 = o_2,
    dismissButton: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    tonalElevation: Dp = Dp(0f),
    colors: Any? = null,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
    content: @Composable ColumnScope.() -> Unit,
) {
    dialogNode(currentComposer, onDismissRequest, modifier) {
        ColumnScopeInstance.content()
        dismissButton?.invoke()
        confirmButton()
    }
}

// ---- navigation drawer ---------------------------------------------------------------------

enum class DrawerValue { Closed, Open }

/** Whether the drawer is open; open/close switch it at once (no animation frames). */
class DrawerState(initialValue: DrawerValue) {
    private val value = mutableStateOf(initialValue)
    val currentValue: DrawerValue get() = value.value
    val isOpen: Boolean get() = value.value == DrawerValue.Open
    val isClosed: Boolean get() = value.value == DrawerValue.Closed

    suspend fun open() {
        value.value = DrawerValue.Open
    }

    suspend fun close() {
        value.value = DrawerValue.Closed
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

@Composable
fun ModalDrawerSheet(
    modifier: o_2 = o_2,
    drawerShape: Shape? = null,
    drawerContainerColor: v_2 = v_2.Unspecified,
    drawerContentColor: v_2 = v_2.Unspecified,
    drawerTonalElevation: Dp = Dp(0f),
    windowInsets: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    currentComposer.uiNode("DrawerSheet", modifier) { ColumnScopeInstance.content() }
}

/** The navigation drawer over the content; the drawer's content shows while [drawerState] is open. */
@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: o_2 = o_2,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    scrimColor: v_2 = v_2.Unspecified,
    content: @Composable () -> Unit,
) {
    currentComposer.uiNode("ModalNavigationDrawer", modifier) {
        content()
        // This stub composes the drawer content only while the drawer is open and ignores
        // gesturesEnabled and scrimColor, unlike Material 3, which always composes the drawer
        // content and slides it out of view when closed.
        if (drawerState.isOpen) drawerContent()
    }
}

/** A clickable surface (material3's Surface overload with onClick). */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    shape: Shape? = null,
    color: v_2 = v_2.Unspecified,
    contentColor: v_2 = v_2.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) {
    button(currentComposer, "Surface", onClick, modifier, enabled, content)
}

/** HorizontalDivider in compiled form (modifier, thickness in dp, color packed), as Kotlin callers write it. */
fun HorizontalDivider(modifier: o_2?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
    d_2.d(modifier, thickness, color, composer, changed, default)
