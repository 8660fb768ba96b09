// Stand-in for Material 3 components (androidx.compose.material3): Text (compiled name h2.b), Icon
// (x0_2.b), IconButton (d_2.f), TextButton (d_2.b), Button, TopAppBar, CircularProgressIndicator,
// Switch, Checkbox, TextField / OutlinedTextField (j1_2.b, f2_2.a), AlertDialog. Each records a node
// with what it shows (text, content description, icon, value) and its handler; colors, sizes and
// shapes are accepted and ignored.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.o_2 as FontWeightType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.h_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// ---- Text ------------------------------------------------------------------------------------

internal fun text(composer: Composer, text: String, modifier: o_2?, style: TextStyle?, maxLines: Int = Int.MAX_VALUE) {
    // Only the string reaches the node; style, maxLines and every color and font argument are
    // ignored, so nothing is styled as Compose would.
    composer.uiNode("Text", modifier, { node -> node.text = text })
}

@Composable
fun Text(
    text: String,
    modifier: o_2 = o_2,
    color: v_2 = v_2.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeightType? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: h_2? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any) -> Unit)? = null,
    style: TextStyle = TextStyle.Default,
) {
    text(currentComposer, text, modifier, style, maxLines)
}

/** Text as the compiled code names it (b: text as String; c: as AnnotatedString). */
object h2 {
    @JvmStatic
    fun c(
        text: androidx.compose.ui.text.f_2, modifier: o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeightType?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: h_2?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Only the plain text of the annotated string is kept; its span styles and inlineContent
        // are dropped.
        text(composer, text.text, modifier, style)
    }

    @JvmStatic
    fun b(
        text: String, modifier: o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeightType?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: h_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        text(composer, text, modifier, style)
    }
}

// ---- Icon ------------------------------------------------------------------------------------

internal fun icon(composer: Composer, image: String, contentDescription: String?, modifier: o_2?) {
    // The icon is recorded by name and tint is ignored, while Compose draws the vector with the
    // tint.
    composer.uiNode("Icon", modifier, { node ->
        if (contentDescription != null) node.contentDescription = contentDescription
        node.props["icon"] = image
    })
}

@Composable
fun Icon(imageVector: e_2, contentDescription: String?, modifier: o_2 = o_2, tint: v_2 = v_2.Unspecified) {
    icon(currentComposer, imageVector.name, contentDescription, modifier)
}

@Composable
fun Icon(painter: c_2, contentDescription: String?, modifier: o_2 = o_2, tint: v_2 = v_2.Unspecified) {
    icon(currentComposer, painter.description, contentDescription, modifier)
}

/** Icon(imageVector, ...) as the compiled code names it. */
object x0_2 {
    @JvmStatic
    fun b(imageVector: e_2, contentDescription: String?, modifier: o_2?, tint: Long, composer: Composer, changed: Int, default: Int) {
        icon(composer, imageVector.name, contentDescription, modifier)
    }
}

// ---- buttons ---------------------------------------------------------------------------------

internal fun button(composer: Composer, kind: String, onClick: () -> Unit, modifier: o_2?, enabled: Boolean, content: () -> Unit) {
    composer.uiNode(kind, modifier, { node ->
        node.onClick = onClick
        node.enabled = enabled
    }, content)
}

/** A button in compiled form: onClick's result is dropped; bit 2 of [default]: enabled defaults to true. */
internal fun compiledButton(
    composer: Composer, kind: String, onClick: () -> Any?, modifier: o_2?, enabled: Boolean, default: Int, content: () -> Unit,
) {
    // The bit value 4 marks enabled as defaulted, so it becomes true as in Compose; the other
    // defaulted arguments have no effect here.
    button(composer, kind, { onClick(); Unit }, modifier, if (default and 4 != 0) true else enabled, content)
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) {
    button(currentComposer, "IconButton", onClick, modifier, enabled, content)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Shape, colors, elevation, border and contentPadding are ignored, while Compose applies them.
    button(currentComposer, "Button", onClick, modifier, enabled) { w0_2.a.content() }
}

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    button(currentComposer, "TextButton", onClick, modifier, enabled) { w0_2.a.content() }
}

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    button(currentComposer, "OutlinedButton", onClick, modifier, enabled) { w0_2.a.content() }
}

