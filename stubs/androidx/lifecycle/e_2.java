// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under its R8 name (e_2): its callbacks
// take the owner as a v_2.
package androidx.lifecycle;

/**
 * Each callback wraps its owner with v_2.of and calls the v_2 overload, empty by default.
 */
public interface e_2 extends DefaultLifecycleObserver {
    default void onCreate(v_2 owner) {}

    default void onStart(v_2 owner) {}

    default void onResume(v_2 owner) {}

    default void onPause(v_2 owner) {}

    default void onStop(v_2 owner) {}

    default void onDestroy(v_2 owner) {}

    @Override
    default void onCreate(LifecycleOwner owner) {
        onCreate(v_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart(v_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        onResume(v_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onPause(v_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop(v_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(v_2.of(owner));
    }
}
