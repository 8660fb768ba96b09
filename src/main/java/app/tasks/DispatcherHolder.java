package app.tasks;

import app.components.ComponentManager;
import app.inject.internal.ComponentManagerOwner;

/**
 * Entry points of the generated components (the members R8 gathered under this name that the
 * injection code calls).
 */
public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    /**
     * The component of holder (an application or activity that owns one, a component manager, or a
     * component itself) as the entry point type.
     */
    public static <T> T castComponent(Class<T> entryPoint, Object holder) {
        Object component = holder;
        if (holder instanceof ComponentManagerOwner) {
            component = ((ComponentManagerOwner) holder).generatedComponent();
        } else if (holder instanceof ComponentManager) {
            component = ((ComponentManager) holder).get();
        }
        return entryPoint.cast(component);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object holder) {
        return castComponent(entryPoint, holder);
    }
}