/** Buttons as the compiled code names them: b TextButton, f IconButton, g Button; d HorizontalDivider. Default masks: bit 2 = enabled. */
object d_2 {
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: (v0_2, Composer, Int) -> Any?, composer: Composer,
        changed: Int, default: Int,
    ) {
        compiledButton(composer, "TextButton", onClick, modifier, enabled, default) { content(w0_2.a, composer, 0) }
    }

    /** Button. */
    @JvmStatic
    fun g(
        onClick: () -> Any?, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: (v0_2, Composer, Int) -> Any?, composer: Composer,
        changed: Int, default: Int,
    ) {
        compiledButton(composer, "Button", onClick, modifier, enabled, default) { content(w0_2.a, composer, 0) }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun d(modifier: o_2?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        // Thickness and color are dropped, and the node only marks where the divider sits.
        composer.uiNode("Divider", modifier)
    }

    @JvmStatic
    fun f(
        onClick: () -> Any?, modifier: o_2?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) {
        compiledButton(composer, "IconButton", onClick, modifier, enabled, default) { content(composer, 0) }
    }
    /** AlertDialog in compiled form (R8 merged it here): slots are (Composer, Int) lambdas or null. */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirmButton: (Composer, Int) -> Any?, modifier: o_2?, dismissButton: ((Composer, Int) -> Any?)?,
        icon: ((Composer, Int) -> Any?)?, title: ((Composer, Int) -> Any?)?, text: ((Composer, Int) -> Any?)?, shape: Any?,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Shape, the colors, tonalElevation and properties are dropped before the call.
        AlertDialog(
            onDismissRequest = { onDismissRequest(); Unit },
            confirmButton = { confirmButton(composer, 0) },
            modifier = modifier ?: o_2,
            dismissButton = dismissButton?.let { d -> { d(composer, 0); Unit } },
            icon = icon?.let { d -> { d(composer, 0); Unit } },
            title = title?.let { d -> { d(composer, 0); Unit } },
            text = text?.let { d -> { d(composer, 0); Unit } },
        )
    }

    /** Card in compiled form (R8 merged it here): content gets the column scope. */
    @JvmStatic
    fun c(
        modifier: o_2?, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        content: (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // Shape, colors, elevation and border are passed on, but the Card below ignores them.
        Card(modifier ?: o_2, shape, colors, elevation, border) { content(this, composer, 0) }
    }

    /** CardDefaults.cardColors(containerColor, contentColor) in compiled form. */
    @JvmStatic
    fun j(containerColor: Long, contentColor: Long, composer: Composer): CardColors = CardColors(v_2(containerColor), v_2(contentColor))

    /** CardDefaults.cardElevation(defaultElevation) in compiled form. */
    @JvmStatic
    fun k(defaultElevation: Float): CardElevation = CardElevation(androidx.compose.ui.unit.Dp(defaultElevation))

    /** cardColors (j) under another compiled name. */
    @JvmStatic
    fun h(containerColor: Long, contentColor: Long, composer: Composer): CardColors = j(containerColor, contentColor, composer)

    /** cardElevation(defaultElevation, ...) with its defaults mask (every other elevation defaulted). */
    @JvmStatic
    fun i(defaultElevation: Float, default: Int): CardElevation = k(defaultElevation)
}

// ---- app bars --------------------------------------------------------------------------------

typealias TopAppBarColors = j2_2

class j2_2(
    val containerColor: v_2 = v_2.Unspecified,
    val scrolledContainerColor: v_2 = v_2.Unspecified,
    val navigationIconContentColor: v_2 = v_2.Unspecified,
    val titleContentColor: v_2 = v_2.Unspecified,
    val actionIconContentColor: v_2 = v_2.Unspecified,
)

