/*
 * Builds one object of the app's dependency graph on demand, chosen by an integer id that is fixed
 * when the provider is constructed. get() switches on that id. Most branches read their
 * collaborators from fields of the shared AppComponent through those fields' own get() calls and
 * pass them to a constructor. Other branches build a Room database, a network client or a
 * DataStore on the spot. The AppComponent is the only shared state, and whether a collaborator is
 * new or reused depends on those fields, not on this class. Ids 0 to 67 have branches, and any
 * other id ends in an AssertionError.
 */
package com.quanoria.android.apps.tracker.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.datastore.core.DataStore;
import androidx.room.x_2;

import altitude.MslPressureChecker;

import auth.Authenticator;

import app.capture.x1_2;

import com.quanoria.android.apps.corealtitude.AltitudeRepository;
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl;
import com.quanoria.android.apps.corealtitudenetwork.AltitudeApi;
import com.quanoria.android.apps.corealtitudenetwork.AltitudeNetworkApi;
import com.quanoria.android.apps.corealtitudenetwork.AltitudeNetworkDataSource;
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource;
import com.quanoria.android.apps.corebarometersensor.BarometerSensorDataSourceImpl;
import com.quanoria.android.apps.coredataaddress.AddressDataSource;
import com.quanoria.android.apps.coredataaddress.GeocoderAddressSource;
import com.quanoria.android.apps.coredataservices.DataServices;
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl;
import com.quanoria.android.apps.corelocation.LocationRepository;
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl;
import com.quanoria.android.apps.corelocation.SharedLocationManager;
import com.quanoria.android.apps.coreweatherbusiness.WeatherNetworkSource;
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider;
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl;
import com.quanoria.android.apps.coreweathernetwork.WeatherApi;
import com.quanoria.android.apps.coreweathernetwork.WeatherNetworkDataSource;
import com.quanoria.android.apps.datamap.MapRepository;
import com.quanoria.android.apps.datamap.MapRepositoryImpl;
import com.quanoria.android.apps.datamap.offline.OfflineDownloadCallback;
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader;
import com.quanoria.android.apps.datatrip.BillingRepositoryImpl;
import com.quanoria.android.apps.datatrip.ExportManagerImpl;
import com.quanoria.android.apps.datatrip.FileManager;
import com.quanoria.android.apps.datatrip.FirebaseUserDataProviderImpl;
import com.quanoria.android.apps.datatrip.TripFlowRepository;
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl;
import com.quanoria.android.apps.datatrip.TripRepositoryImpl;
import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation;
import com.quanoria.android.apps.datatrip.utils.AudioCuesUtils;
import com.quanoria.android.apps.datatrip.utils.AudioCuesUtilsImpl;
import com.quanoria.android.apps.datatrip.utils.HealthUtils;
import com.quanoria.android.apps.datatrip.utils.MediaUtils;
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl;
import com.quanoria.android.apps.networkmap.MapDataSource;
import com.quanoria.android.apps.networkmap.MapSourceApi;
import com.quanoria.android.apps.networkmap.RetrofitMapDataSource;
import com.quanoria.android.apps.networktrip.ApiParkResorts;
import com.quanoria.android.apps.networktrip.ApiParkResortsDataSource;
import com.quanoria.android.apps.networktrip.ApiSkiResorts;
import com.quanoria.android.apps.networktrip.ApiSkiResortsDataSource;
import com.quanoria.android.apps.networktrip.ApiTrips;
import com.quanoria.android.apps.networktrip.ApiTripsDataSource;
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource;
import com.quanoria.android.apps.networktrip.TripNetworkSource;
import com.quanoria.android.apps.room.AppDatabase;
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase;
import com.quanoria.android.apps.roomtrip.RoomTalvaRiaDataSource;
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource;
import com.quanoria.android.apps.roomtrip.RoomPhotosDataSource;
import com.quanoria.android.apps.roomtrip.RoomTripPointsDataSource;
import com.quanoria.android.apps.roomtrip.RoomTripsDataSource;
import com.quanoria.android.apps.roomtrip.dao.TalvaRiaDao;
import com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao2;
import com.quanoria.android.apps.roomtrip.dao.TripPointInterface;
import com.quanoria.android.apps.roomtrip.dao.TripPointDao;
import com.quanoria.android.apps.roomtrip.dao.WaypointDao;
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer;
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource;
import com.quanoria.android.apps.tracker.coredatastore.di.DataStoreUserPreferencesModule_ProvidesUserPreferencesDataStoreFactory;
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts;
import com.quanoria.android.apps.tracker.corenetwork.di.RetrofitClientFactory;
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker;
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl2;
import com.quanoria.android.apps.uitrip.TripHandler;
import com.quanoria.android.apps.webcam.coredatastore.di.DataStoreUserPreferencesModule_CreateUserPreferencesDataStoreFactory;
import com.quanoria.android.barometer.corebluetooth.BluetoothConnectionCallback;
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl;
import com.quanoria.android.barometer.corenmea.NmeaParser;
import com.quanoria.android.barometer.corenmea.NmeaParserImpl;
import com.quanoria.android.barometer.corenmea.NmeaParserLocation;
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl;
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverter;
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl;
import com.quanoria.android.barometer.coretcpip.TcpClient;
import com.quanoria.android.barometer.coretcpip.TcpClientImpl;
import com.quanoria.android.barometer.databluetooth.BLEAppRepository;
import com.quanoria.android.barometer.databluetooth.BLERepository;
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository;
import com.quanoria.android.barometer.databluetooth.BluetoothRepositoryImpl;
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.CsvTripLogger;
import com.tallelix.coreui.TripLogger;
import com.tallelix.coreui.UiMessengerImpl;
import com.tallelix.coreui.UnitFormatter;
import com.alnebex.networkuniprosoft.AccountApi;
import com.alnebex.networkuniprosoft.NetworkSource;
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource;


