// Stand-in for Compose runtime's ComposerImpl (androidx.compose.runtime.ComposerImpl; obfuscated name
// o_2). The one Composer of the stand-in: keeps remembered values per call position (a tree of groups
// keyed like Compose's, slots in order), records the node tree (standin.Node), provides composition
// locals. Recomposition re-runs the whole root (CompositionImpl), so nothing is ever skipped.
// Members under two names: the Kotlin API names, and the obfuscated ones the Java screens call.
package androidx.compose.runtime

import androidx.compose.runtime.standin.Node

typealias ComposerImpl = o_2

/** A group of the slot table: its key, its remembered slots and child groups, its node if any. */
class Group(@JvmField val key: Int, @JvmField val dataKey: Any?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField val children = ArrayList<Group>()
    @JvmField var node: Node? = null
    @JvmField var scope: v1_2? = null
    @JvmField var fresh = true
    @JvmField var slotIndex = 0
    @JvmField var childIndex = 0
}

open class o_2 internal constructor(internal val composition: CompositionImpl) : k_2 {
    /** The applier (always an e_2: the Java screens check it). */
    @JvmField var a: e_2<*> = composition.applier
    /** inserting: true while composing groups that are new in this pass. */
    @JvmField var O: Boolean = false
    /** reusing (kept for the Java screens, which save and restore it around node updates). */
    @JvmField var x: Boolean = false
    @JvmField var y: Int = -1
    /** compoundKeyHash: a hash of the keys of the groups from the root to here. */
    @JvmField var P: Int = 0

    private val groups = ArrayList<Group>()
    private val hashes = ArrayList<Int>()
    private var insertDepth = -1
    private val nodes = ArrayList<Node>()
    private val locals = ArrayList<CompositionLocalMap>()
    internal val remembered = ArrayList<RememberObserver>()
    internal val forgotten = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()

    // ---- driving a pass (CompositionImpl) ----

    internal fun composeRoot(root: Group, rootNode: Node, parentLocals: CompositionLocalMap, content: (Composer, Int) -> Unit) {
        groups.clear(); hashes.clear(); nodes.clear(); locals.clear()
        root.slotIndex = 0; root.childIndex = 0
        groups.add(root)
        insertDepth = if (root.fresh) 0 else -1
        O = insertDepth >= 0
        P = 0
        rootNode.clearChildren()
        nodes.add(rootNode)
        locals.add(parentLocals)
        startReplaceGroup(200)
        content(this, 1)
        endReplaceGroup()
        finish(root)
        groups.clear()
    }

    @PublishedApi
    internal fun currentNode(): Node = nodes.last()

    internal fun currentScope(): RecomposeScope {
        for (i in groups.indices.reversed()) groups[i].scope?.let { return it }
        return v1_2(composition)
    }

    // ---- groups ----

    private fun start(key: Int, dataKey: Any?): Group {
        val parent = groups.last()
        val idx = parent.childIndex
        val list = parent.children
        var g: Group? = null
        for (j in idx until list.size) {
            val c = list[j]
            if (c.key == key && c.dataKey == dataKey) {
                if (j != idx) { list.removeAt(j); list.add(idx, c) }
                g = c
                break
            }
        }
        if (g == null) {
            g = Group(key, dataKey)
            list.add(idx, g)
        }
        parent.childIndex = idx + 1
        g.slotIndex = 0
        g.childIndex = 0
        groups.add(g)
        hashes.add(P)
        P = Integer.rotateLeft(P, 3) xor (dataKey?.hashCode() ?: key)
        if (g.fresh && insertDepth < 0) insertDepth = groups.size - 1
        O = insertDepth >= 0
        return g
    }

    private fun end(): Group {
        val g = groups.removeAt(groups.size - 1)
        finish(g)
        P = hashes.removeAt(hashes.size - 1)
        if (insertDepth >= groups.size) insertDepth = -1
        O = insertDepth >= 0
        return g
    }

    /** Drops the children and slots of [g] that this pass did not reach. */
    private fun finish(g: Group) {
        if (g.childIndex < g.children.size) {
            val gone = g.children.subList(g.childIndex, g.children.size)
            gone.forEach(::discard)
            gone.clear()
        }
        if (g.slotIndex < g.slots.size) {
            for (k in g.slots.size - 1 downTo g.slotIndex) forget(g.slots[k])
            g.slots.subList(g.slotIndex, g.slots.size).clear()
        }
        g.fresh = false
    }