object TopAppBarDefaults {
    /**
     * Unspecified colors are kept as they are, while Compose fills them in from the theme's app
     * bar defaults.
     */
    @Composable
    fun topAppBarColors(
        containerColor: v_2 = v_2.Unspecified,
        scrolledContainerColor: v_2 = v_2.Unspecified,
        navigationIconContentColor: v_2 = v_2.Unspecified,
        titleContentColor: v_2 = v_2.Unspecified,
        actionIconContentColor: v_2 = v_2.Unspecified,
    ): j2_2 = j2_2(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)

    @Composable
    fun largeTopAppBarColors(
        containerColor: v_2 = v_2.Unspecified,
        scrolledContainerColor: v_2 = v_2.Unspecified,
        navigationIconContentColor: v_2 = v_2.Unspecified,
        titleContentColor: v_2 = v_2.Unspecified,
        actionIconContentColor: v_2 = v_2.Unspecified,
    ): j2_2 = j2_2(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)

    @Composable
    fun centerAlignedTopAppBarColors(
        containerColor: v_2 = v_2.Unspecified,
        scrolledContainerColor: v_2 = v_2.Unspecified,
        navigationIconContentColor: v_2 = v_2.Unspecified,
        titleContentColor: v_2 = v_2.Unspecified,
        actionIconContentColor: v_2 = v_2.Unspecified,
    ): j2_2 = j2_2(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
}

internal fun topAppBar(
    composer: Composer, kind: String, title: () -> Unit, modifier: o_2?, navigationIcon: () -> Unit, actions: () -> Unit,
) {
    // windowInsets, colors and scrollBehavior never get here, and the three child nodes are made
    // even for empty slots.
    composer.uiNode(kind, modifier) {
        composer.uiNode("Navigation", null, {}, navigationIcon)
        composer.uiNode("Title", null, {}, title)
        composer.uiNode("Actions", null, {}, actions)
    }
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: o_2 = o_2,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: Any? = null,
    colors: j2_2 = j2_2(),
    scrollBehavior: Any? = null,
) {
    topAppBar(currentComposer, "TopAppBar", title, modifier, navigationIcon) { w0_2.a.actions() }
}

@ExperimentalMaterial3Api
@Composable
fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: o_2 = o_2,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: Any? = null,
    colors: j2_2 = j2_2(),
    scrollBehavior: Any? = null,
) {
    // This is recorded under the same kind as TopAppBar, so the node does not tell the two apart.
    topAppBar(currentComposer, "TopAppBar", title, modifier, navigationIcon) { w0_2.a.actions() }
}

@ExperimentalMaterial3Api
@Composable
fun LargeTopAppBar(
    title: @Composable () -> Unit,
    modifier: o_2 = o_2,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: Any? = null,
    colors: j2_2 = j2_2(),
    scrollBehavior: Any? = null,
) {
    topAppBar(currentComposer, "LargeTopAppBar", title, modifier, navigationIcon) { w0_2.a.actions() }
}

// ---- progress, toggles -----------------------------------------------------------------------

@Composable
fun CircularProgressIndicator(
    modifier: o_2 = o_2,
    color: v_2 = v_2.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: v_2 = v_2.Unspecified,
    strokeCap: Any? = null,
) {
    // There is no animation or drawing; the node only marks the indicator's place.
    currentComposer.uiNode("CircularProgressIndicator", modifier)
}

@Composable
fun CircularProgressIndicator(progress: () -> Float, modifier: o_2 = o_2, color: v_2 = v_2.Unspecified) {
    // progress() is read once during composition and stored, while Compose reads it while drawing,
    // so later changes show there without recomposition.
    currentComposer.uiNode("CircularProgressIndicator", modifier, { it.props["progress"] = progress() })
}

@Composable
fun LinearProgressIndicator(modifier: o_2 = o_2, color: v_2 = v_2.Unspecified, trackColor: v_2 = v_2.Unspecified) {
    currentComposer.uiNode("LinearProgressIndicator", modifier)
}

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: o_2 = o_2, color: v_2 = v_2.Unspecified, trackColor: v_2 = v_2.Unspecified) {
    currentComposer.uiNode("LinearProgressIndicator", modifier, { it.props["progress"] = progress() })
}

