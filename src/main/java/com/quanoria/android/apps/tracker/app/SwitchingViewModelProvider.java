/*
 * Builds view models on demand from an integer id fixed at construction. get() switches on that id
 * and constructs one concrete view model for each call, with 42 ids from 0 to 41. Most
 * dependencies come from provider fields on appComponent: each is fetched with get() and cast to
 * the type the constructor expects. A few are assembled on the spot: IntegrityChecker instances,
 * the ExternalIntentLauncher from AppComponent.createShareModule, and a ski resort repository.
 * View models bound to a store also receive viewModelStoreOwner from viewModelComponentImpl, and
 * many receive the application context through the private helper.
 */
package com.quanoria.android.apps.tracker.app;

import android.content.Context;

import com.quanoria.android.apps.activities.ActivitiesViewModel;
import com.quanoria.android.apps.activitydetails.ActivityDetailsViewModel;
import com.quanoria.android.apps.activitydetailscharts.ChartsViewModel;
import com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel;
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel;
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentsViewModel;
import com.quanoria.android.apps.camera.CameraViewModel;
import com.quanoria.android.apps.datatrip.BillingRepository;
import com.quanoria.android.apps.datatrip.ExportManager;
import com.quanoria.android.apps.datatrip.FileManager;
import com.quanoria.android.apps.datatrip.SkiResortsRepositoryImplementation;
import com.quanoria.android.apps.datatrip.TripFlowRepository;
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl;
import com.quanoria.android.apps.datatrip.TripRepository;
import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.history.HistoryViewModel;
import com.quanoria.android.apps.intro.IntroViewModel;
import com.quanoria.android.apps.main.MainViewModel;
import com.quanoria.android.apps.main.WeatherViewModel;
import com.quanoria.android.apps.map.MapDownloadItemViewModel;
import com.quanoria.android.apps.map.MapViewModel;
import com.quanoria.android.apps.map.MapboxAnnotationViewModel;
import com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel;
import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel;
import com.quanoria.android.apps.premium.PremiumViewModel;
import com.quanoria.android.apps.progress.ProgressViewModel;
import com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewModel;
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel;
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel;
import com.quanoria.android.apps.progress.yearsummary.YearSummaryViewModel;
import com.quanoria.android.apps.savetrip.SaveTripViewModel;
import com.quanoria.android.apps.settings.SettingsViewModel;
import com.quanoria.android.apps.settings.additionalsensors.AdditionalDevicesViewModel;
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel;
import com.quanoria.android.apps.settings.bluetooth.AntDevicesViewModel;
import com.quanoria.android.apps.settings.bluetooth.BluetoothDevicesViewModel;
import com.quanoria.android.apps.skiresorts.SkiResortsViewModel;
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.ThemeViewModel;
import com.quanoria.android.apps.webpanel.WebPanelViewModel;
import com.quanoria.android.barometer.talvaria.TalvaRiaViewModel;
import com.quanoria.android.barometer.talvaria.BoatLogsListViewModel;
import com.quanoria.android.barometer.coretcpip.TcpClient;
import com.quanoria.android.barometer.datasource.DataSourceViewModel;
import com.quanoria.android.barometer.datasource.TcpNmeaViewModel;
import com.quanoria.android.barometer.datasource.ble.BleDevicesViewModel;
import com.quanoria.android.barometer.parkresorts.ParkResortsViewModel;
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel;
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker;
import com.quanoria.android.apps.uishare.ExternalIntentLauncher;
import com.quanoria.android.apps.uitrip.TripHandler;
import com.quanoria.android.apps.networktrip.NetworkTripEvent;
import com.quanoria.android.apps.datamap.MapRepository;
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader;
import com.quanoria.android.apps.corelocation.LocationRepository;
import com.quanoria.android.apps.corealtitude.AltitudeRepository;
import com.quanoria.android.apps.coredataservices.DataServices;
import com.quanoria.android.apps.coredataaddress.AddressDataSource;
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider;
import com.quanoria.android.barometer.databluetooth.BLEAppRepository;
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository;
import com.quanoria.android.barometer.databluetooth.BluetoothRepository;
import com.tallelix.coreui.Alerter;
import com.tallelix.coreui.Display;
import app.weather.binding.TalvaRiaRepository;
import app.image.render.CameraRepository;
import files.FileDataSource;
import geo.GeoUtils;
import app.featureflags.IntegrityChecker;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.alnebex.featurelogin.LoginViewModel;

