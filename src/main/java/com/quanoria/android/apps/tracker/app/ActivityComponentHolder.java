/*
 * Holds the AppComponent it is given and builderProvider, a ScopedProvider.wrap around a
 * ComponentBuilderProvider, which yields a new RetainedLifecycleHolder on each get().
 */
package com.quanoria.android.apps.tracker.app;

import app.inject.components.RetainedComponent;
import app.inject.internal.ComponentTag;
import app.inject.managers.ActivityBuilderEntryPoint;
import app.inject.managers.RetainedLifecycleEntryPoint;
import inject.ValueProvider;
import app.scoping.ScopedProvider;

public final class ActivityComponentHolder implements RetainedComponent, ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, ComponentTag {
    public ValueProvider builderProvider;
    public final AppComponent component;
    public final ActivityComponentHolder self;

    public ActivityComponentHolder(AppComponent appComponent) {
        // self is set first and always refers to this same holder.
        this.self = this;
        this.component = appComponent;
        this.builderProvider = ScopedProvider.wrap(new ComponentBuilderProvider());
    }
}
