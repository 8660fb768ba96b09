/*
 * Builds and holds the application-wide object graph. The constructor creates one
 * SwitchingProvider for each index from 0 to 67, each given this component and its own index. It
 * wraps each one with ScopedProvider.wrap, stores it in the numbered field of that index, and then
 * exposes the same objects under named fields. Callers read a provider, call get() and cast the
 * result to the type they expect, so each index must keep yielding the type its callers cast to.
 * createShareModule follows that pattern, combining provider53 and provider14 with values it
 * creates on each call.
 */
package com.quanoria.android.apps.tracker.app;

import android.content.Context;

import androidx.compose.ui.platform.s0_2;

import app.coroutines.DispatcherModule;
import app.events.ViewLoggingHelper;
import app.featureflags.IntegrityChecker;
import app.inject.internal.ComponentTag;
import app.inject.managers.RetainedBuilderEntryPoint;
import app.inject.managers.ServiceBuilderEntryPoint;
import app.scoping.ScopedProvider;
import inject.ValueProvider;

import com.quanoria.android.apps.uishare.ExternalIntentLauncher;
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.tallelix.coreui.Display;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * TrackerAppBase reaches this object as TrackerApp_GeneratedInjector and then casts it back to
 * AppComponent, so both casts depend on this class implementing that interface.
 */
public final class AppComponent implements TrackerApp_GeneratedInjector, com.quanoria.android.apps.uitrip.ApplicationComponent, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, ComponentTag {
    /**
     * Numbered providers, one field for each index from 0 to 67, 68 in all. They are declared in
     * string order (0, 1, 10, 11 ...) and are public and not final, so code outside this class can
     * replace them after construction.
     */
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
    /**
     * The providers under the names SwitchingProvider, SwitchingViewModelProvider and the service
     * read them by: each is the same object as the numbered field.
     */
    public final ValueProvider tripsRepository;
    /**
     * Named fields follow index order, from tripDao (provider1) to storageHelper (provider67),
     * with tripsRepository (provider0) first. 73 names cover 68 providers because indices 0, 14,
     * 32, 36 and 53 each have two names.
     */
    public final ValueProvider tripDao;
    public final ValueProvider appDatabase;
    public final ValueProvider databaseName;
    public final ValueProvider migrations;
    public final ValueProvider dbMigrations;
    public final ValueProvider tripPointDao;
    public final ValueProvider talvaRiaDao;
    /**
     * quickTripDao2 is provider8, while quickTripDao further down is provider30; the similar names
     * hold different providers.
     */
    public final ValueProvider quickTripDao2;
    public final ValueProvider photoWriteDao;
    public final ValueProvider waypointDao;
    public final ValueProvider tripNetworkSource;
    public final ValueProvider retrofit;
    public final ValueProvider authenticator;
    /**
     * preferencesStore is provider14, the object that createShareModule and
     * TrackerAppBase.onCreate cast to PreferencesStore.
     */
    public final ValueProvider preferencesStore;
    public final ValueProvider dataStore;
    public final ValueProvider sharedPreferencesSource;
    public final ValueProvider sharedPreferences;
    public final ValueProvider geoUtils;
    public final ValueProvider billingRepository;
    public final ValueProvider userDataProvider;
    /**
     * locationRepository is provider21, which is created only after provider27, so creation order
     * and index order differ.
     */
    public final ValueProvider locationRepository;
    public final ValueProvider sharedLocationManager;
    public final ValueProvider nmeaParserLocation;
    public final ValueProvider nmeaUnitsConverter;
    public final ValueProvider bluetoothConnectionCallback;
    public final ValueProvider nmeaParser;
    public final ValueProvider tcpClient;
    public final ValueProvider tripRepository;
    public final ValueProvider parkResortsNetworkSource;
    public final ValueProvider quickTripDao;
    public final ValueProvider bleAppRepository;
    public final ValueProvider bleServicesRepository;
    /**
     * Differs from bleServicesRepository only in letter case and holds the same provider32 object.
     */
    public final ValueProvider bLEServicesRepository;
    public final ValueProvider bleRepository;
    public final ValueProvider bikeSpeedAndCadenceDataSource;
    public final ValueProvider tripHandler;
    public final ValueProvider tripFlowRepository;
    public final ValueProvider altitudeRepository;
    public final ValueProvider altitudeNetworkApi;
    public final ValueProvider barometerDataSource;
    public final ValueProvider weatherProvider;
    public final ValueProvider weatherNetworkSource;
    public final ValueProvider mslPressureChecker;
    public final ValueProvider accountMarker;
    public final ValueProvider networkSource;
    public final ValueProvider dataServices;
    public final ValueProvider healthUtils;
    public final ValueProvider audioCuesUtils;
    public final ValueProvider mediaUtils;
    public final ValueProvider tripLogger;
    public final ValueProvider alerter;
    public final ValueProvider exportManager;
    public final ValueProvider fileManager;
    /**
     * display is provider53, which createShareModule casts to Display.
     */
    public final ValueProvider display;
    public final ValueProvider bluetoothRepository;
    public final ValueProvider talvaRiaRepository;
    public final ValueProvider addressDataSource;
    public final ValueProvider prefsSource;
    public final ValueProvider webcamDataStore;
    public final ValueProvider cameraRepository;
    public final ValueProvider fileDataSource;
    public final ValueProvider mapRepository;
    public final ValueProvider mapDataSource;
    public final ValueProvider offlineMapsDatabase;
    public final ValueProvider offlineMapDownloader;
    public final ValueProvider offlineDownloadCallback;
    public final ValueProvider networkTripEvent;
    public final ValueProvider storageHelper;
    public final ValueProvider tripFlowRepositoryProvider;
    public final ValueProvider tripsRepositoryProvider;
    public final ValueProvider preferencesStoreProvider;
    public final ValueProvider displayProvider;
    /**
     * The s0_2 passed in. Its field a is the Context that createShareModule and TrackerAppBase
     * read and pass to b0_2.n before they use it.
     */
    public final s0_2 context;
    /**
     * Points to this instance; it is set before anything else in the constructor.
     */
    public final AppComponent self;
    public final ViewLoggingHelper moduleSupplier;

