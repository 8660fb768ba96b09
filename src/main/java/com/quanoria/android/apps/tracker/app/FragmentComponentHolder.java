/*
 * Wraps the AppComponent it is given and adds no state, exposing it through the ServiceComponent
 * and ComponentTag types.
 */
package com.quanoria.android.apps.tracker.app;

import app.inject.internal.ComponentTag;

public final class FragmentComponentHolder implements com.quanoria.android.apps.uitrip.ServiceComponent, ComponentTag {
    public final AppComponent component;

    public FragmentComponentHolder(AppComponent appComponent) {
        this.component = appComponent;
    }
}
