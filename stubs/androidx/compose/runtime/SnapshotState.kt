// Stand-in for Compose runtime's snapshot state: State (obfuscated y2_2), MutableState (i1_2),
// the Int/Float/Long/Double states (f1_2, e1_2, m2_2), mutation policies, mutableStateOf & co,
// derivedStateOf, remember. No snapshots: a state remembers which compositions (readers) read it and
// invalidates them when it is written; the composition then re-runs on the main looper.
package androidx.compose.runtime

import java.util.Collections
import java.util.WeakHashMap
import kotlin.reflect.KProperty

/** Something that re-runs when a state it read changes (a composition, a snapshotFlow). */
interface StateReader {
    fun onStateChanged()
}

/** Book-keeping of who read a state. Each state object owns one. */
class StateObservation {
    private val readers: MutableSet<StateReader> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<StateReader, Boolean>()))

    fun read() {
        currentReader.get()?.let { readers.add(it) }
    }

    fun changed() {
        val list = synchronized(readers) { readers.toList() }
        list.forEach { it.onStateChanged() }
    }

    companion object {
        private val currentReader = ThreadLocal<StateReader?>()

        /** Runs [block] recording state reads for [reader]. */
        fun <R> observeReads(reader: StateReader?, block: () -> R): R = currentReader.withValue(reader, block)
    }
}

/** Runs [block] with this thread-local set to [value], then puts back what it held. */
internal inline fun <T, R> ThreadLocal<T>.withValue(value: T, block: () -> R): R {
    val prev = get()
    set(value)
    try {
        return block()
    } finally {
        set(prev)
    }
}

interface y2_2<out T> {
    val value: T
}

typealias State<T> = y2_2<T>

interface i1_2<T> : y2_2<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

typealias MutableState<T> = i1_2<T>

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
    fun merge(previous: T, current: T, applied: T): T? = null
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

/** Float states compare as floats do (NaN never equal, 0.0 equal to -0.0). */
private object FloatEqualityPolicy : SnapshotMutationPolicy<Float> {
    override fun equivalent(a: Float, b: Float) = a == b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

open class SnapshotMutableStateImpl<T>(value: T, val policy: SnapshotMutationPolicy<T>) : i1_2<T> {
    private val observation = StateObservation()

    @Volatile
    private var current: T = value

    override var value: T
        get() {
            observation.read()
            return current
        }
        set(v) {
            if (policy.equivalent(current, v)) return
            current = v
            observation.changed()
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }

    override fun toString(): String = "MutableState(value=$current)"
}

interface IntState : y2_2<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

/** MutableIntState, as the Java screens name it (f1_2). */
interface f1_2 : IntState, i1_2<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
}

typealias MutableIntState = f1_2

/** SnapshotMutableIntStateImpl (m2_2): g() = getIntValue. */
open class m2_2(value: Int) : f1_2 {
    private val state = SnapshotMutableStateImpl(value, structuralEqualityPolicy())

    override var intValue: Int
        get() = state.value
        set(v) { state.value = v }

    fun g(): Int = intValue

    override fun component1(): Int = intValue
    override fun component2(): (Int) -> Unit = { intValue = it }
}

typealias SnapshotMutableIntStateImpl = m2_2

class ParcelableSnapshotMutableIntState(value: Int) : m2_2(value)

interface FloatState : y2_2<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

/** MutableFloatState, as the Java screens name it (e1_2). */
interface e1_2 : FloatState, i1_2<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
}

typealias MutableFloatState = e1_2

open class SnapshotMutableFloatStateImpl(value: Float) : e1_2 {
    private val state = SnapshotMutableStateImpl(value, FloatEqualityPolicy)

    override var floatValue: Float
        get() = state.value
        set(v) { state.value = v }

    override fun component1(): Float = floatValue
    override fun component2(): (Float) -> Unit = { floatValue = it }
}

interface LongState : y2_2<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, i1_2<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
}

open class SnapshotMutableLongStateImpl(value: Long) : MutableLongState {
    private val state = SnapshotMutableStateImpl(value, structuralEqualityPolicy())

    override var longValue: Long
        get() = state.value
        set(v) { state.value = v }

    override fun component1(): Long = longValue
    override fun component2(): (Long) -> Unit = { longValue = it }
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    ParcelableSnapshotMutableState(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = m2_2(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)
fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}

/** A state computed from others: computed again on each read, so its readers see the states it reads. */
private class DerivedState<T>(private val calculation: () -> T) : State<T> {
    override val value: T get() = calculation()
}

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

@Suppress("UNUSED_PARAMETER")
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = DerivedState(calculation)

// ---- remember (source level: a group per call site, then the slot) ----

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T> Composer.cache(invalid: Boolean, calculation: () -> T): T {
    val stored = rememberedValue()
    return if (invalid || stored === Composer.Empty) {
        val value = calculation()
        updateRememberedValue(value)
        value
    } else {
        stored as T
    }
}

@Composable
fun <T> remember(calculation: () -> T): T =
    currentComposer.let { c -> c.sourceGroup { c.cache(false, calculation) } }

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.let { c -> c.sourceGroup { c.cache(c.changed(key1), calculation) } }

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.let { c -> c.sourceGroup { c.cache(c.changed(key1) or c.changed(key2), calculation) } }

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    currentComposer.let { c ->
        c.sourceGroup { c.cache(c.changed(key1) or c.changed(key2) or c.changed(key3), calculation) }
    }

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    currentComposer.let { c -> c.sourceGroup { c.cache(c.changedAny(keys), calculation) } }

/** Whether any of [keys] changed since the last composition (every key is compared: each takes its slot). */
internal fun Composer.changedAny(keys: Array<out Any?>): Boolean {
    var invalid = false
    for (k in keys) invalid = invalid or changed(k)
    return invalid
}

/** rememberUpdatedState: a remembered state set to [newValue] on every composition. */
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = currentComposer.let { c ->
    c.sourceGroup { rememberUpdatedState(newValue, c) }
}

fun <T> rememberUpdatedState(newValue: T, composer: Composer): State<T> {
    composer.startReplaceableGroup(-1058319986)
    @Suppress("UNCHECKED_CAST")
    val state = composer.cache(false) { mutableStateOf(newValue) } as MutableState<T>
    state.value = newValue
    composer.endReplaceableGroup()
    return state
}

/** ParcelableSnapshotMutableState: what mutableStateOf makes on Android. */
class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T>) : SnapshotMutableStateImpl<T>(value, policy)

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.p_2(elements.asList())

fun <T> Collection<T>.toMutableStateList(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.p_2(this)

/** The compound key hash of the calling position (source level). */
val currentCompositeKeyHash: Int
    @Composable get() = currentComposer.compoundKeyHash