    /**
     * Runs in three stages: plain fields, then the 68 wrapped providers, then the named fields.
     * The named fields are final copies of the numbered fields, so moving them above the provider
     * assignments would store null in every one of them.
     */
    public AppComponent(s0_2 context, ViewLoggingHelper viewLoggingHelper) {
        this.self = this;
        this.context = context;
        this.moduleSupplier = viewLoggingHelper;
        // Providers are created in a fixed order that is not numeric: it starts 3, 5, 4, 2, 1 and
        // creates provider0 only after provider18. Each SwitchingProvider gets this component
        // while every numbered field not yet assigned still holds null.
        this.provider3 = ScopedProvider.wrap(new SwitchingProvider(this, 3));
        this.provider5 = ScopedProvider.wrap(new SwitchingProvider(this, 5));
        this.provider4 = ScopedProvider.wrap(new SwitchingProvider(this, 4));
        this.provider2 = ScopedProvider.wrap(new SwitchingProvider(this, 2));
        this.provider1 = ScopedProvider.wrap(new SwitchingProvider(this, 1));
        this.provider6 = ScopedProvider.wrap(new SwitchingProvider(this, 6));
        this.provider7 = ScopedProvider.wrap(new SwitchingProvider(this, 7));
        this.provider8 = ScopedProvider.wrap(new SwitchingProvider(this, 8));
        this.provider9 = ScopedProvider.wrap(new SwitchingProvider(this, 9));
        this.provider10 = ScopedProvider.wrap(new SwitchingProvider(this, 10));
        this.provider15 = ScopedProvider.wrap(new SwitchingProvider(this, 15));
        this.provider17 = ScopedProvider.wrap(new SwitchingProvider(this, 17));
        this.provider16 = ScopedProvider.wrap(new SwitchingProvider(this, 16));
        this.provider14 = ScopedProvider.wrap(new SwitchingProvider(this, 14));
        this.provider13 = ScopedProvider.wrap(new SwitchingProvider(this, 13));
        this.provider12 = ScopedProvider.wrap(new SwitchingProvider(this, 12));
        this.provider11 = ScopedProvider.wrap(new SwitchingProvider(this, 11));
        this.provider18 = ScopedProvider.wrap(new SwitchingProvider(this, 18));
        // provider0 is created here, after provider18; the index passed always equals the number
        // of the field it is stored in.
        this.provider0 = ScopedProvider.wrap(new SwitchingProvider(this, 0));
        this.provider19 = ScopedProvider.wrap(new SwitchingProvider(this, 19));
        this.provider20 = ScopedProvider.wrap(new SwitchingProvider(this, 20));
        this.provider24 = ScopedProvider.wrap(new SwitchingProvider(this, 24));
        this.provider23 = ScopedProvider.wrap(new SwitchingProvider(this, 23));
        this.provider22 = ScopedProvider.wrap(new SwitchingProvider(this, 22));
        this.provider25 = ScopedProvider.wrap(new SwitchingProvider(this, 25));
        this.provider26 = ScopedProvider.wrap(new SwitchingProvider(this, 26));
        this.provider27 = ScopedProvider.wrap(new SwitchingProvider(this, 27));
        this.provider21 = ScopedProvider.wrap(new SwitchingProvider(this, 21));
        this.provider29 = ScopedProvider.wrap(new SwitchingProvider(this, 29));
        this.provider30 = ScopedProvider.wrap(new SwitchingProvider(this, 30));
        this.provider28 = ScopedProvider.wrap(new SwitchingProvider(this, 28));
        this.provider33 = ScopedProvider.wrap(new SwitchingProvider(this, 33));
        this.provider34 = ScopedProvider.wrap(new SwitchingProvider(this, 34));
        this.provider32 = ScopedProvider.wrap(new SwitchingProvider(this, 32));
        this.provider31 = ScopedProvider.wrap(new SwitchingProvider(this, 31));
        this.provider38 = ScopedProvider.wrap(new SwitchingProvider(this, 38));
        this.provider39 = ScopedProvider.wrap(new SwitchingProvider(this, 39));
        this.provider41 = ScopedProvider.wrap(new SwitchingProvider(this, 41));
        this.provider40 = ScopedProvider.wrap(new SwitchingProvider(this, 40));
        this.provider42 = ScopedProvider.wrap(new SwitchingProvider(this, 42));
        this.provider37 = ScopedProvider.wrap(new SwitchingProvider(this, 37));
        this.provider44 = ScopedProvider.wrap(new SwitchingProvider(this, 44));
        this.provider43 = ScopedProvider.wrap(new SwitchingProvider(this, 43));
        this.provider45 = ScopedProvider.wrap(new SwitchingProvider(this, 45));
        this.provider46 = ScopedProvider.wrap(new SwitchingProvider(this, 46));
        this.provider48 = ScopedProvider.wrap(new SwitchingProvider(this, 48));
        this.provider47 = ScopedProvider.wrap(new SwitchingProvider(this, 47));
        this.provider49 = ScopedProvider.wrap(new SwitchingProvider(this, 49));
        this.provider36 = ScopedProvider.wrap(new SwitchingProvider(this, 36));
        this.provider35 = ScopedProvider.wrap(new SwitchingProvider(this, 35));
        this.provider50 = ScopedProvider.wrap(new SwitchingProvider(this, 50));
        this.provider51 = ScopedProvider.wrap(new SwitchingProvider(this, 51));
        this.provider52 = ScopedProvider.wrap(new SwitchingProvider(this, 52));
        this.provider53 = ScopedProvider.wrap(new SwitchingProvider(this, 53));
        this.provider54 = ScopedProvider.wrap(new SwitchingProvider(this, 54));
        this.provider56 = ScopedProvider.wrap(new SwitchingProvider(this, 56));
        this.provider58 = ScopedProvider.wrap(new SwitchingProvider(this, 58));
        this.provider57 = ScopedProvider.wrap(new SwitchingProvider(this, 57));
        this.provider55 = ScopedProvider.wrap(new SwitchingProvider(this, 55));
        this.provider59 = ScopedProvider.wrap(new SwitchingProvider(this, 59));
        this.provider60 = ScopedProvider.wrap(new SwitchingProvider(this, 60));
        this.provider62 = ScopedProvider.wrap(new SwitchingProvider(this, 62));
        this.provider63 = ScopedProvider.wrap(new SwitchingProvider(this, 63));
        this.provider61 = ScopedProvider.wrap(new SwitchingProvider(this, 61));
        this.provider65 = ScopedProvider.wrap(new SwitchingProvider(this, 65));
        this.provider64 = ScopedProvider.wrap(new SwitchingProvider(this, 64));
        this.provider66 = ScopedProvider.wrap(new SwitchingProvider(this, 66));
        this.provider67 = ScopedProvider.wrap(new SwitchingProvider(this, 67));
        // From here each name takes the value of a numbered field, read once. Reassigning a
        // numbered field later, for example provider14, changes what createShareModule and
        // TrackerAppBase see, but preferencesStore and preferencesStoreProvider keep the old
        // object.
        this.tripsRepository = provider0;
        this.tripDao = provider1;
        this.appDatabase = provider2;
        this.databaseName = provider3;
        this.migrations = provider4;
        this.dbMigrations = provider5;
        this.tripPointDao = provider6;
        this.talvaRiaDao = provider7;
        this.quickTripDao2 = provider8;
        this.photoWriteDao = provider9;
        this.waypointDao = provider10;
        this.tripNetworkSource = provider11;
        this.retrofit = provider12;
        this.authenticator = provider13;
        this.preferencesStore = provider14;
        this.dataStore = provider15;
        this.sharedPreferencesSource = provider16;
        this.sharedPreferences = provider17;
        this.geoUtils = provider18;
        this.billingRepository = provider19;
        this.userDataProvider = provider20;
        this.locationRepository = provider21;
        this.sharedLocationManager = provider22;
        this.nmeaParserLocation = provider23;
        this.nmeaUnitsConverter = provider24;
        this.bluetoothConnectionCallback = provider25;
        this.nmeaParser = provider26;
        this.tcpClient = provider27;
        this.tripRepository = provider28;
        this.parkResortsNetworkSource = provider29;
        this.quickTripDao = provider30;
        this.bleAppRepository = provider31;
        this.bleServicesRepository = provider32;
        // provider32 is stored twice here, under names that differ only in case.
        this.bLEServicesRepository = provider32;
        this.bleRepository = provider33;
        this.bikeSpeedAndCadenceDataSource = provider34;
        this.tripHandler = provider35;
        this.tripFlowRepository = provider36;
        this.altitudeRepository = provider37;
        this.altitudeNetworkApi = provider38;
        this.barometerDataSource = provider39;
        this.weatherProvider = provider40;
        this.weatherNetworkSource = provider41;
        this.mslPressureChecker = provider42;
        this.accountMarker = provider43;
        this.networkSource = provider44;
        this.dataServices = provider45;
        this.healthUtils = provider46;
        this.audioCuesUtils = provider47;
        this.mediaUtils = provider48;
        this.tripLogger = provider49;
        this.alerter = provider50;
        this.exportManager = provider51;
        this.fileManager = provider52;
        this.display = provider53;
        this.bluetoothRepository = provider54;
        this.talvaRiaRepository = provider55;
        this.addressDataSource = provider56;
        this.prefsSource = provider57;
        this.webcamDataStore = provider58;
        this.cameraRepository = provider59;
        this.fileDataSource = provider60;
        this.mapRepository = provider61;
        this.mapDataSource = provider62;
        this.offlineMapsDatabase = provider63;
        this.offlineMapDownloader = provider64;
        this.offlineDownloadCallback = provider65;
        this.networkTripEvent = provider66;
        this.storageHelper = provider67;
        // The four names ending in Provider repeat indices 36, 0, 14 and 53. For example,
        // tripsRepositoryProvider and tripsRepository hold the same object.
        this.tripFlowRepositoryProvider = provider36;
        this.tripsRepositoryProvider = provider0;
        this.preferencesStoreProvider = provider14;
        this.displayProvider = provider53;
    }

    /**
     * Builds a new ExternalIntentLauncher on every call, from two graph objects and three values
     * made here. It is static and takes the component as an argument, so it reads only the public
     * fields provider53, provider14 and context.
     */
    public static ExternalIntentLauncher createShareModule(AppComponent appComponent) {
        // provider53 and provider14 hold the same objects as display and preferencesStore; a
        // provider that yields another type makes these casts throw ClassCastException.
        Display display = (Display) appComponent.provider53.get();
        PreferencesStore preferencesStore = (PreferencesStore) appComponent.provider14.get();
        // context.a supplies the app Context. TrackerAppBase.onCreate follows the same steps: it
        // reads a, then passes it to b0_2.n.
        Context appContext = appComponent.context.a;
        b0_2.n(appContext);
        // The dispatcher comes from DispatcherModule.provideDispatcher(), and a new
        // IntegrityChecker is created on each call, so two launchers never share an
        // IntegrityChecker.
        CoroutineDispatcher dispatcher = DispatcherModule.provideDispatcher();
        IntegrityChecker integrityChecker = new IntegrityChecker();
        return new ExternalIntentLauncher(display, preferencesStore, appContext, dispatcher, integrityChecker);
    }
}
