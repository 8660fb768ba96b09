// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its R8 name (j1_2), as the Java screens type
// LocalViewModelStoreOwner's value. of() gives the j1_2 of any real owner (one per owner).
package androidx.lifecycle

interface j1_2 : ViewModelStoreOwner {
    companion object {
        private val adapters = java.util.WeakHashMap<ViewModelStoreOwner, j1_2>()

        @JvmStatic
        fun of(owner: ViewModelStoreOwner): j1_2 = owner as? j1_2 ?: synchronized(adapters) {
            adapters.getOrPut(owner) { Adapter(owner) }
        }

        /** The real owner behind a j1_2. */
        @JvmStatic
        fun unwrap(owner: ViewModelStoreOwner): ViewModelStoreOwner = (owner as? Adapter)?.owner ?: owner
    }

    private class Adapter(val owner: ViewModelStoreOwner) : j1_2 {
        override val viewModelStore: ViewModelStore get() = owner.viewModelStore
        override fun toString(): String = owner.toString()
    }
}
