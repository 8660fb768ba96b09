/*
 * Returns a new RetainedLifecycleHolder from every get() call; ActivityComponentHolder wraps it.
 */
package com.quanoria.android.apps.tracker.app;

import app.inject.RetainedLifecycleHolder;
import inject.ValueProvider;

public final class ComponentBuilderProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycleHolder();
    }
}
