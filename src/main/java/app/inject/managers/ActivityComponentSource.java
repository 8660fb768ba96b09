/*
 * Lazily builds one activity's component and keeps it for the life of this object, using
 * double-checked locking. The build takes the application's component and gets or creates a
 * CleanupViewModel in the activity's view model store that holds an ActivityComponentHolder. It
 * then combines those with the activity in a ViewModelClassNames. The application must be a
 * ComponentManagerOwner, and the activity a ComponentActivity, or the check or cast fails.
 */
package app.inject.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.CleanupViewModel;
import app.inject.internal.ComponentManagerOwner;

import com.quanoria.android.apps.tracker.app.ActivityComponentHolder;
import com.quanoria.android.apps.tracker.app.AppComponent;
import com.quanoria.android.apps.tracker.app.ViewModelClassNames;

/**
 * Makes the component of one activity, once: the app component, the activity's retained holder
 * (kept in its view model store, so it outlives configuration changes) and the activity.
 */
public final class ActivityComponentSource {
    private final Activity activity;
    private final Object lock = new Object();
    /**
     * This field is volatile so that a thread passing the unlocked null check sees a fully built
     * component.
     */
    private volatile Object component;

    public ActivityComponentSource(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (!(activity.getApplication() instanceof ComponentManagerOwner)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.getApplication().getClass());
                    }
                    AppComponent appComponent = (AppComponent) ((ComponentManagerOwner) activity.getApplication()).generatedComponent();
                    component = new ViewModelClassNames(appComponent, retainedHolder(appComponent), activity);
                }
            }
        }
        return component;
    }

    private ActivityComponentHolder retainedHolder(AppComponent appComponent) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The store runs this factory only when it has no CleanupViewModel yet. After a
                // configuration change the existing holder is returned instead of a new one.
                return modelClass.cast(new CleanupViewModel(new ActivityComponentHolder(appComponent)));
            }
        };
        CleanupViewModel holder = new ViewModelProvider((ComponentActivity) activity, factory).get(CleanupViewModel.class);
        return (ActivityComponentHolder) holder.serviceHolder;
    }
}
