// Stand-in for androidx.hilt:hilt-navigation-compose: hiltViewModel() gives the view model of the nearest
// ViewModelStoreOwner, made by the hosting activity's factory (the app's hand-written injecting factory),
// also for a navigation back-stack entry (whose own default factory knows no injected models).
@file:JvmName("HiltViewModelKt")

package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.StoreOwners
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalNavHostParentOwner

/** The factory hiltViewModel uses for [owner]: a back-stack entry's models come from the host's factory. */
fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
    val real = StoreOwners.unwrap(owner)
    if (real !is NavBackStackEntry) return null
    return (composer.consume(LocalNavHostParentOwner)?.let { StoreOwners.unwrap(it) } as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
}

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(VM::class.java, viewModelStoreOwner, key, createHiltViewModelFactory(viewModelStoreOwner, currentComposer))

/**
 * The factory the Java screens get from hiltViewModel's compiled form (consent_sdk.b0_2.s), under every
 * name they give it: the hosting activity's factory for a back-stack entry, else the owner's own.
 */
class HiltViewModelFactory(private val delegate: ViewModelProvider.Factory) :
    wg.f_2, wg.ViewModelFactory, factory.ViewModelFactory, viewmodels.ViewModelFactory, viewmodels.ModelFactory,
    di.DependencyScope, di.Scope, scope.Scope {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = delegate.create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
        delegate.create(modelClass, extras)

    companion object {
        @JvmStatic
        fun of(owner: ViewModelStoreOwner, composer: Composer): HiltViewModelFactory {
            val factory = createHiltViewModelFactory(owner, composer)
                ?: (StoreOwners.unwrap(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: ViewModelProvider.NewInstanceFactory()
            return factory as? HiltViewModelFactory ?: HiltViewModelFactory(factory)
        }
    }
}
