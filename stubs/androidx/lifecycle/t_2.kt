// Stand-in for androidx.lifecycle.LifecycleEventObserver under its R8 name (t_2): b = onStateChanged,
// given the owner as the R8-named v_2.
package androidx.lifecycle

interface t_2 : LifecycleEventObserver {
    fun b(source: v_2, event: Lifecycle.Event)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = b(v_2.of(source), event)
}