import dispatchers.AppDispatchers;

import app.events.ViewLoggingHelper;

import files.FileDataSource;

import geo.GeoUtils;

import headers.DefaultHeadersInterceptor;

import holders.DatabaseHolder;

import app.featureflags.IntegrityChecker;

import app.network.logging.NetworkLoggingInterceptor;

import app.ble.uuid.BleConstants;
import migrations.BleMigrationSet;

import app.storage.OfflineMapDao;

import prefs.SharedPreferencesSource;

import app.image.render.TextDrawer;

import serialization.TypeAdapterFactoryImpl;

import settings.PrefsSource;

import trackersettingsimpl.DefaultTrackerSettingsStore;

import storage.StorageHelper;

import app.weather.binding.AltitudeWeatherBinder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.h0_2;
import okhttp3.i0_2;

import retrofit2.p0_2;

/**
 * Holds no state beyond the component and the id, so what get() builds depends only on that pair
 * and on what the component's fields return when get() runs.
 */
public final class SwitchingProvider implements fh.a_2 {
    /**
     * The graph every branch reads its collaborators from. Branches take those objects from its
     * fields instead of building them, so any reuse of a shared repository, DAO or store comes
     * from the fields and not from this class.
     */
    public final AppComponent component;
    /**
     * Picks the switch branch in get(). It is final and set once, so a given provider always runs
     * the same branch. Values outside 0 to 67 reach the default branch.
     */
    public final int providerId;

    /**
     * Stores both arguments without checking them. An id with no branch is only noticed later,
     * when get() throws.
     */
    public SwitchingProvider(AppComponent appComponent, int providerId) {
        this.component = appComponent;
        this.providerId = providerId;
    }