    private fun discard(g: Group) {
        for (k in g.slots.indices.reversed()) forget(g.slots[k])
        g.children.forEach(::discard)
        g.scope?.let { it.active = false }
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgotten.add(value)
    }

    /** Puts back the nodes of a group that is kept without composing it. */
    private fun reattach(g: Group) {
        val n = g.node
        if (n != null) nodes.last().addChild(n) else g.children.forEach(::reattach)
    }

    override fun startReplaceGroup(key: Int) { start(key, null) }
    override fun endReplaceGroup() { end() }
    override fun startReplaceableGroup(key: Int) { start(key, null) }
    override fun endReplaceableGroup() { end() }
    override fun startMovableGroup(key: Int, dataKey: Any?) { start(key, dataKey) }
    override fun endMovableGroup() { end() }
    override fun startDefaults() { start(-127, null) }
    override fun endDefaults() { end() }

    override fun startRestartGroup(key: Int): Composer {
        val g = start(key, null)
        if (g.scope == null) g.scope = v1_2(composition)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? = end().scope

    override val recomposeScope: RecomposeScope? get() = currentScope()

    /** Never skips: each pass composes everything again (recomposition re-runs the root). */
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val inserting: Boolean get() = O
    override val compoundKeyHash: Int get() = P
    override val applier: Applier<*> get() = a

    override fun skipToGroupEnd() {
        val g = groups.last()
        for (k in g.childIndex until g.children.size) reattach(g.children[k])
        g.childIndex = g.children.size
        g.slotIndex = g.slots.size
    }

    override fun skipCurrentGroup() {
        val g = groups.last()
        if (g.childIndex < g.children.size) {
            reattach(g.children[g.childIndex])
            g.childIndex++
        }
    }

    // ---- slots ----

    /**
     * The next slot of the group. While inserting (a new group) nothing is stored yet: it gives Empty
     * and does not advance, and updateRememberedValue appends (as Compose's composer does).
     */
    override fun rememberedValue(): Any? {
        if (O) return Composer.Empty
        val g = groups.last()
        val i = g.slotIndex++
        return if (i < g.slots.size) g.slots[i] else Composer.Empty
    }

    /** Writes the slot just read (or, while inserting, the next one); gives what it held. */
    private fun writeSlot(value: Any?): Any? {
        val g = groups.last()
        if (O) return writeAt(g, g.slotIndex++, value)
        val i = g.slotIndex - 1
        if (i < 0) {
            // nothing read yet in this group: the value goes in the first slot
            g.slotIndex = 1
            return writeAt(g, 0, value)
        }
        return writeAt(g, i, value)
    }

    private fun writeAt(g: Group, i: Int, value: Any?): Any? {
        if (i < g.slots.size) {
            val old = g.slots[i]
            g.slots[i] = value
            return old
        }
        while (g.slots.size < i) g.slots.add(Composer.Empty)
        g.slots.add(value)
        return Composer.Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val old = writeSlot(value)
        if (old === value) return
        if (old is RememberObserver) forgotten.add(old)
        if (value is RememberObserver) remembered.add(value)
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() != value) { writeSlot(value); return true }
        return false
    }

    override fun changed(value: Boolean): Boolean = changed(value as Any?)
    override fun changed(value: Int): Boolean = changed(value as Any?)
    override fun changed(value: Long): Boolean = changed(value as Any?)
    override fun changed(value: Float): Boolean = changed(value as Any?)
    override fun changed(value: Double): Boolean = changed(value as Any?)

