/*
 * Loads the user and trip summaries on an IO coroutine, then on the main thread turns them into
 * summary rows and time-span-filtered list rows published through LiveData. The TimeSpan is
 * created once, on the first loadData, from preferences and the config's default.
 * onTimeSpanChanged rebuilds only the filtered rows from the cached trips, without reloading.
 * Delete, download and export first look for a full Trip in the activities cache by summary id,
 * and load it from the repository if it is not there. config must hold a value before loadData or
 * rebuildItems run, because both read it with !!.
 */
package com.fenvinia.tripsui.list

import android.content.Context
import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import tripmodel.Trip
import tripmodel.TripSummary
import tripmodel.User2

import com.fenvinia.downloadui.DownloadUI
import com.fenvinia.tripsbusiness.repository.AccountsRepository
import com.fenvinia.tripsbusiness.repository.TripsRepository
import com.fenvinia.tripsui.model.DataItemUI
import com.fenvinia.tripsui.model.ExportFormat
import com.fenvinia.tripsui.model.TripsUIConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import viewmodel.BaseViewModel

import formatting.Display
import formatting.TextProvider

import listitems.ItemsBuilder
import listitems.ListItem
import listitems.TimeSpan
import listitems.TimeSpanFilter
import listitems.UiItemsBuilder

import livedata.SingleLiveEvent

import exporting.Exporter

import converting.TripConverter

import result.Result

import datasource.BaseDataSource

import settings.Preferences

