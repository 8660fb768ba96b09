// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name (v_2). of() gives a v_2 view of
// any real owner.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    static v_2 of(LifecycleOwner owner) {
        if (owner instanceof v_2) {
            return (v_2) owner;
        }
        return new OwnerView(owner);
    }

    /**
     * The view of a real owner: the owner's lifecycle, whose observers get the view as the source
     * of each event (in the app the view and the owner are one object, so code that keys by the
     * owner it registered finds it again).
     */
    final class OwnerView implements v_2 {
        private final Lifecycle lifecycle;

        OwnerView(LifecycleOwner owner) {
            this.lifecycle = new ViewLifecycle(this, owner.getLifecycle());
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    /** The owner's lifecycle, handing each event on with the view as its source. */
    final class ViewLifecycle extends Lifecycle {
        private final LifecycleOwner view;
        private final Lifecycle real;
        private final java.util.Map<LifecycleObserver, LifecycleEventObserver> adapters = new java.util.HashMap<>();

        ViewLifecycle(LifecycleOwner view, Lifecycle real) {
            this.view = view;
            this.real = real;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (!(observer instanceof DefaultLifecycleObserver) && !(observer instanceof LifecycleEventObserver)) {
                real.addObserver(observer);
                return;
            }
            if (adapters.containsKey(observer)) {
                return;
            }
            LifecycleEventObserver adapter = (source, event) -> {
                if (observer instanceof DefaultLifecycleObserver) {
                    DefaultLifecycleObserver plain = (DefaultLifecycleObserver) observer;
                    switch (event) {
                        case ON_CREATE: plain.onCreate(view); break;
                        case ON_START: plain.onStart(view); break;
                        case ON_RESUME: plain.onResume(view); break;
                        case ON_PAUSE: plain.onPause(view); break;
                        case ON_STOP: plain.onStop(view); break;
                        case ON_DESTROY: plain.onDestroy(view); break;
                        default: break;
                    }
                }
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(view, event);
                }
            };
            adapters.put(observer, adapter);
            real.addObserver(adapter);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            LifecycleEventObserver adapter = adapters.remove(observer);
            real.removeObserver(adapter != null ? adapter : observer);
        }

        @Override
        public State getCurrentState() {
            return real.getCurrentState();
        }
    }
}