/**
 * Each instance is bound to one id for its whole life, so producing different view model types
 * takes separate instances. Those instances can share the same appComponent and
 * viewModelComponentImpl. get() is the only entry point and may be called repeatedly.
 */
public final class SwitchingViewModelProvider implements fh.a_2 {
   /**
    * Most cases read their dependencies from its provider fields, and the private context helper
    * reaches through it as well.
    */
   public final AppComponent appComponent;
   /**
    * Consulted only for viewModelStoreOwner. That value is passed to the view models that take a
    * store owner: ids 1, 2, 8, 9, 11, 12, 25, 29, 31 and 32.
    */
   public final ViewModelComponentImpl viewModelComponentImpl;
   /**
    * Selects the branch in get(). Valid values are 0 through 41; any other value, negative ones
    * included, makes get() throw rather than return null.
    */
   public final int id;

   /**
    * Stores the arguments without checks, so an unsupported id is accepted here and only fails
    * once get() runs. A null appComponent likewise surfaces only in get(), as a
    * NullPointerException in any case that reads it.
    */
   public SwitchingViewModelProvider(final AppComponent appComponent, final ViewModelComponentImpl viewModelComponentImpl, final int id) {
      this.appComponent = appComponent;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.id = id;
   }

   // Application context, passed through b0_2.n before it is handed to a view model.
   private Context applicationContext() {
      // Read anew each time the helper runs. No case calls the helper more than once, so building
      // one view model triggers at most one read and one b0_2.n call.
      Context context = this.appComponent.context.a;
      // The return value of b0_2.n is not used; the method returns the same reference it read on
      // the line above.
      b0_2.n(context);
      return context;
   }