internal fun toggle(composer: Composer, kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: o_2?, enabled: Boolean) {
    composer.uiNode(kind, modifier, { node ->
        node.checked = checked
        node.onCheckedChange = onCheckedChange
        node.enabled = enabled
    })
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: o_2 = o_2,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    toggle(currentComposer, "Switch", checked, onCheckedChange, modifier, enabled)
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    toggle(currentComposer, "Checkbox", checked, onCheckedChange, modifier, enabled)
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    currentComposer.uiNode("RadioButton", modifier, { node ->
        node.selected = selected
        node.onClick = onClick
        node.enabled = enabled
    })
}

// ---- text fields -----------------------------------------------------------------------------

internal fun textField(
    composer: Composer, kind: String, value: String, onValueChange: (String) -> Unit, modifier: o_2?, enabled: Boolean,
    readOnly: Boolean, label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?,
    leadingIcon: ((Composer, Int) -> Any?)?, trailingIcon: ((Composer, Int) -> Any?)?,
    supportingText: ((Composer, Int) -> Any?)?, keyboardOptions: t_2?, singleLine: Boolean, isError: Boolean = false,
) {
    composer.uiNode(kind, modifier, { node ->
        node.props["isError"] = isError
        node.editableText = value
        // A read-only field gets no change handler, so no edit can reach onValueChange through the
        // node; Compose keeps a read-only field focusable and selectable.
        node.onValueChange = if (readOnly) null else onValueChange
        node.enabled = enabled
        // Only keyboardType is kept, not capitalization, autoCorrect or imeAction. keyboardActions
        // and visualTransformation never reach this function, so IME actions don't fire and the
        // recorded text stays unmasked.
        if (keyboardOptions != null) node.props["keyboardType"] = keyboardOptions.keyboardType
    }) {
        label?.let { composer.uiNode("Label", null, {}) { it(composer, 0) } }
        // the placeholder shows only while the field is empty
        if (value.isEmpty()) placeholder?.let { composer.uiNode("Placeholder", null, {}) { it(composer, 0) } }
        // Unlike label and placeholder, these slots get no wrapper node; singleLine is accepted
        // but never used.
        leadingIcon?.let { it(composer, 0) }
        trailingIcon?.let { it(composer, 0) }
        supportingText?.let { it(composer, 0) }
    }
}

private fun slot(content: (@Composable () -> Unit)?): ((Composer, Int) -> Any?)? =
    content?.let { c -> { _: Composer, _: Int -> c() } }

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
    keyboardOptions: t_2 = t_2.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape? = null,
    colors: Any? = null,
) {
    // isError is not passed, so it stays false on the node, unlike Compose, which shows the error
    // state; maxLines, shape and colors are dropped too.
    textField(
        currentComposer, "TextField", value, onValueChange, modifier, enabled, readOnly, slot(label), slot(placeholder),
        slot(leadingIcon), slot(trailingIcon), slot(supportingText), keyboardOptions, singleLine,
    )
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
    keyboardOptions: t_2 = t_2.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape? = null,
    colors: Any? = null,
) {
    textField(
        currentComposer, "OutlinedTextField", value, onValueChange, modifier, enabled, readOnly, slot(label),
        slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(supportingText), keyboardOptions, singleLine, isError,
    )
}

/** Text field colors (TextFieldDefaults.colors), as data. */
class TextFieldColors(vararg val colors: Long)

/** TextFieldDefaults as the compiled code names it: d = colors(focused/unfocused containers, indicators). */
object e2_2 {
    @JvmStatic
    fun d(focusedContainer: Long, container: Long, unfocusedContainer: Long, focusedIndicator: Long, unfocusedIndicator: Long, composer: Composer): TextFieldColors =
        TextFieldColors(focusedContainer, container, unfocusedContainer, focusedIndicator, unfocusedIndicator)
}

/**
 * TextField as the compiled code names it: value, onValueChange, modifier, enabled, readOnly, textStyle,
 * label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
 * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * interactionSource, shape, colors; default mask bit 3 = enabled, bit 4 = readOnly.
 */