class ActivitiesViewModel(
        private val tripsRepository: TripsRepository,
        private val accountsRepository: AccountsRepository,
        private val textProvider: TextProvider,
        private val download: DownloadUI,
        val display: Display,
        val preferences: Preferences,
) : BaseViewModel(), TimeSpanListener {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val itemEvents: SingleLiveEvent<ListItem> = SingleLiveEvent()
    /**
     * Read only by computeNeedsReload; while this is null, a reload is always reported as needed.
     */
    private var filter: BaseDataSource? = null
    private var trips: List<TripSummary> = listOf()
    /**
     * Full trips, filled only by download and export after they load a trip that was not cached.
     */
    private val activities: MutableList<Trip> = mutableListOf()
    /**
     * Null until the first loadData. onTimeSpanChanged does not write this field, so every
     * loadData rebuilds with the span stored here.
     */
    private var timeSpan: TimeSpan? = null
    val spannedMessage = MutableLiveData<SpannableString>()
    val items = MutableLiveData<List<DataItemUI>>()
    /**
     * Stays at its previous value, null at first, when loading the user fails.
     */
    private var tripSummary: User2? = null
    val summaries = MutableLiveData<List<ListItem>>()
    val config: MutableLiveData<TripsUIConfig> = MutableLiveData()

    /**
     * A forced reload in the config wins. Otherwise the filter decides. With no config value,
     * `null == true` is false, so the filter path is taken.
     */
    private fun computeNeedsReload(): Boolean {
        return if (config.value?.forceReload() == true) {
            true
        } else {
            filter?.needsReload() ?: true
        }
    }

    fun loadData() {
        if (timeSpan == null) {
            // config.value!! throws if no config has been set yet.
            timeSpan = TimeSpan.create(preferences, config.value!!.defaultTimeSpan())
        }
        // Assigned with .value, so loadData must be called on the main thread.
        loading.value = true
        launch(Dispatchers.IO) {
            val result = accountsRepository.loadUser()
            // A failure only skips the user update; the trips still load below.
            when (result) {
                is Result.Success<User2, Error> -> {
                    val user = result.value()
                    tripSummary = user
                }
                is Result.Failure<Error> -> {
                    val error = result.error()
                    // Do nothing (we were not able to set tripSummary)
                }
            }
            // Replaces the whole cached list that rebuildItems filters later.
            trips = tripsRepository.loadTrips(999999, 0, true)
            // Switches to the main thread because rebuildItems and the loading flag assign
            // LiveData with .value.
            launch(Dispatchers.Main) {
                // With no config, an empty list of summary types is passed.
                summaries.postValue(UiItemsBuilder.build(trips,
                        config.value?.summaryTypes() ?: listOf(),
                        tripSummary,
                        textProvider,
                        display,
                        preferences.units(),
                        preferences.dateFormat(),
                        preferences.timeFormat(),
                        computeNeedsReload()))
                // Cannot be null here, since the start of loadData sets it and nothing clears it.
                rebuildItems(timeSpan!!)
                loading.value = false
            }
        }
    }

    fun selectItem(item: ListItem) {
        // A single live event, so each selection is delivered to observers once.
        itemEvents.value = item
    }

    fun setFilter(filter: BaseDataSource) {
        this.filter = filter
    }

    override fun onTimeSpanChanged(timeSpan: TimeSpan) {
        rebuildItems(timeSpan)
    }

    /**
     * Filters the cached trips to the span, builds the rows, and shows the span's title as the
     * message.
     */
    private fun rebuildItems(timeSpan: TimeSpan) {
        val filteredTrips = TimeSpanFilter.filter(trips, timeSpan)
        items.value = ItemsBuilder.build(filteredTrips,
                config.value!!.itemTypes(),
                textProvider,
                display,
                preferences.units(),
                preferences.dateFormat(),
                preferences.timeFormat(),
                true,
                null)
        spannedMessage.value = SpannableString(timeSpan.title(textProvider, display))
    }

    fun delete(item: ListItem) {
        loading.value = true
        // The cache is searched on the caller's thread before switching to IO.
        val trip = activities.firstOrNull { it.summary().id() == item.id() }
        launch(Dispatchers.IO) {
            if (trip != null) {
                tripsRepository.delete(trip)
                // loadData is started on the main thread because it assigns loading.value. The
                // full reload also clears the loading flag.
                launch(Dispatchers.Main) {
                    loadData()
                }
            } else {
                // If the trip is not cached, it is fetched by id before being deleted.
                launch(Dispatchers.IO) {
                    val result = tripsRepository.loadTrip(item.id())
                    when (result) {
                        is Result.Success<Trip, Error> -> {
                            val loadedTrip = result.value()
                            tripsRepository.delete(loadedTrip)
                            launch(Dispatchers.Main) {
                                loadData()
                            }
                        }
                        is Result.Failure<Error> -> {
                            val error = result.error()
                            launch(Dispatchers.Main) {
                                // On failure the loading flag is cleared and nothing else changes.
                                loading.value = false
                            }
                        }
                    }
                }
            }
        }
    }

    fun download(context: Context, item: ListItem) {
        val trip = activities.firstOrNull { it.summary().id() == item.id() }
        // A cached trip is handed to the downloader at once, and the loading flag is not touched.
        if (trip != null) {
            download.download(trip, context)
        } else {
            loading.value = true
            launch(Dispatchers.IO) {
                val result = tripsRepository.loadTrip(item.id())
                when (result) {
                    is Result.Success<Trip, Error> -> {
                        val loadedTrip = result.value()
                        launch(Dispatchers.Main) {
                            // The cache is changed only on the main thread, so a later download or
                            // export of the same item skips the repository.
                            activities.add(loadedTrip)
                            download.download(loadedTrip, context)
                            loading.value = false
                        }
                    }
                    is Result.Failure<Error> -> {
                        val error = result.error()
                        launch(Dispatchers.Main) {
                            loading.value = false
                        }
                    }
                }
            }
        }
    }

    fun export(context: Context, item: ListItem, format: ExportFormat) {
        val trip = activities.firstOrNull { it.summary().id() == item.id() }
        if (trip != null) {
            // The trip is converted with TripConverter before being passed to the exporter along
            // with the chosen format.
            Exporter.export(context,
                    display,
                    format,
                    TripConverter.convert(trip))
        } else {
            loading.value = true
            launch(Dispatchers.IO) {
                val result = tripsRepository.loadTrip(item.id())
                when (result) {
                    is Result.Success<Trip, Error> -> {
                        val loadedTrip = result.value()
                        launch(Dispatchers.Main) {
                            // Cached for the same reason as in download, then exported in the same
                            // way as the cached path.
                            activities.add(loadedTrip)
                            Exporter.export(context,
                                    display,
                                    format,
                                    TripConverter.convert(loadedTrip))
                            loading.value = false
                        }
                    }
                    is Result.Failure<Error> -> {
                        val error = result.error()
                        launch(Dispatchers.Main) {
                            // Export failure only ends the loading state.
                            loading.value = false
                        }
                    }
                }
            }
        }
    }
}
