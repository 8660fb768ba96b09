/*
 * Tests SettingsViewModel over real storage: a file-backed store on an IO scope, tracker
 * preferences over that store and the local backend's account repository. Some tests call the view
 * model directly, then poll either its uiState or the stored value, idling the main looper in
 * between. Others compose SettingsRoute in ScreenActivity, whose factory is set first, and click
 * and type through the node tree. tearDown closes the backend and cancels the scope the store runs
 * on.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.fileStore
import com.quanoria.android.apps.history.trackerPreferences
import com.quanoria.android.apps.history.unusedTrips
import com.quanoria.android.apps.history.locationRepository
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quanoria.android.apps.settings.bluetooth.AntDevicesViewModel
import com.quanoria.android.barometer.databluetooth.BLERepository
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import com.quanoria.android.barometer.datasource.DataSourceViewModel
import com.quanoria.android.barometer.datasource.ble.BleDevicesViewModel
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.settings.model.UnitType
import com.quanoria.android.apps.tracker.coredatastore.updateWasFirstTimeSetting
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.R
import settingsmodel.SettingsEntry

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the store's other work; the whole scope
     * is cancelled in tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val store = fileStore(context, scope, "settings_view_model_test")

    /**
     * Field initializers and this init block run in source order, so the store exists here, and
     * the preferences below are built after the update.
     */
    init {
        // The first-start migration of the old version's settings has run (it would reset the units).
        runBlocking { store.updateData { updateWasFirstTimeSetting(it) } }
    }
    private val preferences = trackerPreferences(context, store, "settings_view_model_test")
    private val display = UnitFormatter(context)
    private val backend = LocalBackend()

    /** Signed out: the account backend is the local server; the trips repository is not used here. */
    private val account = backend.accountRepository(context, preferences, unusedTrips())
    private val locations = locationRepository(context)
    private val viewModel = SettingsViewModel(
        context,
        display,
        UiMessengerImpl(),
        ExternalIntentLauncher(display, preferences, context, Dispatchers.IO, IntegrityChecker.INSTANCE),
        preferences,
        account,
        locations,
        IntegrityChecker.INSTANCE,
    )

    @After
    fun tearDown() {
        backend.close()
        scope.cancel()
    }

    /** Runs the main looper (where the view model's writes resume) until [done] holds. */
    private fun settleUntil(done: () -> Boolean) {
        // Polls for at most 5 seconds of real time, idling the main looper and sleeping 10 ms each
        // round; the final assertTrue fails the test if done never held.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Casts uiState to Content, so it throws while the state is anything else; it returns the
     * first ELEVATION_UNIT row over all sections, or null.
     */
    private fun elevationEntry(): SettingsEntry? =
        (viewModel.uiState.value as SettingsUiState.Content).data.sections
            .flatMap { it.items }.firstOrNull { it.type == SettingsItem.ELEVATION_UNIT }

    @Test
    fun elevationInFeetChangesTheSettingsRowAndTheFormattedAltitude() {
        // Keeps a collector on the view model's scope so that uiState has a subscriber while the
        // test polls it.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        settleUntil { elevationEntry()?.subtitle == context.getString(R.string.metric) }
        // In metric, an altitude of 100 formats as "100" followed by the metre AMSL unit.
        assertEquals("100 " + context.getString(com.quanoria.android.apps.tracker.app.R.string.unit_m_amsl),
            display.formatAltitude(runBlocking { preferences.getElevationUnit() }, 100f))

        viewModel.onUnitSet(Unit.IMPERIAL, UnitType.ELEVATION)

        settleUntil { elevationEntry()?.subtitle == context.getString(R.string.imperial) }
        // After the switch, the same 100 m formats as 328, since 100 / 0.3048 = 328.08, shown
        // without decimals.
        assertEquals("328 " + context.getString(com.quanoria.android.apps.tracker.app.R.string.unit_ft_amsl),
            display.formatAltitude(runBlocking { preferences.getElevationUnit() }, 100f))
    }

    @Test
    fun aSwitchRowTogglesItsStoredValue() {
        // Reads the flag first, so the test holds whichever way autopause starts; the click must
        // flip it.
        val before = runBlocking { preferences.isAutopauseOn() }
        viewModel.onItemClicked(context, SettingsEntry(SettingsItem.AUTOPAUSE, "Autopause"), {}, {})
        settleUntil { runBlocking { preferences.isAutopauseOn() } != before }
    }

    @Test
    fun noUnitChosenLeavesTheStoredUnit() {
        // A null unit must leave the stored METRIC unit; one looper idle lets any write that the
        // call posts to the main thread run before the check.
        viewModel.onUnitSet(null, UnitType.ELEVATION)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit.METRIC, runBlocking { preferences.getElevationUnit() })
    }

    /** The settings screen on its route, with this test's view model. */
    private fun showScreen(): Node {
        // The screen's device dialogs take their view models from the activity, as the app's do.
        ScreenActivity.factory = viewModelFactory {
            initializer { AntDevicesViewModel() }
            initializer { DataSourceViewModel(locations, preferences) }
            initializer {
                BleDevicesViewModel(
                    BLEServicesRepository(BLERepository(context, Dispatchers.IO), BikeSpeedAndCadenceDataSource(Dispatchers.IO), Dispatchers.IO),
                )
            }
        }
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        // The five empty lambdas are SettingsRoute's callbacks; passing this view model makes the
        // screen show the test's stored state.
        activity.setContent { SettingsRoute({}, {}, {}, {}, {}, viewModel = viewModel) }
        ComposeHost.settle()
        return ComposeHost.rootOf(activity)
    }

    /** Runs recompositions and the main looper until [find] finds a node. */
    private fun Node.await(find: Node.() -> Node?): Node {
        // settleUntil takes only a Boolean, so the found node is kept in this local; each round
        // recomposes first so that new nodes can appear.
        var node: Node? = null
        settleUntil { ComposeHost.settle(); node = find(); node != null }
        return node!!
    }

    @Test
    fun elevationUnitChosenOnTheSettingsScreenIsStoredAndShown() {
        val root = showScreen()
        root.await { findByText(context.getString(R.string.elevation_unit)) }.click()
        // The option is clicked by the text IMPERIAL, while the row afterwards shows the imperial
        // string resource.
        root.await { findByText("IMPERIAL") }.click()

        settleUntil { runBlocking { preferences.getElevationUnit() } == Unit.IMPERIAL }
        root.await { findByText(context.getString(R.string.imperial)) }
    }

    @Test
    fun sosNumberAndMessageEnteredOnTheSettingsScreenAreSaved() {
        val root = showScreen()
        root.await { findByText(context.getString(R.string.sos_rescue_phone_number)) }.click()
        // The first node with an onValueChange handler is taken as the dialog's text field, and
        // input types the number into it.
        root.await { findAll { it.onValueChange != null }.firstOrNull() }.input("+44 20 7946 0000")
        root.findByText(context.getString(R.string.set))!!.click()
        settleUntil { runBlocking { preferences.rescueNumber.first() } == "+44 20 7946 0000" }
        root.await { findByText("+44 20 7946 0000") }

        root.await { findByText(context.getString(R.string.rescue_message)) }.click()
        root.await { findAll { it.onValueChange != null }.firstOrNull() }.input("Hiking near the north ridge")
        root.findByText(context.getString(R.string.set))!!.click()
        // The message is checked in the store's data as smsRescueDescription, not through a
        // preferences getter.
        settleUntil { runBlocking { store.data.first().smsRescueDescription } == "Hiking near the north ridge" }
        // The stored message is the row's subtitle and the dialog's text when it opens again
        root.await { findByText("Hiking near the north ridge") }.click()
        // Reopening must prefill the field, so the test waits for a node whose editableText equals
        // the stored message.
        root.await { findAll { it.editableText == "Hiking near the north ridge" }.firstOrNull() }
    }
}

/** An activity whose view models come from the test's factory (the app's come from its own). */
class ScreenActivity : ComponentActivity() {
    /**
     * Read each time a default factory is asked for, so it returns whatever factory the test last
     * assigned.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = factory

    companion object {
        /**
         * Shared by every ScreenActivity in the process; reading it before a test assigns it
         * throws.
         */
        lateinit var factory: ViewModelProvider.Factory
    }
}
