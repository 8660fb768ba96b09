/*
 * Base activity that creates its ActivityComponentSource lazily and at most once. It builds the
 * default view model factory from the activity's entry point: the class names from
 * ViewModelClassNames, plus a ViewModelComponentBuilder over its two components. Both go into an
 * InjectingViewModelFactory, which also receives the superclass factory.
 */
package com.quanoria.android.apps.tracker.app;

import android.app.Activity;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.ViewModelProvider;

import app.activity.InjectionListener;
import app.builders.ViewModelComponentBuilder;
import app.factories.ViewModelFactoryBuilder;
import app.inject.ActivityEntryPoint;
import app.inject.InjectingViewModelFactory;
import app.inject.internal.ComponentManagerOwner;
import app.inject.managers.ActivityComponentSource;
import app.tasks.DispatcherHolder;
import app.viewmodels.ViewModelComponentSource;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

public abstract class TrackerActivityBase extends h0_2 implements ComponentManagerOwner {
    /**
     * volatile, so a thread that sees a non-null value also sees the fully built source;
     * componentManagerLock guards its creation.
     */
    public volatile ActivityComponentSource componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public TrackerActivityBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        l(new InjectionListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Checked again inside the lock, so two threads racing here build only one
            // ActivityComponentSource.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentSource((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point for this activity must be a ViewModelClassNames, or this cast throws
        // ClassCastException. A new factory is built on every call.
        ViewModelClassNames viewModelClassNames = (ViewModelClassNames) DispatcherHolder.getEntryPoint(ActivityEntryPoint.class, this);
        ImmutableSet<String> classNames = viewModelClassNames.getViewModelClassNames();
        ViewModelComponentBuilder mapFactoryBuilderModule = new ViewModelComponentBuilder(viewModelClassNames.component, viewModelClassNames.retainedComponent);
        ViewModelFactoryBuilder viewModelFactoryBuilder = new ViewModelFactoryBuilder(classNames, mapFactoryBuilderModule, 25);
        // Objects.requireNonNull throws NullPointerException if the superclass returns no default
        // factory.
        return new InjectingViewModelFactory((Set) viewModelFactoryBuilder.classNames, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentSource) viewModelFactoryBuilder.extraFactories);
    }
}
