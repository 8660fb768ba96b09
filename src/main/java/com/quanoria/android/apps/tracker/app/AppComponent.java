package com.quanoria.android.apps.tracker.app;

import android.content.Context;

import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.platform.s0_2;

import app.coroutines.DispatcherModule;
import app.events.ViewLoggingHelper;
import app.featureflags.IntegrityChecker;
import app.inject.internal.ComponentTag;
import app.inject.managers.RetainedBuilderEntryPoint;
import app.inject.managers.ServiceBuilderEntryPoint;
import inject.ValueProvider;

import com.quanoria.android.apps.uishare.ExternalIntentLauncher;
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.tallelix.coreui.Display;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Application-wide graph. Provider fields are read by index elsewhere: provider14 is cast to
 * PreferencesStore both in createShareModule and in TrackerAppBase, and provider0, 18, 19, 20, 21,
 * 28, 31 and 53 are cast there too. Changing what an index provides breaks those casts at runtime
 * with ClassCastException.
 */
public final class AppComponent implements TrackerApp_GeneratedInjector, com.quanoria.android.apps.uitrip.ApplicationComponent, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, ComponentTag {
    public ValueProvider provider0;
    public ValueProvider provider1;
    public ValueProvider provider10;
    public ValueProvider provider11;
    public ValueProvider provider12;
    public ValueProvider provider13;
    public ValueProvider provider14;
    public ValueProvider provider15;
    public ValueProvider provider16;
    public ValueProvider provider17;
    public ValueProvider provider18;
    public ValueProvider provider19;
    public ValueProvider provider2;
    public ValueProvider provider20;
    public ValueProvider provider21;
    public ValueProvider provider22;
    public ValueProvider provider23;
    public ValueProvider provider24;
    public ValueProvider provider25;
    public ValueProvider provider26;
    public ValueProvider provider27;
    public ValueProvider provider28;
    public ValueProvider provider29;
    public ValueProvider provider3;
    public ValueProvider provider30;
    public ValueProvider provider31;
    public ValueProvider provider32;
    public ValueProvider provider33;
    public ValueProvider provider34;
    public ValueProvider provider35;
    public ValueProvider provider36;
    public ValueProvider provider37;
    public ValueProvider provider38;
    public ValueProvider provider39;
    public ValueProvider provider4;
    public ValueProvider provider40;
    public ValueProvider provider41;
    public ValueProvider provider42;
    public ValueProvider provider43;
    public ValueProvider provider44;
    public ValueProvider provider45;
    public ValueProvider provider46;
    public ValueProvider provider47;
    public ValueProvider provider48;
    public ValueProvider provider49;
    public ValueProvider provider5;
    public ValueProvider provider50;
    public ValueProvider provider51;
    public ValueProvider provider52;
    public ValueProvider provider53;
    public ValueProvider provider54;
    public ValueProvider provider55;
    public ValueProvider provider56;
    public ValueProvider provider57;
    public ValueProvider provider58;
    public ValueProvider provider59;
    public ValueProvider provider6;
    public ValueProvider provider60;
    public ValueProvider provider61;
    public ValueProvider provider62;
    public ValueProvider provider63;
    public ValueProvider provider64;
    public ValueProvider provider65;
    public ValueProvider provider66;
    public ValueProvider provider67;
    public ValueProvider provider7;
    public ValueProvider provider8;
    public ValueProvider provider9;
    public final s0_2 context;
    public final AppComponent self;
    public final ViewLoggingHelper moduleSupplier;

