package app.builders;

import androidx.lifecycle.SavedStateHandle;

import app.inject.ViewModelGraph;
import app.viewmodels.ViewModelComponentSource;

import com.quanoria.android.apps.tracker.app.ActivityComponentHolder;
import com.quanoria.android.apps.tracker.app.AppComponent;
import com.quanoria.android.apps.tracker.app.ViewModelComponentImpl;

/**
 * Makes a new view model graph, under the app component and the activity's retained holder, for
 * each view model that is created.
 */
public final class ViewModelComponentBuilder implements ViewModelComponentSource {
    public final AppComponent component;
    public final ActivityComponentHolder retainedComponent;

    public ViewModelComponentBuilder(AppComponent component, ActivityComponentHolder retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelGraph build(SavedStateHandle savedStateHandle) {
        return new ViewModelComponentImpl(component, retainedComponent, savedStateHandle);
    }
}
