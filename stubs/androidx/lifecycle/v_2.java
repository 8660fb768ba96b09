// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name (v_2). of() gives a v_2 view of
// any real owner.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    static v_2 of(LifecycleOwner owner) {
        if (owner instanceof v_2) {
            return (v_2) owner;
        }
        return owner::getLifecycle;
    }
}
