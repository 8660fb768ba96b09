/*
 * Activity-level entry point that holds the AppComponent, the ActivityComponentHolder and the
 * Activity. It also lists, by fully qualified name, the view model classes that
 * TrackerActivityBase passes on to its InjectingViewModelFactory. TrackerActivityBase reads both
 * components and this list to build that factory.
 */
package com.quanoria.android.apps.tracker.app;

import android.app.Activity;

import app.inject.ActivityComponentEntryPoint;
import app.inject.ActivityEntryPoint;
import app.inject.internal.ComponentTag;

import com.google.common.collect.ImmutableSet;

/**
 * TrackerActivityBase looks up an ActivityEntryPoint and casts it to this class, so the two types
 * must stay linked.
 */
public final class ViewModelClassNames implements ComponentMarker, ActivityEntryPoint, ActivityComponentEntryPoint, ComponentTag {
    public final AppComponent component;
    public final ActivityComponentHolder retainedComponent;
    public final Activity activity;

    public ViewModelClassNames(AppComponent component, ActivityComponentHolder retainedComponent, Activity activity) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /**
     * Returns a set of 42 names. ImmutableSet keeps insertion order and drops duplicates, so an
     * added duplicate would silently shrink the set below the 42 providers in
     * ViewModelComponentImpl. Counted from 0, AntDevicesViewModel is entry 4,
     * CadenceAndSpeedViewModel entry 10 and YearSummaryViewModel entry 41.
     * BluetoothDevicesViewModel and SegmentsViewModel each appear twice under different packages,
     * which works because the whole qualified string is compared. The names are plain strings, so
     * renaming or moving a listed class leaves its entry stale without any compile error.
     */
    public final ImmutableSet<String> getViewModelClassNames() {
        return ImmutableSet.of("com.quanoria.android.apps.activities.ActivitiesViewModel", "com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel", "com.quanoria.android.apps.activitydetails.ActivityDetailsViewModel", "com.quanoria.android.apps.settings.additionalsensors.AdditionalDevicesViewModel", "com.quanoria.android.apps.settings.bluetooth.AntDevicesViewModel", "com.quanoria.android.barometer.datasource.ble.BleDevicesViewModel", "com.quanoria.android.apps.settings.bluetooth.BluetoothDevicesViewModel", "com.quanoria.android.barometer.datasource.BluetoothDevicesViewModel", "com.quanoria.android.barometer.talvaria.TalvaRiaViewModel", "com.quanoria.android.barometer.talvaria.BoatLogsListViewModel", "com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel", "com.quanoria.android.apps.camera.CameraViewModel", "com.quanoria.android.apps.activitydetailscharts.ChartsViewModel", "com.quanoria.android.barometer.datasource.DataSourceViewModel", "com.quanoria.android.apps.history.HistoryViewModel", "com.quanoria.android.apps.intro.IntroViewModel", "com.alnebex.featurelogin.LoginViewModel", "com.quanoria.android.apps.main.MainViewModel", "com.quanoria.android.apps.map.MapDownloadItemViewModel", "com.quanoria.android.apps.map.MapViewModel", "com.quanoria.android.apps.map.MapboxAnnotationViewModel", "com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewModel", "com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel", "com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel", "com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel", "com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel", "com.quanoria.android.barometer.parkresorts.ParkResortsViewModel", "com.quanoria.android.apps.premium.PremiumViewModel", "com.quanoria.android.apps.progress.ProgressViewModel", "com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel", "com.quanoria.android.apps.savetrip.SaveTripViewModel", "com.quanoria.android.apps.activitydetailssegmentdetails.SegmentsViewModel", "com.quanoria.android.apps.activitydetailssegments.SegmentsViewModel", "com.quanoria.android.apps.settings.SettingsViewModel", "com.quanoria.android.apps.skiresorts.SkiResortsViewModel", "com.quanoria.android.barometer.datasource.TcpNmeaViewModel", "com.quanoria.android.apps.webcam.coredesignsystem.theme.ThemeViewModel", "com.quanoria.android.apps.tracker.app.ui.TrackerViewModel", "com.quanoria.android.apps.main.WeatherViewModel", "com.quanoria.android.apps.webpanel.WebPanelViewModel", "com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel", "com.quanoria.android.apps.progress.yearsummary.YearSummaryViewModel");
    }
}