    override fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() !== value) { writeSlot(value); return true }
        return false
    }

    // ---- nodes ----

    override fun startNode() { start(125, null) }
    override fun startReusableNode() { start(125, null) }

    override fun <T> createNode(factory: () -> T) {
        val node = factory() as? Node
            ?: throw IllegalStateException("Node factories of the stand-in must make a standin.Node")
        groups.last().node = node
        attach(node)
    }

    override fun useNode() {
        val node = groups.last().node ?: throw IllegalStateException("No node to reuse here")
        attach(node)
    }

    private fun attach(node: Node) {
        node.clearChildren()
        nodes.last().addChild(node)
        nodes.add(node)
    }

    override fun endNode() {
        nodes.removeAt(nodes.size - 1)
        end()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        (block as (Any?, V) -> Unit).invoke(nodes.last(), value)
    }

    // ---- composition locals ----

    override val currentCompositionLocalMap: CompositionLocalMap get() = locals.last()

    override fun <T> consume(key: CompositionLocal<T>): T = locals.last().getOrDefault(key)

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        start(201, null)
        locals.add(locals.last().plus(values))
    }

    override fun endProviders() {
        locals.removeAt(locals.size - 1)
        end()
    }

    override fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))
    override fun endProvider() = endProviders()

    // ---- the names the Java screens call (R8's) ----

    /** startRestartGroup */
    fun X(key: Int): Composer = startRestartGroup(key)
    /** startReplaceableGroup */
    fun W(key: Int) = startReplaceableGroup(key)
    /** startReplaceGroup */
    fun V(key: Int) = startReplaceGroup(key)
    /** end(isNode): endReplaceGroup / endNode */
    fun r(isNode: Boolean) = if (isNode) endNode() else end().let { }
    /** endRestartGroup */
    fun t(): v1_2? = end().scope
    /** rememberedValue */
    fun K(): Any? = rememberedValue()
    /** updateRememberedValue */
    fun f0(value: Any?) = updateRememberedValue(value)
    /** changed */
    fun g(value: Any?): Boolean = changed(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun f(value: Long): Boolean = changed(value)
    fun d(value: Float): Boolean = changed(value)
    /** changedInstance */
    fun i(value: Any?): Boolean = changedInstance(value)
    /** getSkipping */
    fun A(): Boolean = skipping
    /** skipToGroupEnd */
    fun P() = skipToGroupEnd()
    /** startDefaults / endDefaults / getDefaultsInvalid */
    fun R() = startDefaults()
    fun s() = endDefaults()
    fun z(): Boolean = defaultsInvalid
    /** consume */
    fun <T> l(key: CompositionLocal<T>): T = consume(key)
    /** currentCompositionLocalMap */
    fun n(): p1_2 = locals.last()
    /** startReusableNode / createNode / useNode */
    fun Z() = startReusableNode()
    fun m(factory: () -> Any?) = createNode(factory)
    fun i0() = useNode()

    companion object {
        private val currentComposer = ThreadLocal<o_2?>()

        /** The composer composing on this thread; source-level composables take it from here. */
        @JvmStatic
        fun current(): o_2 = currentComposer.get()
            ?: throw IllegalStateException("A composable was called outside a composition")

        @JvmStatic
        fun currentOrNull(): o_2? = currentComposer.get()

        internal fun <R> with(composer: o_2?, block: () -> R): R = currentComposer.withValue(composer, block)

        /**
         * A group key for a source-level call (made without the Compose compiler): the first caller
         * outside the runtime stand-in, by class, method and line, so remembered values stay with
         * their call site.
         */
        @JvmStatic
        fun callSiteKey(): Int = StackWalker.getInstance().walk { s ->
            // the first caller outside the runtime; when that is a library composable (androidx),
            // also the app line that called it (searched up to the next runtime frame only)
            var key = 0
            var found = false
            for (f in s) {
                val c = f.className
                val runtime = c.startsWith("androidx.compose.runtime.") || c.startsWith("kotlin.") || c.startsWith("java.")
                if (!found) {
                    if (runtime) continue
                    key = (c.hashCode() * 31 + f.methodName.hashCode()) * 31 + f.lineNumber
                    if (!c.startsWith("androidx.")) break
                    found = true
                } else {
                    if (runtime) break
                    if (!c.startsWith("androidx.")) {
                        key = key * 31 + c.hashCode() * 17 + f.lineNumber
                        break
                    }
                }
            }
            key
        }
    }
}

/** Runs [block] in a group keyed by the calling source line (source-level composables). */
inline fun <R> Composer.sourceGroup(block: () -> R): R {
    startReplaceGroup(o_2.callSiteKey())
    val result = block()
    endReplaceGroup()
    return result
}

/** key(...) { }: composes [block] in a group identified by [keys] (kept with them when the order changes). */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val c = currentComposer
    val dataKey: Any? = if (keys.size == 1) keys[0] else keys.toList()
    c.startMovableGroup(1000, dataKey)
    val result = block()
    c.endMovableGroup()
    return result
}
