// Stand-in for Compose runtime's composition machinery: Composition / CompositionImpl, the Recomposer's
// job (re-running a composition whose states changed, on the main looper), RememberObserver,
// RecomposeScope / ScopeUpdateScope (obfuscated v1_2, restart lambda in field d), Applier (e_2).
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.standin.Node

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface RecomposeScope {
    fun invalidate()
}

/** RecomposeScopeImpl: [d] is the restart lambda compiled code stores. */
class v1_2 internal constructor(private val composition: CompositionImpl) : RecomposeScope, ScopeUpdateScope {
    @JvmField
    var d: Function2<*, *, *>? = null
    internal var active = true

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }

    /** The whole composition is composed again (the stand-in recomposes from the root). */
    override fun invalidate() {
        composition.onStateChanged()
    }
}

typealias RecomposeScopeImpl = v1_2

/** Applier: what the composer hands nodes to. The stand-in's composer builds the Node tree itself. */
interface e_2<N> {
    val current: N
    fun down(node: N) {}
    fun up() {}
    fun insertTopDown(index: Int, instance: N) {}
    fun insertBottomUp(index: Int, instance: N) {}
    fun remove(index: Int, count: Int) {}
    fun move(from: Int, to: Int, count: Int) {}
    fun clear() {}
    fun onBeginChanges() {}
    fun onEndChanges() {}
}

typealias Applier<N> = e_2<N>

/** The applier of a stand-in composition: its current node is the root of the recorded tree. */
class NodeApplier(override val current: Node) : e_2<Node>

interface Composition {
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
    val isDisposed: Boolean
}

/**
 * A root composition: [root] is the recorded node tree, [locals] the composition locals given to it.
 * A state read while composing invalidates it when written; it is then composed again, from the root,
 * on the main looper (or at once by [recomposeNow] / ComposeHost.settle()).
 */
class CompositionImpl(
    val root: Node = Node("Root"),
    private var locals: CompositionLocalMap = p1_2.Empty,
) : Composition, StateReader {
    internal val applier: e_2<Node> = NodeApplier(root)
    private val slots = Group(0, null)
    private val composer = o_2(this)
    private var content: ((Composer, Int) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    var invalid = false
        private set
    private var scheduled = false
    private var composing = false
    override var isDisposed = false
        private set

    /** Source-level content. */
    override fun setContent(content: @Composable () -> Unit) {
        setContent { _: Composer, _: Int -> content() }
    }

    /** Compiled-form content (composer, changed). */
    fun setContent(content: (Composer, Int) -> Unit) {
        check(!isDisposed) { "The composition is disposed" }
        this.content = content
        active.add(this)
        recomposeNow()
    }

    fun provide(values: Array<out ProvidedValue<*>>) {
        locals = locals.plus(values)
    }

    override fun onStateChanged() {
        if (isDisposed) return
        invalid = true
        // a state this composition writes while composing: composed again after this pass, but a
        // composition that changes its own state on every pass is not rescheduled for ever
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            if (selfInvalidations > MAX_SELF_INVALIDATIONS) return
        }
        synchronized(this) {
            if (scheduled) return
            scheduled = true
        }
        handler.post {
            synchronized(this) { scheduled = false }
            if (invalid && !composing) recomposeNow()
        }
    }

    /** Composes the content now (the whole root), then applies remembered/forgotten effects. */
    fun recomposeNow() {
        val c = content ?: return
        if (isDisposed || composing) return
        invalid = false
        composing = true
        var selfInvalidated = false
        try {
            StateObservation.observeReads(this) {
                o_2.with(composer) { composer.composeRoot(slots, root, locals, c) }
            }
            selfInvalidated = invalid
        } finally {
            composing = false
        }
        selfInvalidations = if (selfInvalidated) selfInvalidations + 1 else 0
        applyEffects()
    }

    private var selfInvalidations = 0

    private fun applyEffects() {
        val forgotten = ArrayList(composer.forgotten)
        val remembered = ArrayList(composer.remembered)
        val effects = ArrayList(composer.sideEffects)
        composer.forgotten.clear(); composer.remembered.clear(); composer.sideEffects.clear()
        for (i in forgotten.indices.reversed()) {
            val o = forgotten[i]
            if (!remembered.remove(o)) o.onForgotten()
        }
        remembered.forEach { it.onRemembered() }
        effects.forEach { it() }
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        active.remove(this)
        val forgotten = ArrayList<RememberObserver>()
        fun walk(g: Group) {
            g.slots.forEach { if (it is RememberObserver) forgotten.add(it) }
            g.children.forEach(::walk)
        }
        walk(slots)
        forgotten.asReversed().forEach { it.onForgotten() }
        slots.children.clear(); slots.slots.clear()
        root.clearChildren()
    }

    companion object {
        private const val MAX_SELF_INVALIDATIONS = 25

        internal val active: MutableSet<CompositionImpl> =
            java.util.Collections.synchronizedSet(LinkedHashSet())

        /** The compositions alive (not disposed), oldest first. */
        fun all(): List<CompositionImpl> = synchronized(active) { active.toList() }
    }
}

/** CompositionContext: a parent for a composition (the stand-in's compositions are all roots). */
abstract class CompositionContext internal constructor()

@Composable
fun rememberCompositionContext(): CompositionContext = object : CompositionContext() {}

/** Updater: sets properties of the node just created or reused (Updater(composer).set(value) { ... }). */
@JvmInline
value class Updater<T>(val composer: Composer) {
    /** Applies [block] when the node is new or [value] differs from the one it was last given. */
    fun <V> set(value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** Like set, but not applied to a new node (its initial state already holds the value). */
    fun <V> update(value: V, block: T.(V) -> Unit) {
        val inserting = composer.inserting
        if (inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            if (!inserting) composer.apply(value, block)
        }
    }

    fun init(block: T.() -> Unit) {
        if (composer.inserting) composer.apply<Unit, T>(Unit) { block() }
    }
}
