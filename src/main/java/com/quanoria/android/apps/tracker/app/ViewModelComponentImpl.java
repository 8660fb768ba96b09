/*
 * Per-view-model graph that creates 42 SwitchingViewModelProvider objects, numbered 0 to 41. Each
 * gets the application component, this graph and its own index, and providers() hands them out as
 * an array. The array slot equals the provider number, and the count matches the 42 names in
 * ViewModelClassNames. The SavedStateHandle given at construction is kept in viewModelStoreOwner.
 */
package com.quanoria.android.apps.tracker.app;

import androidx.lifecycle.SavedStateHandle;

import app.inject.ViewModelGraph;
import app.inject.internal.ComponentTag;

/**
 * Unlike in AppComponent, these providers are not wrapped with ScopedProvider.wrap; each field
 * holds its SwitchingViewModelProvider directly.
 */
public final class ViewModelComponentImpl implements ViewModelGraph, ComponentTag {
    /**
     * The fields are declared in string order (0, 1, 10, ...) but created and returned in numeric
     * order. They are public and not final, so providers() returns whatever each field holds at
     * the time of the call.
     */
    public SwitchingViewModelProvider provider0;
    public SwitchingViewModelProvider provider1;
    public SwitchingViewModelProvider provider10;
    public SwitchingViewModelProvider provider11;
    public SwitchingViewModelProvider provider12;
    public SwitchingViewModelProvider provider13;
    public SwitchingViewModelProvider provider14;
    public SwitchingViewModelProvider provider15;
    public SwitchingViewModelProvider provider16;
    public SwitchingViewModelProvider provider17;
    public SwitchingViewModelProvider provider18;
    public SwitchingViewModelProvider provider19;
    public SwitchingViewModelProvider provider2;
    public SwitchingViewModelProvider provider20;
    public SwitchingViewModelProvider provider21;
    public SwitchingViewModelProvider provider22;
    public SwitchingViewModelProvider provider23;
    public SwitchingViewModelProvider provider24;
    public SwitchingViewModelProvider provider25;
    public SwitchingViewModelProvider provider26;
    public SwitchingViewModelProvider provider27;
    public SwitchingViewModelProvider provider28;
    public SwitchingViewModelProvider provider29;
    public SwitchingViewModelProvider provider3;
    public SwitchingViewModelProvider provider30;
    public SwitchingViewModelProvider provider31;
    public SwitchingViewModelProvider provider32;
    public SwitchingViewModelProvider provider33;
    public SwitchingViewModelProvider provider34;
    public SwitchingViewModelProvider provider35;
    public SwitchingViewModelProvider provider36;
    public SwitchingViewModelProvider provider37;
    public SwitchingViewModelProvider provider38;
    public SwitchingViewModelProvider provider39;
    public SwitchingViewModelProvider provider4;
    public SwitchingViewModelProvider provider40;
    public SwitchingViewModelProvider provider41;
    public SwitchingViewModelProvider provider5;
    public SwitchingViewModelProvider provider6;
    public SwitchingViewModelProvider provider7;
    public SwitchingViewModelProvider provider8;
    public SwitchingViewModelProvider provider9;
    /**
     * Holds the SavedStateHandle passed to the constructor; it is assigned before any provider is
     * created.
     */
    public final SavedStateHandle viewModelStoreOwner;