object j1_2 {
    @JvmStatic
    fun b(
        value: String, onValueChange: (String) -> Unit, modifier: o_2?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?,
        leadingIcon: ((Composer, Int) -> Any?)?, trailingIcon: ((Composer, Int) -> Any?)?, prefix: Any?, suffix: Any?,
        supportingText: ((Composer, Int) -> Any?)?, isError: Boolean, visualTransformation: Any?, keyboardOptions: t_2?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        // The default bit values 8 and 16 give enabled true and readOnly false; isError, prefix,
        // suffix and the other styling arguments are dropped.
        textField(
            composer, "TextField", value, onValueChange, modifier, if (default and 8 != 0) true else enabled,
            if (default and 16 != 0) false else readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText,
            keyboardOptions, singleLine,
        )
    }
}

/** OutlinedTextField as the compiled code names it (same arguments as j1_2.b). */
object f2_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: o_2?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?,
        leadingIcon: ((Composer, Int) -> Any?)?, trailingIcon: ((Composer, Int) -> Any?)?, prefix: Any?, suffix: Any?,
        supportingText: ((Composer, Int) -> Any?)?, isError: Boolean, visualTransformation: Any?, keyboardOptions: t_2?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        textField(
            composer, "OutlinedTextField", value, onValueChange, modifier, if (default and 8 != 0) true else enabled,
            if (default and 16 != 0) false else readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText,
            keyboardOptions, singleLine,
        )
    }
}

// ---- dialogs ---------------------------------------------------------------------------------

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: o_2 = o_2,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    containerColor: v_2 = v_2.Unspecified,
    iconContentColor: v_2 = v_2.Unspecified,
    titleContentColor: v_2 = v_2.Unspecified,
    textContentColor: v_2 = v_2.Unspecified,
    tonalElevation: Dp = Dp(0f),
    properties: Any? = null,
) {
    // Slots are composed in this fixed order straight into the dialog node; shape, colors,
    // elevation and properties are ignored.
    androidx.compose.ui.window.dialogNode(currentComposer, onDismissRequest, modifier) {
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }
}

// ---- cards, navigation bar -----------------------------------------------------------------

@Composable
fun Card(
    modifier: o_2 = o_2,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // Shape, colors, elevation and border are ignored.
    currentComposer.uiNode("Card", modifier) { androidx.compose.foundation.layout.ColumnScopeInstance.content() }
}

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // The clickable Card is recorded like a button, with onClick and enabled on a node of kind
    // Card.
    button(currentComposer, "Card", onClick, modifier, enabled) { androidx.compose.foundation.layout.ColumnScopeInstance.content() }
}

@Composable
fun Surface(
    modifier: o_2 = o_2,
    shape: Shape? = null,
    color: v_2 = v_2.Unspecified,
    contentColor: v_2 = v_2.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: Any? = null,
    content: @Composable () -> Unit,
) {
    // Colors, elevations, shape and border are ignored.
    currentComposer.uiNode("Surface", modifier, {}, content)
}

@Composable
fun NavigationBar(
    modifier: o_2 = o_2,
    containerColor: v_2 = v_2.Unspecified,
    contentColor: v_2 = v_2.Unspecified,
    tonalElevation: Dp = Dp(0f),
    windowInsets: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    currentComposer.uiNode("NavigationBar", modifier) { w0_2.a.content() }
}

@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: o_2 = o_2,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    currentComposer.uiNode("NavigationBarItem", modifier, { node ->
        node.onClick = onClick
        node.selected = selected
        node.enabled = enabled
    }) {
        icon()
        if (label != null && (alwaysShowLabel || selected)) label()
    }
}

@Composable
fun Text(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: o_2 = o_2,
    color: v_2 = v_2.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeightType? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: h_2? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, Any> = emptyMap(),
    onTextLayout: ((Any) -> Unit)? = null,
    style: TextStyle = TextStyle.Default,
) {
    // Only the plain text is recorded, with spans and inlineContent dropped; maxLines is passed
    // on, but text ignores it.
    text(currentComposer, text.text, modifier, style, maxLines)
}
