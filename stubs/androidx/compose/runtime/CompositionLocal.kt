// Stand-in for Compose runtime's composition locals: CompositionLocal, ProvidableCompositionLocal,
// StaticProvidableCompositionLocal (obfuscated z2_2), ProvidedValue, CompositionLocalMap /
// PersistentCompositionLocalMap (obfuscated p1_2), CompositionLocalProvider.
package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(defaultFactory: () -> T) {
    private val defaultValue by lazy(defaultFactory)

    internal fun defaultValue(): T = defaultValue

    /** The value provided nearest above the calling composable, else the default. */
    val current: T
        @Composable get() = currentComposer.consume(this)
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)
}

class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

/** StaticProvidableCompositionLocal, as the Java screens name it. */
open class z2_2<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

typealias StaticProvidableCompositionLocal<T> = z2_2<T>

class ProvidedValue<T> internal constructor(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean,
)

/**
 * This stub ignores policy. In Compose, compositionLocalOf uses it to decide whether a newly
 * provided value counts as a change that recomposes the readers.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = z2_2(defaultFactory)

/** PersistentCompositionLocalMap: an immutable map from locals to the values provided. */
open class p1_2 internal constructor(private val values: Map<CompositionLocal<*>, Any?>) {
    operator fun <T> get(key: CompositionLocal<T>): T = getOrDefault(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrDefault(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue()

    fun contains(key: CompositionLocal<*>): Boolean = values.containsKey(key)

    internal fun plus(provided: Array<out ProvidedValue<*>>): p1_2 {
        if (provided.isEmpty()) return this
        val next = LinkedHashMap(values)
        for (p in provided) {
            if (p.canOverride || !next.containsKey(p.compositionLocal)) next[p.compositionLocal] = p.value
        }
        return p1_2(next)
    }

    companion object {
        val Empty = p1_2(emptyMap())
    }
}

typealias CompositionLocalMap = p1_2
typealias PersistentCompositionLocalMap = p1_2

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProviders(values)
    content()
    composer.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProvider(value)
    content()
    composer.endProvider()
}

/** Compiled form: CompositionLocalProvider(values, content, composer, changed). */
fun CompositionLocalProvider(values: Array<out ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.startProviders(values)
    content(composer, (changed shr 3) and 14)
    composer.endProviders()
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.startProvider(value)
    content(composer, (changed shr 3) and 14)
    composer.endProvider()
}
