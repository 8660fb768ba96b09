// Stand-in for Compose runtime's Composer interface (androidx.compose.runtime.Composer; obfuscated
// name k_2) and its companion (j_2, holding the Empty marker). One implementation: o_2 (ComposerImpl).
package androidx.compose.runtime

typealias Composer = k_2

interface k_2 {
    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compoundKeyHash: Int
    val applier: Applier<*>
    val currentCompositionLocalMap: CompositionLocalMap
    val recomposeScope: RecomposeScope?

    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startDefaults()
    fun endDefaults()
    fun skipToGroupEnd()
    fun skipCurrentGroup()

    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean

    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun <T> consume(key: CompositionLocal<T>): T
    fun startProviders(values: Array<out ProvidedValue<*>>)
    fun endProviders()
    fun startProvider(value: ProvidedValue<*>)
    fun endProvider()

    fun sourceInformation(sourceInformation: String) {}
    fun sourceInformationMarkerStart(key: Int, sourceInformation: String) {}
    fun sourceInformationMarkerEnd() {}

    companion object {
        /** The value rememberedValue() gives for a slot that holds nothing yet. */
        val Empty: Any get() = j_2.a
    }
}

/** Composer.Companion as the Java screens name it: a = Composer.Empty. */
object j_2 {
    @JvmField
    val a: af.e_2 = af.e_2()
}

/**
 * This stub returns flags unchanged. Compose's updateChangedFlags rewrites the per-parameter
 * change bits before they are passed to a restarted function.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun updateChangedFlags(flags: Int): Int = flags

fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

/** The composer of the composition running on this thread (what source-level composables use). */
val currentComposer: Composer
    get() = o_2.current()

val currentRecomposeScope: RecomposeScope
    get() = o_2.current().currentScope()

@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class NonRestartableComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Retention(AnnotationRetention.BINARY)
annotation class ComposableTarget(val applier: String)

@Retention(AnnotationRetention.BINARY)
annotation class ComposableOpenTarget(val index: Int)

@RequiresOptIn
annotation class InternalComposeApi

@RequiresOptIn
annotation class ExperimentalComposeApi

@RequiresOptIn
annotation class ExperimentalComposeRuntimeApi