    /**
     * Fields are assigned in the order written, not by index. For example, provider0 comes after
     * provider18, so any read of a provider before its line here still sees null.
     */
    public AppComponent(s0_2 context, ViewLoggingHelper viewLoggingHelper) {
        // Set first so that self refers to this instance before any provider is created from it.
        this.self = this;
        this.context = context;
        this.moduleSupplier = viewLoggingHelper;
        // Each field receives the index in its own name; keep the field name and the index in step
        // when adding one.
        this.provider3 = c0_2.j(this, 3);
        this.provider5 = c0_2.j(this, 5);
        this.provider4 = c0_2.j(this, 4);
        this.provider2 = c0_2.j(this, 2);
        this.provider1 = c0_2.j(this, 1);
        this.provider6 = c0_2.j(this, 6);
        this.provider7 = c0_2.j(this, 7);
        this.provider8 = c0_2.j(this, 8);
        this.provider9 = c0_2.j(this, 9);
        this.provider10 = c0_2.j(this, 10);
        this.provider15 = c0_2.j(this, 15);
        this.provider17 = c0_2.j(this, 17);
        this.provider16 = c0_2.j(this, 16);
        this.provider14 = c0_2.j(this, 14);
        this.provider13 = c0_2.j(this, 13);
        this.provider12 = c0_2.j(this, 12);
        this.provider11 = c0_2.j(this, 11);
        this.provider18 = c0_2.j(this, 18);
        this.provider0 = c0_2.j(this, 0);
        this.provider19 = c0_2.j(this, 19);
        this.provider20 = c0_2.j(this, 20);
        this.provider24 = c0_2.j(this, 24);
        this.provider23 = c0_2.j(this, 23);
        this.provider22 = c0_2.j(this, 22);
        this.provider25 = c0_2.j(this, 25);
        this.provider26 = c0_2.j(this, 26);
        this.provider27 = c0_2.j(this, 27);
        this.provider21 = c0_2.j(this, 21);
        this.provider29 = c0_2.j(this, 29);
        this.provider30 = c0_2.j(this, 30);
        this.provider28 = c0_2.j(this, 28);
        this.provider33 = c0_2.j(this, 33);
        this.provider34 = c0_2.j(this, 34);
        this.provider32 = c0_2.j(this, 32);
        this.provider31 = c0_2.j(this, 31);
        this.provider38 = c0_2.j(this, 38);
        this.provider39 = c0_2.j(this, 39);
        this.provider41 = c0_2.j(this, 41);
        this.provider40 = c0_2.j(this, 40);
        this.provider42 = c0_2.j(this, 42);
        this.provider37 = c0_2.j(this, 37);
        this.provider44 = c0_2.j(this, 44);
        this.provider43 = c0_2.j(this, 43);
        this.provider45 = c0_2.j(this, 45);
        this.provider46 = c0_2.j(this, 46);
        this.provider48 = c0_2.j(this, 48);
        this.provider47 = c0_2.j(this, 47);
        this.provider49 = c0_2.j(this, 49);
        this.provider36 = c0_2.j(this, 36);
        this.provider35 = c0_2.j(this, 35);
        this.provider50 = c0_2.j(this, 50);
        this.provider51 = c0_2.j(this, 51);
        this.provider52 = c0_2.j(this, 52);
        this.provider53 = c0_2.j(this, 53);
        this.provider54 = c0_2.j(this, 54);
        this.provider56 = c0_2.j(this, 56);
        this.provider58 = c0_2.j(this, 58);
        this.provider57 = c0_2.j(this, 57);
        this.provider55 = c0_2.j(this, 55);
        this.provider59 = c0_2.j(this, 59);
        this.provider60 = c0_2.j(this, 60);
        this.provider62 = c0_2.j(this, 62);
        this.provider63 = c0_2.j(this, 63);
        this.provider61 = c0_2.j(this, 61);
        this.provider65 = c0_2.j(this, 65);
        this.provider64 = c0_2.j(this, 64);
        this.provider66 = c0_2.j(this, 66);
        this.provider67 = c0_2.j(this, 67);
    }

    /**
     * Builds a new ExternalIntentLauncher on every call; nothing is cached here. Display comes
     * from provider53 and PreferencesStore from provider14.
     */
    public static ExternalIntentLauncher createShareModule(AppComponent appComponent) {
        Display display = (Display) appComponent.provider53.get();
        PreferencesStore preferencesStore = (PreferencesStore) appComponent.provider14.get();
        Context appContext = appComponent.context.a;
        b0_2.n(appContext);
        // The dispatcher is fetched from DispatcherModule on each call.
        CoroutineDispatcher dispatcher = DispatcherModule.provideDispatcher();
        // A new IntegrityChecker is made per call and is never shared with the one TrackerAppBase
        // creates.
        IntegrityChecker integrityChecker = new IntegrityChecker();
        return new ExternalIntentLauncher(display, preferencesStore, appContext, dispatcher, integrityChecker);
    }
}