   /**
    * Returns a newly constructed view model on every call, since each case uses new and nothing is
    * cached in this class. Whether two results share state depends only on what the appComponent
    * providers hand back.
    */
   @Override
   public Object get() {
      // The fields are copied into locals, and each branch reads only these. The default branch is
      // the exception: it reports this.id, which holds the same value.
      ViewModelComponentImpl viewModelComponentImpl = this.viewModelComponentImpl;
      AppComponent appComponent = this.appComponent;
      int id = this.id;
      // The case numbers are the contract with whoever creates these providers. Renumbering or
      // inserting a case changes which view model an existing id yields.
      switch(id) {
         // Example: a provider built with id 0 yields an ActivitiesViewModel whose last argument
         // is the application context. Java evaluates arguments left to right, so the repository
         // providers are asked before applicationContext() runs.
         case 0:
            return new ActivitiesViewModel((TripsRepository)appComponent.tripsRepository.get(), (BillingRepository)appComponent.billingRepository.get(), (ExportManager)appComponent.exportManager.get(), (FileManager)appComponent.fileManager.get(), AppComponent.createShareModule(appComponent), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get(), this.applicationContext());
         case 1:
            // Takes the same dependency list as ChartsViewModel in case 12: trips, preferences,
            // account marker, display, context and store owner.
            return new ActivityDetailsMapViewModel((TripsRepository)appComponent.tripsRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (AccountMarker)appComponent.accountMarker.get(), (Display)appComponent.display.get(), this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner);
         case 2:
            return new ActivityDetailsViewModel((TripsRepository)appComponent.tripsRepository.get(), (GeoUtils)appComponent.geoUtils.get(), (AccountMarker)appComponent.accountMarker.get(), (PreferencesStore)appComponent.preferencesStore.get(), (ExportManager)appComponent.exportManager.get(), (FileManager)appComponent.fileManager.get(), AppComponent.createShareModule(appComponent), (Display)appComponent.display.get(), this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner);
         case 3:
            return new AdditionalDevicesViewModel((BLEAppRepository)appComponent.bleAppRepository.get(), this.applicationContext());
         case 4:
            // The one view model built with no dependencies, so this branch touches neither
            // component.
            return new AntDevicesViewModel();
         case 5:
            return new BleDevicesViewModel((BLEServicesRepository)appComponent.bLEServicesRepository.get());
         case 6:
            return new BluetoothDevicesViewModel((BluetoothRepository)appComponent.bluetoothRepository.get());
         case 7:
            // Fully qualified because the imported simple name BluetoothDevicesViewModel already
            // refers to the settings.bluetooth class built in case 6. Both classes receive the
            // same BluetoothRepository provider.
            return new com.quanoria.android.barometer.datasource.BluetoothDevicesViewModel((BluetoothRepository)appComponent.bluetoothRepository.get());
         case 8:
            // The widest inline constructor call, with eleven arguments. It ends with the
            // application context followed by the store owner, the order the constructor expects.
            return new TalvaRiaViewModel((TripFlowRepository)appComponent.tripFlowRepository.get(), (TripsRepository)appComponent.tripsRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (AccountMarker)appComponent.accountMarker.get(), (LocationRepository)appComponent.locationRepository.get(), (WeatherProvider)appComponent.weatherProvider.get(), (TalvaRiaRepository)appComponent.talvaRiaRepository.get(), (Alerter)appComponent.alerter.get(), (Display)appComponent.display.get(), this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner);
         case 9:
            return new BoatLogsListViewModel((TripFlowRepository)appComponent.tripFlowRepository.get(), (TripsRepository)appComponent.tripsRepository.get(), (Display)appComponent.display.get(), this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner);
         case 10:
            return new CadenceAndSpeedViewModel((BLEAppRepository)appComponent.bleAppRepository.get(), (Display)appComponent.display.get(), (PreferencesStore)appComponent.preferencesStore.get(), this.applicationContext());
         case 11:
            return new CameraViewModel((TripFlowRepository)appComponent.tripFlowRepository.get(), (AccountMarker)appComponent.accountMarker.get(), (CameraRepository)appComponent.cameraRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (AddressDataSource)appComponent.addressDataSource.get(), AppComponent.createShareModule(appComponent), (FileDataSource)appComponent.fileDataSource.get(), (Display)appComponent.display.get(), this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner);
         case 12:
            return new ChartsViewModel((TripsRepository)appComponent.tripsRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (AccountMarker)appComponent.accountMarker.get(), (Display)appComponent.display.get(), this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner);
         case 13:
            // Needs neither display nor context, only location and preferences. TcpNmeaViewModel
            // in case 35 also takes those two.
            return new DataSourceViewModel((LocationRepository)appComponent.locationRepository.get(), (PreferencesStore)appComponent.preferencesStore.get());
         case 14:
            return new HistoryViewModel((AccountMarker)appComponent.accountMarker.get(), (ExportManager)appComponent.exportManager.get(), (TripsRepository)appComponent.tripsRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Alerter)appComponent.alerter.get(), (Display)appComponent.display.get(), this.applicationContext());
         case 15:
            return new IntroViewModel((AccountMarker)appComponent.accountMarker.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get(), this.applicationContext());
         case 16:
            return new LoginViewModel((AccountMarker)appComponent.accountMarker.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get(), (Alerter)appComponent.alerter.get(), this.applicationContext());
         // The braces give the block its own scope. Without them, locals such as preferencesStore
         // would stay in scope for the later cases, and redeclaring them there would not compile.
         case 17: {
            PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
            AccountMarker accountMarker = (AccountMarker)appComponent.accountMarker.get();
            LocationRepository locationRepository = (LocationRepository)appComponent.locationRepository.get();
            AltitudeRepository altitudeRepository = (AltitudeRepository)appComponent.altitudeRepository.get();
            DataServices dataServices = (DataServices)appComponent.dataServices.get();
            // Cast to the concrete TripFlowRepositoryImpl, not the TripFlowRepository type used by
            // cases 8, 9, 11 and 24. If the provider yielded any other implementation, this line
            // would throw ClassCastException.
            TripFlowRepositoryImpl tripFlowRepository = (TripFlowRepositoryImpl)appComponent.tripFlowRepository.get();
            // A fresh IntegrityChecker for each view model, built here rather than fetched from
            // appComponent. Cases 27, 30, 33, 37 and 39 construct theirs inline the same way.
            IntegrityChecker integrityChecker = new IntegrityChecker();
            return new MainViewModel(preferencesStore, accountMarker, locationRepository, altitudeRepository, dataServices, tripFlowRepository, integrityChecker, (TripsRepository)appComponent.tripsRepository.get(), (TripHandler)appComponent.tripHandler.get(), (Display)appComponent.display.get(), AppComponent.createShareModule(appComponent), (Alerter)appComponent.alerter.get(), this.applicationContext());
         }
         case 18:
            return new MapDownloadItemViewModel((MapRepository)appComponent.mapRepository.get(), (OfflineMapDownloader)appComponent.offlineMapDownloader.get());
         case 19:
            return new MapViewModel((MapRepository)appComponent.mapRepository.get(), (LocationRepository)appComponent.locationRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (TripRepository)appComponent.tripRepository.get(), (Display)appComponent.display.get(), this.applicationContext());
         case 20:
            // Its only dependency is the ExternalIntentLauncher, so this branch reads no provider
            // field of appComponent.
            return new MapboxAnnotationViewModel(AppComponent.createShareModule(appComponent));
         case 21:
            return new MonthCalendarViewModel((TripsRepository)appComponent.tripsRepository.get());
         case 22:
            return new MonthSummaryViewModel((TripsRepository)appComponent.tripsRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get(), this.applicationContext());
         case 23: {
            MapRepository mapRepository = (MapRepository)appComponent.mapRepository.get();
            // Context is the first constructor argument here, but mapRepository is still fetched
            // first because its local is assigned before the constructor call.
            return new OfflineMapsViewModel(this.applicationContext(), mapRepository);
         }
         // The largest dependency set in the switch, with fourteen values. They are fetched one
         // per line in the order the OngoingTripViewModel constructor lists them, so the provider
         // calls run in that order.
         case 24: {
            PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
            TripFlowRepository tripFlowRepository = (TripFlowRepository)appComponent.tripFlowRepository.get();
            LocationRepository locationRepository = (LocationRepository)appComponent.locationRepository.get();
            AltitudeRepository altitudeRepository = (AltitudeRepository)appComponent.altitudeRepository.get();
            WeatherProvider weatherProvider = (WeatherProvider)appComponent.weatherProvider.get();
            DataServices dataServices = (DataServices)appComponent.dataServices.get();
            TripHandler tripHandler = (TripHandler)appComponent.tripHandler.get();
            // createShareModule is a static call on AppComponent that takes the component itself
            // rather than a provider field. Every case that needs an ExternalIntentLauncher calls
            // it again.
            ExternalIntentLauncher externalIntentLauncher = AppComponent.createShareModule(appComponent);
            TripsRepository tripsRepository = (TripsRepository)appComponent.tripsRepository.get();
            BLEAppRepository bleAppRepository = (BLEAppRepository)appComponent.bleAppRepository.get();
            TcpClient tcpClient = (TcpClient)appComponent.tcpClient.get();
            Alerter alerter = (Alerter)appComponent.alerter.get();
            Display display = (Display)appComponent.display.get();
            return new OngoingTripViewModel(preferencesStore, tripFlowRepository, locationRepository, altitudeRepository, weatherProvider, dataServices, tripHandler, externalIntentLauncher, tripsRepository, bleAppRepository, tcpClient, alerter, display, this.applicationContext());
         }
         case 25:
            // Takes the store owner but no application context. ParkResortsViewModel in case 26 is
            // the reverse: it takes the context but no store owner.
            return new ParkResortDetailsViewModel((TripRepository)appComponent.tripRepository.get(), (MapRepository)appComponent.mapRepository.get(), (LocationRepository)appComponent.locationRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get(), viewModelComponentImpl.viewModelStoreOwner);
         case 26:
            return new ParkResortsViewModel((TripRepository)appComponent.tripRepository.get(), (MapRepository)appComponent.mapRepository.get(), (LocationRepository)appComponent.locationRepository.get(), (Display)appComponent.display.get(), this.applicationContext());
         case 27:
            // Needs no repository. It takes only the launcher, a new IntegrityChecker and the
            // context, the same three kinds of value that case 39 passes to WebPanelViewModel.
            return new PremiumViewModel(AppComponent.createShareModule(appComponent), new IntegrityChecker(), this.applicationContext());
         case 28: {
            TripsRepository tripsRepository = (TripsRepository)appComponent.tripsRepository.get();
            ExportManager exportManager = (ExportManager)appComponent.exportManager.get();
            FileManager fileManager = (FileManager)appComponent.fileManager.get();
            ExternalIntentLauncher externalIntentLauncher = AppComponent.createShareModule(appComponent);
            PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
            Display display = (Display)appComponent.display.get();
            return new ProgressViewModel(tripsRepository, exportManager, fileManager, externalIntentLauncher, preferencesStore, display, this.applicationContext());
         }
         case 29: {
            TripsRepository tripsRepository = (TripsRepository)appComponent.tripsRepository.get();
            AccountMarker accountMarker = (AccountMarker)appComponent.accountMarker.get();
            PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
            Display display = (Display)appComponent.display.get();
            // Arguments go in constructor order, not fetch order. Context and store owner come
            // first, and preferencesStore is passed before accountMarker even though accountMarker
            // was fetched earlier.
            return new QuickRidesViewModel(this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner, tripsRepository, preferencesStore, accountMarker, display);
         }
         case 30: {
            PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
            // The same concrete TripFlowRepositoryImpl cast as case 17, so this branch places the
            // same requirement on what the provider yields.
            TripFlowRepositoryImpl tripFlowRepository = (TripFlowRepositoryImpl)appComponent.tripFlowRepository.get();
            TripsRepository tripsRepository = (TripsRepository)appComponent.tripsRepository.get();
            TripHandler tripHandler = (TripHandler)appComponent.tripHandler.get();
            Display display = (Display)appComponent.display.get();
            IntegrityChecker integrityChecker = new IntegrityChecker();
            return new SaveTripViewModel(preferencesStore, tripFlowRepository, tripsRepository, tripHandler, display, integrityChecker, this.applicationContext());
         }
         case 31: {
            TripsRepository tripsRepository = (TripsRepository)appComponent.tripsRepository.get();
            PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
            AccountMarker accountMarker = (AccountMarker)appComponent.accountMarker.get();
            Display display = (Display)appComponent.display.get();
            return new SegmentsViewModel(this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner, tripsRepository, preferencesStore, accountMarker, display);
         }
         case 32: {
            TripsRepository tripsRepository = (TripsRepository)appComponent.tripsRepository.get();
            AccountMarker accountMarker = (AccountMarker)appComponent.accountMarker.get();
            PreferencesStore preferencesStore = (PreferencesStore)appComponent.preferencesStore.get();
            Display display = (Display)appComponent.display.get();
            // Fully qualified because the simple name SegmentsViewModel is bound by import to the
            // activitydetailssegmentdetails class built in case 31. The two take the same
            // arguments in the same order.
            return new com.quanoria.android.apps.activitydetailssegments.SegmentsViewModel(this.applicationContext(), viewModelComponentImpl.viewModelStoreOwner, tripsRepository, preferencesStore, accountMarker, display);
         }
         case 33:
            return new SettingsViewModel(this.applicationContext(), (Display)appComponent.display.get(), (Alerter)appComponent.alerter.get(), AppComponent.createShareModule(appComponent), (PreferencesStore)appComponent.preferencesStore.get(), (AccountMarker)appComponent.accountMarker.get(), (LocationRepository)appComponent.locationRepository.get(), new IntegrityChecker());
         case 34: {
            // The ski resort repository is constructed here from the networkTripEvent provider.
            // Each call to get() with id 34 therefore builds a new repository rather than reading
            // one from appComponent.
            SkiResortsRepositoryImplementation skiResortsRepository = new SkiResortsRepositoryImplementation((NetworkTripEvent)appComponent.networkTripEvent.get());
            return new SkiResortsViewModel(skiResortsRepository, (MapRepository)appComponent.mapRepository.get(), (AccountMarker)appComponent.accountMarker.get(), (OfflineMapDownloader)appComponent.offlineMapDownloader.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get(), this.applicationContext());
         }
         case 35:
            // Takes no display and no context; the TcpClient provider is shared with case 24.
            return new TcpNmeaViewModel((LocationRepository)appComponent.locationRepository.get(), (TcpClient)appComponent.tcpClient.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Alerter)appComponent.alerter.get());
         case 36:
            return new ThemeViewModel((PreferencesStore)appComponent.preferencesStore.get());
         case 37:
            // Passes no application context. Its four arguments come from two provider fields, the
            // share helper and a new IntegrityChecker.
            return new TrackerViewModel((PreferencesStore)appComponent.preferencesStore.get(), (TripsRepository)appComponent.tripsRepository.get(), AppComponent.createShareModule(appComponent), new IntegrityChecker());
         case 38:
            return new WeatherViewModel((WeatherProvider)appComponent.weatherProvider.get(), (LocationRepository)appComponent.locationRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get(), this.applicationContext());
         case 39:
            return new WebPanelViewModel(AppComponent.createShareModule(appComponent), new IntegrityChecker(), this.applicationContext());
         case 40:
            return new WeekSummaryViewModel((TripsRepository)appComponent.tripsRepository.get(), (PreferencesStore)appComponent.preferencesStore.get(), (Display)appComponent.display.get());
         case 41:
            // The summary view model with the fewest inputs: no preferences and no context. Id 22
            // takes both, and id 40 takes preferences.
            return new YearSummaryViewModel((TripsRepository)appComponent.tripsRepository.get(), (Display)appComponent.display.get());
         default:
            // Ids outside 0 to 41 reach this line, and the int becomes the error's message: id 42
            // throws an AssertionError with the message "42". AssertionError is an Error, so
            // callers that catch only Exception do not intercept it.
            throw new AssertionError(this.id);
      }
   }
}
