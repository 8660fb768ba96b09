// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its R8 name (j1_2), as the Java screens type
// LocalViewModelStoreOwner's value. of() gives the j1_2 of any real owner (one per owner); one with a
// default factory is also a j_2.
package androidx.lifecycle

interface j1_2 : ViewModelStoreOwner {
    companion object {
        private val adapters = java.util.WeakHashMap<ViewModelStoreOwner, j1_2>()

        @JvmStatic
        fun of(owner: ViewModelStoreOwner): j1_2 = owner as? j1_2 ?: synchronized(adapters) {
            adapters.getOrPut(owner) {
                if (owner is HasDefaultViewModelProviderFactory) FactoryAdapter(owner) else Adapter(owner)
            }
        }

        /** The real owner behind a j1_2. */
        @JvmStatic
        fun unwrap(owner: ViewModelStoreOwner): ViewModelStoreOwner = (owner as? Adapter)?.owner ?: owner
    }

    private open class Adapter(val owner: ViewModelStoreOwner) : j1_2 {
        override val viewModelStore: ViewModelStore get() = owner.viewModelStore
        override fun toString(): String = owner.toString()
    }

    /** An owner with a default factory is also a j_2 (the Java screens test for it). */
    private class FactoryAdapter(owner: ViewModelStoreOwner) : Adapter(owner), j_2 {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        override val defaultViewModelCreationExtras: u3.b_2
            get() = u3.b_2((owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras)
    }
}
