// Stand-in for Compose foundation text input options (androidx.compose.foundation.text):
// KeyboardOptions (obfuscated t_2), KeyboardActions (s_2) and their scope (r_2). Plain data: the
// keyboard type lands on the text field's node; the actions are kept for tests to run.
package androidx.compose.foundation.text

typealias KeyboardOptions = t_2

class t_2(
    val capitalization: Int,
    val autoCorrectEnabled: Boolean?,
    val keyboardType: Int,
    val imeAction: Int,
) {
    /** KeyboardOptions(capitalization, keyboardType), the rest defaulted. */
    constructor(capitalization: Int, keyboardType: Int) : this(capitalization, null, keyboardType, -1)

    companion object {
        @JvmField
        val g: t_2 = t_2(0, null, 0, -1)

        val Default: t_2 get() = g

        /** KeyboardOptions(autoCorrect, keyboardType, imeAction) with defaults chosen by mask (bits 1, 2, 3). */
        @JvmStatic
        fun a(autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): t_2 =
            t_2(
                0,
                if (mask and 2 != 0) null else autoCorrect,
                if (mask and 4 != 0) 0 else keyboardType,
                if (mask and 8 != 0) -1 else imeAction,
            )
    }
}

fun KeyboardOptions(
    capitalization: androidx.compose.ui.text.input.KeyboardCapitalization = androidx.compose.ui.text.input.KeyboardCapitalization.None,
    autoCorrectEnabled: Boolean? = null,
    keyboardType: androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.Unspecified,
    imeAction: androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Default,
): t_2 = t_2(capitalization.value, autoCorrectEnabled, keyboardType.value, imeAction.value)

/** KeyboardActionScope. */
interface r_2 {
    fun defaultKeyboardAction(imeAction: Int) {}

    fun defaultKeyboardAction(imeAction: androidx.compose.ui.text.input.ImeAction) = defaultKeyboardAction(imeAction.value)
}

typealias KeyboardActionScope = r_2

typealias KeyboardActions = s_2

class s_2(
    val onDone: ((r_2) -> Unit)? = null,
    val onGo: ((r_2) -> Unit)? = null,
    val onNext: ((r_2) -> Unit)? = null,
    val onPrevious: ((r_2) -> Unit)? = null,
    val onSearch: ((r_2) -> Unit)? = null,
    val onSend: ((r_2) -> Unit)? = null,
) {
    /** KeyboardActions(onDone) with the other actions defaulted (mask bits 1..5). */
    constructor(onDone: ((r_2) -> Unit)?, mask: Int) : this(onDone, null, null, null, null, null)

    companion object {
        val Default = s_2()
    }
}

/** KeyboardActions(onAny): the same action for every IME action. */
fun KeyboardActions(onAny: r_2.() -> Unit): s_2 = s_2(onAny, onAny, onAny, onAny, onAny, onAny)
