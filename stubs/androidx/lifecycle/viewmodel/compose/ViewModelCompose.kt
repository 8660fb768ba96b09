// Stand-in for androidx.lifecycle:lifecycle-viewmodel-compose: LocalViewModelStoreOwner (Java: a_2.a(composer)
// gives its value as the R8-named j1_2) and viewModel(): the owner's view model of a class, made by the
// owner's default factory (or the one given).
@file:JvmName("ViewModelComposeKt")

package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.j1_2
import androidx.lifecycle.viewmodel.CreationExtras

object LocalViewModelStoreOwner {
    private val local = compositionLocalOf<ViewModelStoreOwner?> { null }

    val current: ViewModelStoreOwner?
        @Composable get() = currentComposer.consume(local)

    fun current(composer: Composer): ViewModelStoreOwner? = composer.consume(local)

    infix fun provides(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local.provides(owner)

    internal val compositionLocal: CompositionLocal<ViewModelStoreOwner?> get() = local
}

object a_2 {
    /** LocalViewModelStoreOwner.current, as the R8-named j1_2. */
    @JvmStatic
    fun a(composer: Composer): j1_2? = LocalViewModelStoreOwner.current(composer)?.let { StoreOwners.of(it) }
}

/** The R8-named j1_2 views of real view-model store owners (also j_2 when they have a default factory). */
object StoreOwners {
    private val adapters = java.util.WeakHashMap<ViewModelStoreOwner, j1_2>()

    /** The j1_2 of [owner] (one per owner). */
    @JvmStatic
    fun of(owner: ViewModelStoreOwner): j1_2 = owner as? j1_2 ?: synchronized(adapters) {
        adapters.getOrPut(owner) {
            if (owner is HasDefaultViewModelProviderFactory) FactoryAdapter(owner) else Adapter(owner)
        }
    }

    /** The real owner behind a j1_2. */
    @JvmStatic
    fun unwrap(owner: ViewModelStoreOwner): ViewModelStoreOwner = (owner as? Adapter)?.owner ?: owner

    private open class Adapter(val owner: ViewModelStoreOwner) : j1_2 {
        override val viewModelStore: androidx.lifecycle.ViewModelStore get() = owner.viewModelStore
        override fun toString(): String = owner.toString()
    }

    /** An owner with a default factory is also a j_2 (the Java screens test for it). */
    private class FactoryAdapter(owner: ViewModelStoreOwner) : Adapter(owner), androidx.lifecycle.j_2 {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        override val defaultViewModelCreationExtras: u3.b_2
            get() = u3.b_2((owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras)
    }
}

fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras? = null,
): VM {
    val real = StoreOwners.unwrap(owner)
    val defaults = real as? HasDefaultViewModelProviderFactory
    val provider = ViewModelProvider.create(
        real.viewModelStore,
        factory ?: defaults?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory(),
        extras?.let { u3.b_2.unwrap(it) } ?: defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )
    return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
}

/**
 * viewModel() as the Java screens call it (through their R8-named helper): the factory and the extras
 * may come under any of the names the screens give them (wg.f_2, u3.b_2, extras.ViewModelExtras ...).
 */
fun <VM : ViewModel> viewModelOf(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: Any?, extras: Any?): VM =
    viewModel(modelClass, owner, null, factory as? ViewModelProvider.Factory, extras?.let { u3.b_2.unwrap(it) })

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): VM = viewModel(VM::class.java, viewModelStoreOwner, key, factory)
