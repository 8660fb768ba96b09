// Stand-in for Compose runtime-saveable: Saver (obfuscated l_2), SaverScope (n_2), rememberSaveable
// (RememberSaveableKt, obfuscated a_2; d = the compiled form). The saved-instance-state registry is not
// rebuilt: a saveable value lives as long as its place in the composition (like remember, keyed by inputs).
@file:JvmName("RememberSaveableKt")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.sourceGroup

interface n_2 {
    fun canBeSaved(value: Any): Boolean
}

typealias SaverScope = n_2

interface l_2<Original, Saveable : Any> {
    fun save(scope: n_2, value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

typealias Saver<Original, Saveable> = l_2<Original, Saveable>

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : l_2<Original, Saveable> {
    override fun save(scope: n_2, value: Original): Saveable? = scope.save(value)
    override fun restore(value: Saveable): Original? = restore(value)
}

fun <T> autoSaver(): Saver<T, Any> = @Suppress("UNCHECKED_CAST") (AutoSaver as Saver<T, Any>)

private val AutoSaver = Saver<Any?, Any>(save = { it }, restore = { it })

/** The compiled form's body: a group, then the inputs compared and the value made once. */
private fun <T : Any> remembered(inputs: Array<out Any?>, init: () -> T, composer: Composer): T {
    composer.startReplaceableGroup(441892779)
    var invalid = false
    for (input in inputs) invalid = invalid or composer.changed(input)
    val stored = composer.rememberedValue()
    val value = if (invalid || stored === Composer.Empty) {
        init().also { composer.updateRememberedValue(it) }
    } else {
        @Suppress("UNCHECKED_CAST")
        stored as T
    }
    composer.endReplaceableGroup()
    return value
}

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T {
    val c = currentComposer
    return c.sourceGroup { remembered(inputs, init, c) }
}

object a_2 {
    /** rememberSaveable(inputs, saver, key, init) in compiled form (defaults: bit 1 saver, bit 2 key). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : Any> d(inputs: Array<Any?>, saver: l_2<T, out Any>?, key: String?, init: () -> T, composer: Composer, changed: Int, defaults: Int): T =
        remembered(inputs, init, composer)
}
