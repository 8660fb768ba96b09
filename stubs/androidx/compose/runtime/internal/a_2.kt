// Stand-in for Compose runtime's ComposableLambdaImpl (androidx.compose.runtime.internal; obfuscated
// a_2): a composable lambda held with its group key. Invoking it composes [block] in a group of that key.
// Also composableLambda / composableLambdaInstance / rememberComposableLambda.
@file:JvmName("ComposableLambdaKt")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.sourceGroup

/**
 * Runs a held composable lambda inside a group of its key; the factories reuse the remembered
 * instance, giving it each pass's block.
 */
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val key: Int, block: Any, @JvmField val tracked: Boolean) :
    ph.n_2<Composer, Int, Any?>,
    ph.o_2<Any?, Composer, Int, Any?>,
    ph.p_2<Any?, Any?, Composer, Int, Any?>,
    ph.q_2<Any?, Any?, Any?, Composer, Int, Any?> {

    constructor(key: Int, block: Any) : this(key, block, true)

    private var block: Any = block

    /** A remembered lambda gets the newest block on each composition. */
    fun update(block: Any) {
        this.block = block
    }

    private inline fun <R> group(c: Composer, body: () -> R): R {
        // A replace group, not Compose's restart group: the tracked flag is ignored and no
        // recompose scope is created or updated for the lambda.
        c.startReplaceGroup(key)
        val r = body()
        c.endReplaceGroup()
        return r
    }

    override fun invoke(c: Composer, changed: Int): Any? =
        group(c) { (block as Function2<Composer, Int, Any?>).invoke(c, changed) }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        group(c) { (block as Function3<Any?, Composer, Int, Any?>).invoke(p1, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        group(c) { (block as Function4<Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        group(c) { (block as Function5<Any?, Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, p3, c, changed) }
}

typealias ComposableLambda = a_2
typealias ComposableLambdaImpl = a_2

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = a_2(key, block, tracked)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    composer.startReplaceGroup(key)
    val stored = composer.rememberedValue()
    val lambda = if (stored is a_2) {
        stored.update(block)
        stored
    } else {
        a_2(key, block, tracked).also { composer.updateRememberedValue(it) }
    }
    composer.endReplaceGroup()
    return lambda
}

@Suppress("UNUSED_PARAMETER")
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda {
    val stored = composer.rememberedValue()
    return if (stored is a_2) {
        stored.update(block)
        stored
    } else {
        a_2(key, block, tracked).also { composer.updateRememberedValue(it) }
    }
}

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    rememberComposableLambda(key, tracked, block, composer, 0)

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    currentComposer.let { c -> c.sourceGroup { rememberComposableLambda(key, tracked, block, c, 0) } }