    /**
     * The return type is Object, so callers cast the result to the type they expect. A branch
     * whose result doesn't match that type fails at the caller's cast, not inside this method.
     */
    @Override
    public final Object get() {
        // The fields are copied into locals once, and the switch and the default branch's error
        // then use these copies.
        AppComponent appComponent = this.component;
        int providerId = this.providerId;
        // Every case returns or throws, so no case falls through into the next, and the numeric
        // order of the cases has no effect on what is built.
        switch (providerId) {
            case 0:
                // Assembles the trips repository from Room data sources, a network source, the
                // authenticator, the preferences store and geo helpers. The TripPointInterface
                // read here is the same type that case 1 takes from AppDatabase.
                TripPointInterface tripDao = (TripPointInterface) appComponent.tripDao.get();
                // Branches that need a Context all take it from the component's context field a
                // and pass it to b0_2.n before using it, as this one does.
                Context context = appComponent.context.a;
                b0_2.n(context);
                // The Room data sources in this branch are constructed on the spot, so each get()
                // creates new ones, even if the DAOs read from the component are reused.
                RoomTripsDataSource roomTripsDataSource = new RoomTripsDataSource(tripDao, context);
                TripPointDao tripPointDao = (TripPointDao) appComponent.tripPointDao.get();
                RoomTripPointsDataSource roomTripPointsDataSource = new RoomTripPointsDataSource(tripPointDao);
                TalvaRiaDao talvaRiaDao = (TalvaRiaDao) appComponent.talvaRiaDao.get();
                RoomTalvaRiaDataSource roomTalvaRiaDataSource = new RoomTalvaRiaDataSource(talvaRiaDao);
                QuickTripDao2 quickTripDao2 = (QuickTripDao2) appComponent.quickTripDao2.get();
                // The repository takes QuickTripDao2 itself here, not the QuickTripDao that case 28 uses.
                QuickTripDao2 holder = quickTripDao2;
                PhotoWriteDao photoWriteDao = (PhotoWriteDao) appComponent.photoWriteDao.get();
                RoomPhotosDataSource roomPhotosDataSource = new RoomPhotosDataSource(photoWriteDao);
                WaypointDao waypointDao = (WaypointDao) appComponent.waypointDao.get();
                // DatabaseHolder wraps the WaypointDao here, while case 61 builds the same class
                // around an OfflineMapDao. A change to DatabaseHolder's constructor therefore
                // touches both branches.
                DatabaseHolder databaseHolder = new DatabaseHolder(waypointDao);
                TripNetworkSource tripNetworkSource = (TripNetworkSource) appComponent.tripNetworkSource.get();
                Authenticator authenticator = (Authenticator) appComponent.authenticator.get();
                PreferencesStore preferencesStore = (PreferencesStore) appComponent.preferencesStore.get();
                GeoUtils geoUtils = (GeoUtils) appComponent.geoUtils.get();
                // This repository gets the IO dispatcher, as do the trip, park resort, BLE, trip
                // flow and offline download branches (0, 28, 31 to 34, 36, 65). The location,
                // NMEA, Bluetooth data source, altitude, weather, services and DataStore branches
                // take the default dispatcher instead.
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = AppDispatchers.ioDispatcher();
                return new TripsRepositoryImplementation(roomTripsDataSource, roomTripPointsDataSource, roomTalvaRiaDataSource, holder, roomPhotosDataSource, databaseHolder, tripNetworkSource, authenticator, preferencesStore, geoUtils, ioDispatcher);
            case 1:
                // Cases 1, 6, 7, 8, 9, 10 and 30 share one shape. Each reads AppDatabase from the
                // component, passes it to v0_2.n with the label appDatabase, calls one DAO
                // accessor, passes that result to b0_2.n and returns it. Adding a new DAO means
                // copying this shape with the new accessor.
                AppDatabase appDatabase = (AppDatabase) appComponent.appDatabase.get();
                v0_2.n(appDatabase, "appDatabase");
                TripPointInterface tripDao2 = appDatabase.tripPointInterface();
                b0_2.n(tripDao2);
                return tripDao2;
            case 2:
                // Builds the AppDatabase that the DAO branches cast their input to. The context,
                // the AppDatabase class and the name from the component go into
                // androidx.room.c_2.b. The object it returns receives each migration through
                // a(...) and finally yields the database from b().
                Context context2 = appComponent.context.a;
                b0_2.n(context2);
                // The name is read from the component's databaseName field. Case 3 is the only
                // branch here that returns a String, which matches the String cast applied to that
                // field.
                String databaseName = (String) appComponent.databaseName.get();
                BleMigrationSet migrations = (BleMigrationSet) appComponent.migrations.get();
                v0_2.n(databaseName, "databaseName");
                v0_2.n(migrations, "migrations");
                x_2 x_2VarA = androidx.room.c_2.b(context2, AppDatabase.class, databaseName);
                // Eleven BleConstants entries, code7 through code17, are put in an i4.a_2 array
                // and turned into an Iterable by com.facebook.appevents.i_2.Q. The loop then hands
                // each one to a(...) in the order the Iterable yields them. A new entry must be
                // added to this array, because an entry left out is never passed to a(...).
                Iterator it = ((Iterable) com.facebook.appevents.i_2.Q(new i4.a_2[]{BleConstants.code7, BleConstants.code8, BleConstants.code9, BleConstants.code10, BleConstants.code11, BleConstants.code12, BleConstants.code13, BleConstants.code14, BleConstants.code15, BleConstants.code16, BleConstants.code17})).iterator();
                while (it.hasNext()) {
                    x_2VarA.a((i4.a_2) it.next());
                }
                // Casts the b() result to AppDatabase and returns it with no further setup in this
                // branch.
                return (AppDatabase) x_2VarA.b();
            case 3:
                // Returns a constant String with no lookups and no dependencies. This is the only
                // branch that produces a String.
                return "altimeter_db";
            case 4:
                // Returns the component's dbMigrations object after passing it to v0_2.n with the
                // label dbMigrations, and makes no new object. Case 5 is the only branch that
                // constructs a BleMigrationSet.
                BleMigrationSet bleMigrationSet = (BleMigrationSet) appComponent.dbMigrations.get();
                v0_2.n(bleMigrationSet, "dbMigrations");
                return bleMigrationSet;
            case 5:
                return new BleMigrationSet();
            case 6:
                AppDatabase appDatabase2 = (AppDatabase) appComponent.appDatabase.get();
                v0_2.n(appDatabase2, "appDatabase");
                TripPointDao tripPointDao2 = appDatabase2.tripPointDao();
                b0_2.n(tripPointDao2);
                return tripPointDao2;
            case 7:
                AppDatabase appDatabase3 = (AppDatabase) appComponent.appDatabase.get();
                v0_2.n(appDatabase3, "appDatabase");
                TalvaRiaDao talvaRiaDao2 = appDatabase3.talvaRiaDao();
                b0_2.n(talvaRiaDao2);
                return talvaRiaDao2;
            case 8:
                AppDatabase appDatabase4 = (AppDatabase) appComponent.appDatabase.get();
                v0_2.n(appDatabase4, "appDatabase");
                QuickTripDao2 quickTripDao22 = appDatabase4.quickTripDao2();
                b0_2.n(quickTripDao22);
                return quickTripDao22;
            case 9:
                AppDatabase appDatabase5 = (AppDatabase) appComponent.appDatabase.get();
                v0_2.n(appDatabase5, "appDatabase");
                PhotoWriteDao photoWriteDao2 = appDatabase5.photoWriteDao();
                b0_2.n(photoWriteDao2);
                return photoWriteDao2;
            case 10:
                AppDatabase appDatabase6 = (AppDatabase) appComponent.appDatabase.get();
                v0_2.n(appDatabase6, "appDatabase");
                WaypointDao waypointDao2 = appDatabase6.waypointDao();
                b0_2.n(waypointDao2);
                return waypointDao2;
            case 11:
                // Cases 11, 29, 44, 62 and 66 all get an API interface from the component's
                // retrofit object through b(Class), cast the Object it returns, and wrap it in a
                // data source. They therefore share whatever base address and interceptors that
                // one object carries, unlike cases 38 and 41, which build their own clients.
                p0_2 p0_2Var = (p0_2) appComponent.retrofit.get();
                v0_2.n(p0_2Var, "retrofit");
                Object objB = p0_2Var.b(ApiTrips.class);
                v0_2.m(objB, "create(...)");
                ApiTrips apiTrips = (ApiTrips) objB;
                Authenticator authenticator2 = (Authenticator) appComponent.authenticator.get();
                PreferencesStore preferencesStore2 = (PreferencesStore) appComponent.preferencesStore.get();
                Context context3 = appComponent.context.a;
                b0_2.n(context3);
                // The trips data source receives the authenticator and preferences store, the same
                // kinds of objects that case 0 passes to its repository as separate arguments.
                return new ApiTripsDataSource(apiTrips, authenticator2, preferencesStore2, context3);
            case 12:
                // Builds a whole client from scratch on each call. The authenticator is read first
                // because RetrofitClientFactory is constructed from it further down.
                Authenticator authenticator3 = (Authenticator) appComponent.authenticator.get();
                v0_2.n(authenticator3, "authenticator");
                x1_2 retrofitBuilder = new x1_2();
                retrofitBuilder.a("https://backend.example/");
                h0_2 h0_2Var = new h0_2();
                // TimeUnit.SECONDS is the unit passed to ck.c_2.b for the h0_2 fields s, u and t.
                // The same three assignments appear in cases 38 and 41, so a change to one
                // client's values must be repeated in those branches if the clients are meant to
                // match.
                TimeUnit timeUnit = TimeUnit.SECONDS;
                v0_2.n(timeUnit, "unit");
                h0_2Var.s = ck.c_2.b(timeUnit);
                h0_2Var.u = ck.c_2.b(timeUnit);
                h0_2Var.t = ck.c_2.b(timeUnit);
                // RetrofitClientFactory is built around the authenticator and added to h0_2's list
                // c before the ApiHosts entry, so it comes first in that list and the ApiHosts
                // entry second.
                RetrofitClientFactory retrofitClientFactory = new RetrofitClientFactory(authenticator3);
                h0_2Var.c.add(retrofitClientFactory);
                // The .example hosts go to the server that the api.host/api.port setting names
                h0_2Var.c.add(ApiHosts.INSTANCE.getInterceptor());
                // Every change to the h0_2 lists and fields is made before the object is handed to
                // new i0_2 and the result is stored in the builder's d field.
                retrofitBuilder.d = new i0_2(h0_2Var);
                com.google.gson.g_2 g_2Var = new com.google.gson.g_2();
                // The JSON setup here is built from a com.google.gson.g_2 that has
                // TypeAdapterFactoryImpl(0) added to its e list before a() is called. Cases 38 and
                // 41 instead construct com.google.gson.f_2 directly, without that factory, so
                // types relying on it are handled only by this client.
                TypeAdapterFactoryImpl typeAdapterFactory = new TypeAdapterFactoryImpl(0);
                g_2Var.e.add(typeAdapterFactory);
                com.google.gson.f_2 f_2VarA = g_2Var.a();
                dl.a_2 converterFactory = new dl.a_2(f_2VarA);
                ((List) retrofitBuilder.f).add(converterFactory);
                // Returns the c() result itself. Cases 38 and 41 instead call b(...) on their c()
                // result at once and return a data source built from it.
                return retrofitBuilder.c();
            case 13:
                // The fully qualified com.alnebex.networkuniprosoft.Authenticator is needed
                // because the simple name Authenticator is imported from the auth package and used
                // as the cast type in the other branches. This branch builds it from the
                // component's preferences store.
                PreferencesStore preferencesStore3 = (PreferencesStore) appComponent.preferencesStore.get();
                return new com.alnebex.networkuniprosoft.Authenticator(preferencesStore3);
            case 14:
                // Uses the component's dataStore field. Of the DataStore branches, case 15 builds
                // one with ProtoSerializer(0), case 58 one with ProtoSerializer(1), and case 57
                // reads webcamDataStore instead.
                DataStore dataStore = (DataStore) appComponent.dataStore.get();
                SharedPreferencesSource sharedPreferencesSource = (SharedPreferencesSource) appComponent.sharedPreferencesSource.get();
                // A new settings store is created on every get(), and is not shared with
                // anything else.
                DefaultTrackerSettingsStore settingsStore = new DefaultTrackerSettingsStore();
                return new TrackerPreferencesDataSource(dataStore, sharedPreferencesSource, settingsStore);
            case 15:
                // The DataStore is made by a factory method from the application context, the
                // default dispatcher and a ProtoSerializer constructed with 0, and its result goes
                // through b0_2.n before it is returned. Case 58 follows the same steps with a
                // different factory class and ProtoSerializer(1).
                Context context4 = appComponent.context.a;
                b0_2.n(context4);
                DataStore dataStore2 = DataStoreUserPreferencesModule_ProvidesUserPreferencesDataStoreFactory.providesUserPreferencesDataStore(context4, AppDispatchers.defaultDispatcher(), new ProtoSerializer(0));
                b0_2.n(dataStore2);
                return dataStore2;
            case 16:
                // Wraps the SharedPreferences held by the component's sharedPreferences field.
                // Case 17 is the only branch that returns a SharedPreferences object.
                SharedPreferences sharedPreferences = (SharedPreferences) appComponent.sharedPreferences.get();
                return new SharedPreferencesSource(sharedPreferences);
            case 17:
                ViewLoggingHelper viewLoggingHelper = appComponent.moduleSupplier;
                Context context5 = appComponent.context.a;
                b0_2.n(context5);
                viewLoggingHelper.getClass();
                // PreferenceManager.getDefaultSharedPreferences returns the context's default
                // preferences, so callers see the same stored values even if this branch runs more
                // than once.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context5);
                v0_2.m(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
            case 18:
                // Cases 3, 5, 18, 19, 24, 42, 46, 49, 50, 59 and 60 read no component field and no
                // Context. Cases 27 and 34 also read no field but pass a dispatcher to the
                // constructor.
                return new RouteGeoUtilsImpl();
            case 19:
                return new BillingRepositoryImpl();
            case 20:
                PreferencesStore preferencesStore4 = (PreferencesStore) appComponent.preferencesStore.get();
                // The user data provider is built only from the preferences store, the same field
                // many other branches read.
                return new FirebaseUserDataProviderImpl(preferencesStore4);
            case 21:
                // The location repository combines a SharedLocationManager, the Bluetooth
                // connection callback, an NMEA parser and a TCP client. Cases 22, 26 and 27
                // construct SharedLocationManager, NmeaParserImpl and TcpClientImpl, which are
                // those kinds of object.
                SharedLocationManager sharedLocationManager = (SharedLocationManager) appComponent.sharedLocationManager.get();
                BluetoothConnectionCallback bluetoothConnectionCallback = (BluetoothConnectionCallback) appComponent.bluetoothConnectionCallback.get();
                NmeaParser nmeaParser = (NmeaParser) appComponent.nmeaParser.get();
                TcpClient tcpClient = (TcpClient) appComponent.tcpClient.get();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher();
                return new LocationRepositoryImpl(sharedLocationManager, bluetoothConnectionCallback, nmeaParser, tcpClient, defaultDispatcher);
            case 22:
                Context context6 = appComponent.context.a;
                b0_2.n(context6);
                // SharedLocationManager reads its own NmeaParserLocation from the component. Case
                // 23 constructs an NmeaParserLocationImpl, which in turn reads an
                // NmeaUnitsConverter, the type case 24 constructs.
                NmeaParserLocation nmeaParserLocation = (NmeaParserLocation) appComponent.nmeaParserLocation.get();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = AppDispatchers.defaultDispatcher();
                return new SharedLocationManager(context6, nmeaParserLocation, defaultDispatcher2);
            case 23:
                // Cases 23 and 26 both depend on the component's NmeaUnitsConverter but produce
                // different parsers, NmeaParserLocationImpl and NmeaParserImpl. Each is given the
                // default dispatcher.
                NmeaUnitsConverter nmeaUnitsConverter = (NmeaUnitsConverter) appComponent.nmeaUnitsConverter.get();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher3 = AppDispatchers.defaultDispatcher();
                return new NmeaParserLocationImpl(nmeaUnitsConverter, defaultDispatcher3);
            case 24:
                return new NmeaUnitsConverterImpl();
            case 25:
                Context context7 = appComponent.context.a;
                b0_2.n(context7);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher4 = AppDispatchers.defaultDispatcher();
                // The Bluetooth data source gets the default dispatcher, while BLERepository in
                // case 33 gets the IO dispatcher, so these two run their work on different
                // dispatchers.
                return new BluetoothDataSourceImpl(context7, defaultDispatcher4);
            case 26:
                NmeaUnitsConverter nmeaUnitsConverter2 = (NmeaUnitsConverter) appComponent.nmeaUnitsConverter.get();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher5 = AppDispatchers.defaultDispatcher();
                return new NmeaParserImpl(nmeaUnitsConverter2, defaultDispatcher5);
            case 27:
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher6 = AppDispatchers.defaultDispatcher();
                return new TcpClientImpl(defaultDispatcher6);
            case 28:
                ParkResortsNetworkSource parkResortsNetworkSource = (ParkResortsNetworkSource) appComponent.parkResortsNetworkSource.get();
                // This case uses QuickTripDao (case 30), separate from the QuickTripDao2 that case
                // 0 passes on.
                QuickTripDao quickTripDao = (QuickTripDao) appComponent.quickTripDao.get();
                Context context8 = appComponent.context.a;
                b0_2.n(context8);
                // RoomParkResortsDataSource is built here from the QuickTripDao and the context
                // rather than read from the component, so each get() creates a new one.
                RoomParkResortsDataSource roomParkResortsDataSource = new RoomParkResortsDataSource(quickTripDao, context8);
                PreferencesStore preferencesStore5 = (PreferencesStore) appComponent.preferencesStore.get();
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher2 = AppDispatchers.ioDispatcher();
                // TripRepositoryImpl receives the network source first and the Room data source
                // second, followed by the preferences store and the IO dispatcher.
                return new TripRepositoryImpl(parkResortsNetworkSource, roomParkResortsDataSource, preferencesStore5, ioDispatcher2);
            case 29:
                p0_2 p0_2Var2 = (p0_2) appComponent.retrofit.get();
                v0_2.n(p0_2Var2, "retrofit");
                Object objB2 = p0_2Var2.b(ApiParkResorts.class);
                v0_2.m(objB2, "create(...)");
                ApiParkResorts apiParkResorts = (ApiParkResorts) objB2;
                Authenticator authenticator4 = (Authenticator) appComponent.authenticator.get();
                PreferencesStore preferencesStore6 = (PreferencesStore) appComponent.preferencesStore.get();
                Context context9 = appComponent.context.a;
                b0_2.n(context9);
                // The park resorts data source has the same argument shape as cases 11 and 66: an
                // API from the shared retrofit object, then the authenticator, the preferences
                // store and the context.
                return new ApiParkResortsDataSource(apiParkResorts, authenticator4, preferencesStore6, context9);
            case 30:
                AppDatabase appDatabase7 = (AppDatabase) appComponent.appDatabase.get();
                v0_2.n(appDatabase7, "appDatabase");
                QuickTripDao quickTripDao3 = appDatabase7.quickTripDao();
                b0_2.n(quickTripDao3);
                return quickTripDao3;
            case 31:
                // Cases 31 to 34 form a chain by type. BLEAppRepository needs a
                // BLEServicesRepository (constructed in 32), which needs a BLERepository (33) and
                // a BikeSpeedAndCadenceDataSource (34). All four use the IO dispatcher.
                BLEServicesRepository bLEServicesRepository = (BLEServicesRepository) appComponent.bleServicesRepository.get();
                PreferencesStore preferencesStore7 = (PreferencesStore) appComponent.preferencesStore.get();
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher3 = AppDispatchers.ioDispatcher();
                return new BLEAppRepository(bLEServicesRepository, preferencesStore7, ioDispatcher3);
            case 32:
                BLERepository bLERepository = (BLERepository) appComponent.bleRepository.get();
                BikeSpeedAndCadenceDataSource bikeSpeedAndCadenceDataSource = (BikeSpeedAndCadenceDataSource) appComponent.bikeSpeedAndCadenceDataSource.get();
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher4 = AppDispatchers.ioDispatcher();
                return new BLEServicesRepository(bLERepository, bikeSpeedAndCadenceDataSource, ioDispatcher4);
            case 33:
                Context context10 = appComponent.context.a;
                b0_2.n(context10);
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher5 = AppDispatchers.ioDispatcher();
                return new BLERepository(context10, ioDispatcher5);
            case 34:
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher6 = AppDispatchers.ioDispatcher();
                return new BikeSpeedAndCadenceDataSource(ioDispatcher6);
            case 35:
                TripFlowRepository tripFlowRepository = (TripFlowRepository) appComponent.tripFlowRepository.get();
                Context context11 = appComponent.context.a;
                b0_2.n(context11);
                // TripHandler takes the trip flow repository from the component together with the
                // context. Case 36 constructs a TripFlowRepositoryImpl, which is that kind of
                // object.
                return new TripHandler(tripFlowRepository, context11);
            case 36:
                // TripFlowRepositoryImpl takes the most inputs in this switch, fifteen arguments.
                // All of them except the IO dispatcher and the context come from component fields.
                // The positional order below must match the constructor, because several arguments
                // could be swapped without a type error if their declared types were loosened.
                LocationRepository locationRepository = (LocationRepository) appComponent.locationRepository.get();
                AltitudeRepository altitudeRepository = (AltitudeRepository) appComponent.altitudeRepository.get();
                AccountMarker accountMarker = (AccountMarker) appComponent.accountMarker.get();
                PreferencesStore preferencesStore8 = (PreferencesStore) appComponent.preferencesStore.get();
                BluetoothConnectionCallback bluetoothConnectionCallback2 = (BluetoothConnectionCallback) appComponent.bluetoothConnectionCallback.get();
                DataServices dataServices = (DataServices) appComponent.dataServices.get();
                TripNetworkSource tripNetworkSource2 = (TripNetworkSource) appComponent.tripNetworkSource.get();
                BLEServicesRepository bLEServicesRepository2 = (BLEServicesRepository) appComponent.bleServicesRepository.get();
                GeoUtils geoUtils2 = (GeoUtils) appComponent.geoUtils.get();
                // HealthUtils, AudioCuesUtils, MediaUtils and TripLogger are read from the
                // component here. Cases 46, 47, 48 and 49 construct objects of these kinds, and
                // case 47's AudioCuesUtilsImpl itself reads MediaUtils.
                HealthUtils healthUtils = (HealthUtils) appComponent.healthUtils.get();
                AudioCuesUtils audioCuesUtils = (AudioCuesUtils) appComponent.audioCuesUtils.get();
                MediaUtils mediaUtils = (MediaUtils) appComponent.mediaUtils.get();
                TripLogger tripLogger = (TripLogger) appComponent.tripLogger.get();
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher7 = AppDispatchers.ioDispatcher();
                Context context12 = appComponent.context.a;
                b0_2.n(context12);
                return new TripFlowRepositoryImpl(locationRepository, altitudeRepository, accountMarker, preferencesStore8, bluetoothConnectionCallback2, dataServices, tripNetworkSource2, bLEServicesRepository2, geoUtils2, healthUtils, audioCuesUtils, mediaUtils, tripLogger, ioDispatcher7, context12);
            case 37:
                // The altitude repository combines location, an altitude network API, the
                // barometer, weather and an MSL pressure checker. Cases 38, 39, 40 and 42
                // construct the network data source, barometer source, weather repository and
                // checker used in this area.
                LocationRepository locationRepository2 = (LocationRepository) appComponent.locationRepository.get();
                AltitudeNetworkApi altitudeNetworkApi = (AltitudeNetworkApi) appComponent.altitudeNetworkApi.get();
                BarometerDataSource barometerDataSource = (BarometerDataSource) appComponent.barometerDataSource.get();
                WeatherProvider weatherProvider = (WeatherProvider) appComponent.weatherProvider.get();
                MslPressureChecker mslPressureChecker = (MslPressureChecker) appComponent.mslPressureChecker.get();
                Context context13 = appComponent.context.a;
                b0_2.n(context13);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher7 = AppDispatchers.defaultDispatcher();
                return new AltitudeRepositoryImpl(locationRepository2, altitudeNetworkApi, barometerDataSource, weatherProvider, mslPressureChecker, context13, defaultDispatcher7);
            case 38:
                // Builds its own client instead of using the component's retrofit object. It adds
                // NetworkLoggingInterceptor(0) and then the ApiHosts entry to list c, creates
                // AltitudeApi from the c() result right away and wraps it with the context.
                // Because the client is local to this call, each get() builds a new one.
                x1_2 retrofitBuilder2 = new x1_2();
                retrofitBuilder2.a("https://forecast-api.example");
                NetworkLoggingInterceptor networkLoggingInterceptor = new NetworkLoggingInterceptor(0);
                h0_2 h0_2Var2 = new h0_2();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                v0_2.n(timeUnit2, "unit");
                h0_2Var2.s = ck.c_2.b(timeUnit2);
                h0_2Var2.u = ck.c_2.b(timeUnit2);
                h0_2Var2.t = ck.c_2.b(timeUnit2);
                h0_2Var2.c.add(networkLoggingInterceptor);
                // The .example hosts go to the server that the api.host/api.port setting names
                h0_2Var2.c.add(ApiHosts.INSTANCE.getInterceptor());
                retrofitBuilder2.d = new i0_2(h0_2Var2);
                // A plain com.google.gson.f_2 with no custom type adapter factory, unlike the
                // g_2-based setup of case 12.
                com.google.gson.f_2 f_2Var = new com.google.gson.f_2();
                dl.a_2 converterFactory2 = new dl.a_2(f_2Var);
                ((List) retrofitBuilder2.f).add(converterFactory2);
                Object objB3 = retrofitBuilder2.c().b(AltitudeApi.class);
                v0_2.m(objB3, "create(...)");
                AltitudeApi altitudeApi = (AltitudeApi) objB3;
                Context context14 = appComponent.context.a;
                b0_2.n(context14);
                return new AltitudeNetworkDataSource(altitudeApi, context14);
            case 39:
                Context context15 = appComponent.context.a;
                b0_2.n(context15);
                // The barometer data source needs only the application context, with no component
                // fields and no dispatcher.
                return new BarometerSensorDataSourceImpl(context15);
            case 40:
                WeatherNetworkSource weatherNetworkSource = (WeatherNetworkSource) appComponent.weatherNetworkSource.get();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher8 = AppDispatchers.defaultDispatcher();
                // The weather repository reads the component's weather network source and runs on
                // the default dispatcher.
                return new WeatherRepositoryImpl(weatherNetworkSource, defaultDispatcher8);
            case 41:
                // Follows case 38's steps with these differences: NetworkLoggingInterceptor is
                // given 1 instead of 0, a DefaultHeadersInterceptor is added, and the API created
                // at the end is WeatherApi. Both clients use the same base address, which is not
                // the one used in case 12.
                x1_2 retrofitBuilder3 = new x1_2();
                retrofitBuilder3.a("https://forecast-api.example");
                h0_2 h0_2Var3 = new h0_2();
                TimeUnit timeUnit3 = TimeUnit.SECONDS;
                v0_2.n(timeUnit3, "unit");
                h0_2Var3.s = ck.c_2.b(timeUnit3);
                h0_2Var3.u = ck.c_2.b(timeUnit3);
                h0_2Var3.t = ck.c_2.b(timeUnit3);
                NetworkLoggingInterceptor networkLoggingInterceptor2 = new NetworkLoggingInterceptor(1);
                DefaultHeadersInterceptor defaultHeadersInterceptor = new DefaultHeadersInterceptor();
                // DefaultHeadersInterceptor goes into the h0_2 list d, separate from list c, which
                // holds the logging and ApiHosts entries. Adding to d first doesn't change the
                // order of the entries in c.
                h0_2Var3.d.add(defaultHeadersInterceptor);
                h0_2Var3.c.add(networkLoggingInterceptor2);
                // The .example hosts go to the server that the api.host/api.port setting names
                h0_2Var3.c.add(ApiHosts.INSTANCE.getInterceptor());
                retrofitBuilder3.d = new i0_2(h0_2Var3);
                com.google.gson.f_2 f_2Var2 = new com.google.gson.f_2();
                dl.a_2 converterFactory3 = new dl.a_2(f_2Var2);
                ((List) retrofitBuilder3.f).add(converterFactory3);
                // WeatherApi is created from a client that exists only inside this call, so the
                // result shares no client object with the altitude branch or the component's
                // retrofit object.
                Object objB4 = retrofitBuilder3.c().b(WeatherApi.class);
                v0_2.m(objB4, "create(...)");
                WeatherApi weatherApi = (WeatherApi) objB4;
                Context context16 = appComponent.context.a;
                b0_2.n(context16);
                return new WeatherNetworkDataSource(weatherApi, context16);
            case 42:
                return new MslPressureChecker();
            case 43:
                NetworkSource networkSource = (NetworkSource) appComponent.networkSource.get();
                PreferencesStore preferencesStore9 = (PreferencesStore) appComponent.preferencesStore.get();
                TripsRepository tripsRepository = (TripsRepository) appComponent.tripsRepository.get();
                // The account repository reads the component's tripsRepository, so obtaining it
                // also involves whatever that field supplies, next to the account network source
                // and the preferences store.
                return new AccountRepositoryImpl2(networkSource, preferencesStore9, tripsRepository);
            case 44:
                p0_2 p0_2Var3 = (p0_2) appComponent.retrofit.get();
                v0_2.n(p0_2Var3, "retrofit");
                Object objB5 = p0_2Var3.b(AccountApi.class);
                v0_2.m(objB5, "create(...)");
                AccountApi accountApi = (AccountApi) objB5;
                Context context17 = appComponent.context.a;
                b0_2.n(context17);
                // The account data source is built from an AccountApi created from the shared
                // retrofit object, plus the context. Unlike the trips, park and ski branches, it
                // takes no authenticator.
                return new RetrofitAccountDataSource(accountApi, context17);
            case 45:
                LocationRepository locationRepository3 = (LocationRepository) appComponent.locationRepository.get();
                NmeaParser nmeaParser2 = (NmeaParser) appComponent.nmeaParser.get();
                WeatherProvider weatherProvider2 = (WeatherProvider) appComponent.weatherProvider.get();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher9 = AppDispatchers.defaultDispatcher();
                // The services repository reads location, the NMEA parser and the weather
                // provider, the same kinds of fields the location and altitude branches read.
                return new ServicesRepositoryImpl(locationRepository3, nmeaParser2, weatherProvider2, defaultDispatcher9);
            case 46:
                return new HealthUtils();
            case 47:
                PreferencesStore preferencesStore10 = (PreferencesStore) appComponent.preferencesStore.get();
                MediaUtils mediaUtils2 = (MediaUtils) appComponent.mediaUtils.get();
                // AudioCuesUtilsImpl depends on MediaUtils, so any branch reading audio cues also
                // relies on whatever the mediaUtils field supplies. Case 36 reads both fields
                // separately.
                return new AudioCuesUtilsImpl(preferencesStore10, mediaUtils2);
            case 48:
                Context context18 = appComponent.context.a;
                b0_2.n(context18);
                return new MediaUtils(context18);
            case 49:
                return new CsvTripLogger();
            case 50:
                return new UiMessengerImpl();
            case 51:
                GeoUtils geoUtils3 = (GeoUtils) appComponent.geoUtils.get();
                return new ExportManagerImpl(geoUtils3);
            case 52:
                Context context19 = appComponent.context.a;
                b0_2.n(context19);
                return new FileManager(context19);
            case 53:
                Context context20 = appComponent.context.a;
                b0_2.n(context20);
                return new UnitFormatter(context20);
            case 54:
                Context context21 = appComponent.context.a;
                b0_2.n(context21);
                // The Bluetooth service is looked up on the context and cast to
                // android.bluetooth.BluetoothManager inside this branch rather than read from a
                // component field. The same context is passed as the first argument.
                return new BluetoothRepositoryImpl(context21, (android.bluetooth.BluetoothManager) context21.getSystemService(Context.BLUETOOTH_SERVICE));
            case 55:
                // AltitudeWeatherBinder reads location, barometer, weather, altitude, address and
                // PrefsSource from the component. Case 57 constructs a PrefsSource over the
                // webcamDataStore field, and case 56 builds the geocoder-based address source.
                LocationRepository locationRepository4 = (LocationRepository) appComponent.locationRepository.get();
                BarometerDataSource barometerDataSource2 = (BarometerDataSource) appComponent.barometerDataSource.get();
                WeatherProvider weatherProvider3 = (WeatherProvider) appComponent.weatherProvider.get();
                AltitudeRepository altitudeRepository2 = (AltitudeRepository) appComponent.altitudeRepository.get();
                AddressDataSource addressDataSource = (AddressDataSource) appComponent.addressDataSource.get();
                PrefsSource prefsSource = (PrefsSource) appComponent.prefsSource.get();
                Context context22 = appComponent.context.a;
                b0_2.n(context22);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher10 = AppDispatchers.defaultDispatcher();
                return new AltitudeWeatherBinder(locationRepository4, barometerDataSource2, weatherProvider3, altitudeRepository2, addressDataSource, prefsSource, context22, defaultDispatcher10);
            case 56:
                Context context23 = appComponent.context.a;
                b0_2.n(context23);
                return new GeocoderAddressSource(context23);
            case 57:
                DataStore dataStore3 = (DataStore) appComponent.webcamDataStore.get();
                // Builds PrefsSource over webcamDataStore, not the dataStore field that case 14
                // uses, so the two read and write different DataStore objects if those fields
                // differ.
                return new PrefsSource(dataStore3);
            case 58:
                Context context24 = appComponent.context.a;
                b0_2.n(context24);
                // Uses the webcam module's factory and ProtoSerializer(1), whereas case 15 uses
                // the tracker module's factory and ProtoSerializer(0).
                DataStore dataStore4 = DataStoreUserPreferencesModule_CreateUserPreferencesDataStoreFactory.createUserPreferencesDataStore(context24, AppDispatchers.defaultDispatcher(), new ProtoSerializer(1));
                b0_2.n(dataStore4);
                return dataStore4;
            case 59:
                return new TextDrawer();
            case 60:
                return new FileDataSource();
            case 61:
                // The MapRepositoryImpl receives a DatabaseHolder around the offline maps DAO.
                // That DAO comes from the component's OfflineMapsDatabase, which is passed to
                // v0_2.n with the label database and then asked for offlineMapDao(), whose result
                // goes through b0_2.n.
                MapDataSource mapDataSource = (MapDataSource) appComponent.mapDataSource.get();
                OfflineMapsDatabase offlineMapsDatabase = (OfflineMapsDatabase) appComponent.offlineMapsDatabase.get();
                v0_2.n(offlineMapsDatabase, "database");
                OfflineMapDao offlineMapDao = offlineMapsDatabase.offlineMapDao();
                b0_2.n(offlineMapDao);
                DatabaseHolder databaseHolder2 = new DatabaseHolder(offlineMapDao);
                PreferencesStore preferencesStore11 = (PreferencesStore) appComponent.preferencesStore.get();
                Context context25 = appComponent.context.a;
                b0_2.n(context25);
                return new MapRepositoryImpl(mapDataSource, databaseHolder2, preferencesStore11, context25);
            case 62:
                p0_2 p0_2Var4 = (p0_2) appComponent.retrofit.get();
                v0_2.n(p0_2Var4, "retrofit");
                Object objB6 = p0_2Var4.b(MapSourceApi.class);
                v0_2.m(objB6, "create(...)");
                MapSourceApi mapSourceApi = (MapSourceApi) objB6;
                Context context26 = appComponent.context.a;
                b0_2.n(context26);
                // The map data source wraps a MapSourceApi made from the shared retrofit object,
                // so map requests go through that object's base address and interceptors.
                return new RetrofitMapDataSource(mapSourceApi, context26);
            case 63:
                Context context27 = appComponent.context.a;
                b0_2.n(context27);
                // Uses the same androidx.room.c_2.b entry point as case 2, but with a fixed name
                // literal and with no a(...) calls before b(). This database is therefore created
                // without the migrations that case 2 registers.
                return (OfflineMapsDatabase) androidx.room.c_2.b(context27, OfflineMapsDatabase.class, "offline-maps-database").b();
            case 64:
                MapRepository mapRepository = (MapRepository) appComponent.mapRepository.get();
                OfflineDownloadCallback offlineDownloadCallback = (OfflineDownloadCallback) appComponent.offlineDownloadCallback.get();
                Context context28 = appComponent.context.a;
                b0_2.n(context28);
                // The downloader reads the map repository and the offline download callback from
                // the component. Case 65 constructs such a callback with the IO dispatcher.
                return new OfflineMapDownloader(mapRepository, offlineDownloadCallback, context28);
            case 65:
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher8 = AppDispatchers.ioDispatcher();
                return new OfflineDownloadCallback(ioDispatcher8);
            case 66:
                p0_2 p0_2Var5 = (p0_2) appComponent.retrofit.get();
                v0_2.n(p0_2Var5, "retrofit");
                Object objB7 = p0_2Var5.b(ApiSkiResorts.class);
                v0_2.m(objB7, "create(...)");
                ApiSkiResorts apiSkiResorts = (ApiSkiResorts) objB7;
                Authenticator authenticator5 = (Authenticator) appComponent.authenticator.get();
                PreferencesStore preferencesStore12 = (PreferencesStore) appComponent.preferencesStore.get();
                Context context29 = appComponent.context.a;
                b0_2.n(context29);
                // The ski resorts data source repeats the argument shape of cases 11 and 29: the
                // API from the shared retrofit object, then the authenticator, the preferences
                // store and the context.
                return new ApiSkiResortsDataSource(apiSkiResorts, authenticator5, preferencesStore12, context29);
            case 67:
                Context context30 = appComponent.context.a;
                b0_2.n(context30);
                // StorageHelper needs only the application context. Case 67 is the highest id with
                // a branch.
                return new StorageHelper(context30);
            default:
                // Any id without a case, such as 68 or -1, throws an AssertionError carrying that
                // id. A mistake in the id wiring therefore fails on the first get() instead of
                // returning null.
                throw new AssertionError(providerId);
        }
    }
}
