// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name (v_2), as the Java screens type the
// owner they read from LocalLifecycleOwner. of() gives the v_2 of any real owner (one per owner).
package androidx.lifecycle

interface v_2 : LifecycleOwner {
    companion object {
        private val adapters = java.util.WeakHashMap<LifecycleOwner, v_2>()

        @JvmStatic
        fun of(owner: LifecycleOwner): v_2 = owner as? v_2 ?: synchronized(adapters) {
            adapters.getOrPut(owner) { Adapter(owner) }
        }
    }

    private class Adapter(val owner: LifecycleOwner) : v_2 {
        override val lifecycle: Lifecycle get() = owner.lifecycle
        override fun toString(): String = owner.toString()
    }
}
