// Stand-in for androidx.lifecycle.LifecycleEventObserver under its R8 name (t_2): b =
// onStateChanged.
package androidx.lifecycle;

public interface t_2 extends LifecycleEventObserver {
    void b(v_2 source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        b(v_2.of(source), event);
    }
}
