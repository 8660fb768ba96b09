/*
 * Creates view models for a ViewModelProvider. A class whose name is in the list is built from a
 * new graph made with a SavedStateHandle taken from the creation extras. Every other class is
 * passed to the delegate factory. The position of a class name in the list picks the provider at
 * the same index in the graph, so both must keep the same order.
 */
package app.inject;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodels.ViewModelComponentSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Makes the injected view models (those whose class is named in classNames) from a new view model
 * graph; every other view model comes from the delegate factory.
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    private final List<String> classNames;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelComponentSource componentSource;

    public InjectingViewModelFactory(Set<String> classNames, ViewModelProvider.Factory delegate, ViewModelComponentSource componentSource) {
        // The set is copied into a list so that indexOf can give a stable position for each name.
        this.classNames = new ArrayList<>(classNames);
        this.delegate = delegate;
        this.componentSource = componentSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        int index = classNames.indexOf(modelClass.getName());
        if (index < 0) {
            return delegate.create(modelClass, extras);
        }
        // A separate graph and handle are built for every injected view model that is created.
        ViewModelGraph graph = componentSource.build(SavedStateHandleSupport.createSavedStateHandle(extras));
        return modelClass.cast(graph.providers()[index].get());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (classNames.contains(modelClass.getName())) {
            // Without extras no SavedStateHandle can be made, so injected classes are refused on
            // this path.
            throw new IllegalStateException("Injected view model " + modelClass.getName() + " needs creation extras");
        }
        return delegate.create(modelClass);
    }
}
