package servicecomponents;

import android.app.Service;

import app.inject.internal.ComponentManagerOwner;

import com.quanoria.android.apps.tracker.app.AppComponent;
import com.quanoria.android.apps.tracker.app.FragmentComponentHolder;

/**
 * The component of a service: the application's component, held as a service component. Built
 * once, on first use.
 */
public final class ServiceComponentHolder {
    public final Service service;
    private Object component;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (component == null) {
            AppComponent appComponent = (AppComponent) ((ComponentManagerOwner) service.getApplication()).generatedComponent();
            component = new FragmentComponentHolder(appComponent);
        }
        return component;
    }
}