    /**
     * Each SwitchingViewModelProvider receives this while the constructor is still running. When
     * provider0 is built, provider1 to provider41 are still null, but viewModelStoreOwner is
     * already set for all of them.
     */
    public ViewModelComponentImpl(AppComponent appComponent, ActivityComponentHolder activityComponentHolder, SavedStateHandle viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
        // Indices run from 0 to 41 without gaps or repeats, and each field's number equals the
        // index passed. Adding a view model means a new field, a new index here, a new slot in
        // providers() and a new name in ViewModelClassNames, all at the same position.
        this.provider0 = new SwitchingViewModelProvider(appComponent, this, 0);
        this.provider1 = new SwitchingViewModelProvider(appComponent, this, 1);
        this.provider2 = new SwitchingViewModelProvider(appComponent, this, 2);
        this.provider3 = new SwitchingViewModelProvider(appComponent, this, 3);
        this.provider4 = new SwitchingViewModelProvider(appComponent, this, 4);
        this.provider5 = new SwitchingViewModelProvider(appComponent, this, 5);
        this.provider6 = new SwitchingViewModelProvider(appComponent, this, 6);
        this.provider7 = new SwitchingViewModelProvider(appComponent, this, 7);
        this.provider8 = new SwitchingViewModelProvider(appComponent, this, 8);
        this.provider9 = new SwitchingViewModelProvider(appComponent, this, 9);
        this.provider10 = new SwitchingViewModelProvider(appComponent, this, 10);
        this.provider11 = new SwitchingViewModelProvider(appComponent, this, 11);
        this.provider12 = new SwitchingViewModelProvider(appComponent, this, 12);
        this.provider13 = new SwitchingViewModelProvider(appComponent, this, 13);
        this.provider14 = new SwitchingViewModelProvider(appComponent, this, 14);
        this.provider15 = new SwitchingViewModelProvider(appComponent, this, 15);
        this.provider16 = new SwitchingViewModelProvider(appComponent, this, 16);
        this.provider17 = new SwitchingViewModelProvider(appComponent, this, 17);
        this.provider18 = new SwitchingViewModelProvider(appComponent, this, 18);
        this.provider19 = new SwitchingViewModelProvider(appComponent, this, 19);
        this.provider20 = new SwitchingViewModelProvider(appComponent, this, 20);
        this.provider21 = new SwitchingViewModelProvider(appComponent, this, 21);
        this.provider22 = new SwitchingViewModelProvider(appComponent, this, 22);
        this.provider23 = new SwitchingViewModelProvider(appComponent, this, 23);
        this.provider24 = new SwitchingViewModelProvider(appComponent, this, 24);
        this.provider25 = new SwitchingViewModelProvider(appComponent, this, 25);
        this.provider26 = new SwitchingViewModelProvider(appComponent, this, 26);
        this.provider27 = new SwitchingViewModelProvider(appComponent, this, 27);
        this.provider28 = new SwitchingViewModelProvider(appComponent, this, 28);
        this.provider29 = new SwitchingViewModelProvider(appComponent, this, 29);
        this.provider30 = new SwitchingViewModelProvider(appComponent, this, 30);
        this.provider31 = new SwitchingViewModelProvider(appComponent, this, 31);
        this.provider32 = new SwitchingViewModelProvider(appComponent, this, 32);
        this.provider33 = new SwitchingViewModelProvider(appComponent, this, 33);
        this.provider34 = new SwitchingViewModelProvider(appComponent, this, 34);
        this.provider35 = new SwitchingViewModelProvider(appComponent, this, 35);
        this.provider36 = new SwitchingViewModelProvider(appComponent, this, 36);
        this.provider37 = new SwitchingViewModelProvider(appComponent, this, 37);
        this.provider38 = new SwitchingViewModelProvider(appComponent, this, 38);
        this.provider39 = new SwitchingViewModelProvider(appComponent, this, 39);
        this.provider40 = new SwitchingViewModelProvider(appComponent, this, 40);
        // provider41 is the last; with 42 names, index 41 lines up with YearSummaryViewModel.
        this.provider41 = new SwitchingViewModelProvider(appComponent, this, 41);
    }

    /**
     * The providers by index, in the order of the class names in ViewModelClassNames.
     */
    @Override
    public final javax.inject.Provider<?>[] providers() {
        // A new array is built on every call, so a caller that changes an element affects neither
        // the fields nor later calls. Slot i holds provider i: for example, slot 10 holds
        // provider10, built with index 10, which lines up with CadenceAndSpeedViewModel, entry 10
        // of the class names.
        return new javax.inject.Provider<?>[]{provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41};
    }
}
