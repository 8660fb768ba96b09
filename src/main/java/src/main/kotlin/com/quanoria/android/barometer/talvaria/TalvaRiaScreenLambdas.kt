/*
 * Handlers, content lambdas and Compose restart entries of the boat log screen. The route handlers
 * forward edits to TalvaRiaViewModel, and TalvaRiaRouteSave turns the view model's UI state into a
 * TalvaRia record for the trip flow repository. The emoji handlers append text to the notes
 * through onNotesChanged and flip the MutableState flags that show the dialogs; the engine
 * handlers also set the on or off state. Each restart entry keeps a composable's last arguments
 * and change mask, so that Compose can call it again.
 */
package com.quanoria.android.barometer.talvaria

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import com.quanoria.android.apps.uiads.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.topAppBarPlain
import com.quanoria.android.barometer.talvaria.model.BoatEmoji
import com.quanoria.android.barometer.talvaria.model.BoatEmojiKt
import com.quanoria.android.barometer.talvaria.model.TalvaRiaEmoji
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI
import java.util.Date
import res.StringRes
import y9.MessageType

// The boat log screen's handlers and restart entries (the Java screen's synthetic classes).

/** Opens a dialog: sets its visibility state. */
class ShowDialogAction(private val visible: MutableState<Boolean>) : () -> Unit {
    /**
     * The dialog's composable reads this state, so setting it true makes that composable recompose
     * and show the dialog.
     */
    override fun invoke() {
        visible.value = true
    }
}

/** Closes a dialog: clears its visibility state. */
class HideDialogAction(private val visible: MutableState<Boolean>) : () -> Unit {
    /**
     * Used as a dismiss handler; false hides the dialog at the next recomposition.
     */
    override fun invoke() {
        visible.value = false
    }
}

/**
 * Forwards each edit of the notes text to the view model, which owns the state.
 */
class TalvaRiaRouteNotesChanged(private val viewModel: TalvaRiaViewModel) : (String) -> Unit {
    override fun invoke(notes: String) = viewModel.onNotesChanged(notes)
}

/**
 * The same forwarding, for the fuel notes field.
 */
class TalvaRiaRouteFuelNotesChanged(private val viewModel: TalvaRiaViewModel) : (String) -> Unit {
    override fun invoke(notes: String) = viewModel.onFuelNotesChanged(notes)
}

/**
 * Forwards the engine switch; true means the engine is on.
 */
class TalvaRiaRouteEngineOn(private val viewModel: TalvaRiaViewModel) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) = viewModel.setEngineOn(isOn)
}

/**
 * Save: the log as shown is added to the trip being recorded and a success message is shown;
 * then the screen goes back (also when there was nothing to save).
 */
class TalvaRiaRouteSave(private val viewModel: TalvaRiaViewModel, private val onGoBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        // With a null UI state the save and the message are both skipped, but the screen still
        // goes back.
        viewModel.uiState.value?.let {
            // The UI fields pass over as they are. The date is rebuilt as a Date from dateDomain,
            // engine state, run time and fuel notes are grouped into BoatEngineStatus, and a
            // missing weather stays null in the record.
            viewModel.tripFlowRepository.addTalvaRia(
                TalvaRia(
                    it.id, it.tripId, Date(it.dateDomain), it.latitudeDomain, it.longitudeDomain, it.notes,
                    it.headingDomain, it.elapsedTimeDomain, it.elapsedDistanceDomain,
                    BoatEngineStatus(it.engineIsOn, it.engineRunTimeDomain, it.fuelNotes),
                    it.weather?.let { weather ->
                        TalvaRiaWeather(
                            weather.temperatureDomain, weather.windSpeedDomain, weather.windDirectionDomain,
                            weather.cloudinessDomain, weather.humidityDomain, weather.pressureDomain,
                        )
                    },
                )
            )
            // Runs only after addTalvaRia has returned; if that call throws, neither this message
            // nor onGoBack runs.
            viewModel.alerter.showMessage(strings.StringRes.success, strings.StringRes.log_saved, MessageType.success, null)
        }
        // Sits outside the let, so back navigation happens whether or not anything was saved.
        onGoBack()
    }
}

/**
 * Restart entry of TalvaRiaRoute. viewModel is nullable, so a call that left it to its default is
 * repeated in the same way.
 */
class TalvaRiaRouteRestartLambda(
    private val modifier: Modifier?,
    private val onGoBack: () -> Unit,
    private val viewModel: TalvaRiaViewModel?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored mask, with its lowest bit set, forces the route to run again; the changed value
     * passed in is not used.
     */
    override fun invoke(composer: Composer, changed: Int) =
        TalvaRiaScreenKt.TalvaRiaRoute(modifier, onGoBack, viewModel, composer, updateChangedFlags(this.changed or 1), default)
}

/** Top bar: "New log entry" while the log is being written, else "Log"; back calls onGoBack. */
class TalvaRiaScreenTopBarLambda(private val data: TalvaRiaUI?, private val onGoBack: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A null data counts as not new, so the title reads log until data with isNew set arrives.
        // Only the top side of the inset from WindowInsetsHolder.current().k is applied as
        // padding.
        topAppBarPlain(
            stringResource(if (data?.isNew == true) strings.StringRes.new_log_entry else strings.StringRes.log),
            true,
            null,
            null,
            Modifier.windowInsetsPadding(WindowInsetsHolder.current().k.only(WindowInsetsSides.Top)),
            null,
            {},
            null,
            null,
            onGoBack,
            false,
            composer,
            3504,
            6,
            480,
        )
    }
}

/** The screen's body inside the scaffold: nothing until the log has arrived. */
class TalvaRiaScreenScaffoldLambda(
    private val modifier: Modifier,
    private val data: TalvaRiaUI?,
    private val onNotesChanged: (String) -> Unit,
    private val onFuelNotesChanged: (String) -> Unit,
    private val onEngineOn: (Boolean) -> Unit,
    private val onSave: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // Only the top of innerPadding becomes padding. consumeWindowInsets marks the whole
        // scaffold padding as used, so inset-aware children inside do not pad for it again.
        Box(
            modifier = modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize()
        ) {
            AdsScreen {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The box stays empty until data is non-null, because TalvaRiaContent takes
                    // non-null data.
                    if (data != null) {
                        TalvaRiaScreenKt.TalvaRiaContent(
                            data, onNotesChanged, onFuelNotesChanged, onEngineOn, onSave, Modifier.fillMaxSize(),
                            composer, 8, 0,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Restart entry of TalvaRiaScreen, keeping every handler, so the repeated call is wired to the
 * same ones.
 */
class TalvaRiaScreenRestartLambda(
    private val data: TalvaRiaUI?,
    private val onNotesChanged: (String) -> Unit,
    private val onFuelNotesChanged: (String) -> Unit,
    private val onEngineOn: (Boolean) -> Unit,
    private val onSave: () -> Unit,
    private val onGoBack: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.TalvaRiaScreen(
        data, onNotesChanged, onFuelNotesChanged, onEngineOn, onSave, onGoBack, modifier, composer,
        updateChangedFlags(this.changed or 1), default,
    )
}

/** The engine picked in the log's engine dialog: noted in the log, the engine set, the dialog closed. */
class TalvaRiaContentEngineSet(
    onNotesChanged: (String) -> Unit,
    data: TalvaRiaUI,
    context: Context,
    onEngineOn: (Boolean) -> Unit,
    visible: MutableState<Boolean>,
) : (BoatEmoji) -> Unit by EmojisViewEngineSet(NotesViewAppend(onNotesChanged, data), context, onEngineOn, visible)

/**
 * Restart entry of TalvaRiaContent. Its data is non-null, matching the only call the scaffold
 * makes.
 */
class TalvaRiaContentRestartLambda(
    private val data: TalvaRiaUI,
    private val onNotesChanged: (String) -> Unit,
    private val onFuelNotesChanged: (String) -> Unit,
    private val onEngineOn: (Boolean) -> Unit,
    private val onSave: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.TalvaRiaContent(
        data, onNotesChanged, onFuelNotesChanged, onEngineOn, onSave, modifier, composer,
        updateChangedFlags(this.changed or 1), default,
    )
}

/** The log's map offers no premium screen. */
object TalvaRiaMapViewNoPremium : () -> Unit {
    /**
     * Does nothing, so a request for the premium screen from the log's map is dropped. One shared
     * object serves every call, as there is nothing to capture.
     */
    override fun invoke() {
    }
}

/**
 * Restart entry of TalvaRiaMapView, holding the log data it draws.
 */
class TalvaRiaMapViewRestartLambda(
    private val data: TalvaRiaUI,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        TalvaRiaScreenKt.TalvaRiaMapView(data, modifier, composer, updateChangedFlags(this.changed or 1), default)
}

class DataViewRestartLambda(
    private val label: String?,
    private val value: String?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * DataView takes the masks and the composer before label and value, so they are passed first
     * here.
     */
    override fun invoke(composer: Composer, changed: Int) =
        TalvaRiaScreenKt.DataView(updateChangedFlags(this.changed or 1), default, composer, modifier, label, value)
}

/**
 * Restart entry of SectionView; title and icon are nullable and are passed on as given.
 */
class SectionViewRestartLambda(
    private val title: String?,
    private val icon: Int?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        TalvaRiaScreenKt.SectionView(title, icon, modifier, composer, updateChangedFlags(this.changed or 1), default)
}

/**
 * Restart entry of FuelNotesView, keeping its fuel notes handler.
 */
class FuelNotesViewRestartLambda(
    private val data: TalvaRiaUI,
    private val onFuelNotesChanged: (String) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.FuelNotesView(
        data, onFuelNotesChanged, modifier, composer, updateChangedFlags(this.changed or 1), default,
    )
}

/** A picked emoji or phrase added to the end of the log's notes. */
class NotesViewAppend(private val onNotesChanged: (String) -> Unit, private val data: TalvaRiaUI) : (String) -> Unit {
    /**
     * One space joins the old notes and the new text. Example: notes "Left harbour" and text
     * "Anchor up" give "Left harbour Anchor up". The notes come from the data object this instance
     * was built with.
     */
    override fun invoke(text: String) = onNotesChanged(data.notes + " " + text)
}

/**
 * Restart entry of NotesView, keeping both its notes and engine handlers.
 */
class NotesViewRestartLambda(
    private val data: TalvaRiaUI,
    private val onNotesChanged: (String) -> Unit,
    private val onEngineOn: (Boolean) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.NotesView(
        data, onNotesChanged, onEngineOn, modifier, composer, updateChangedFlags(this.changed or 1), default,
    )
}

/** The anchor picked up or down: noted, the dialog closed. */
class EmojisViewAnchorSet(
    private val onEmoji: (String) -> Unit,
    private val context: Context,
    private val visible: MutableState<Boolean>,
) : (BoatEmoji) -> Unit {
    override fun invoke(anchor: BoatEmoji) {
        // The anchor label is read from resources through the context, then combined with the
        // picked direction by appendEmoji.
        onEmoji(BoatEmojiKt.appendEmoji(anchor, context.getString(StringRes.anchor)))
        // The dialog closes only after the note has been sent.
        visible.value = false
    }
}

/** The engine picked on or off from the emoji row: noted, the engine set, the dialog closed. */
class EmojisViewEngineSet(
    private val onEmoji: (String) -> Unit,
    private val context: Context,
    private val onEngineOn: (Boolean) -> Unit,
    private val visible: MutableState<Boolean>,
) : (BoatEmoji) -> Unit {
    /**
     * The note goes first, then the engine state, then the dialog closes.
     */
    override fun invoke(engine: BoatEmoji) {
        onEmoji(BoatEmojiKt.appendEmoji(engine, context.getString(StringRes.engine)))
        // UP turns the engine on; any other value counts as off.
        onEngineOn(engine == BoatEmoji.UP)
        visible.value = false
    }
}

/** Sail, anchor and engine open their pickers; up and down are noted at once. */
class EmojisViewEmojiClick(
    private val onEmoji: (String) -> Unit,
    private val sailVisible: MutableState<Boolean>,
    private val anchorVisible: MutableState<Boolean>,
    private val engineVisible: MutableState<Boolean>,
) : (TalvaRiaEmoji) -> Unit {
    /**
     * SAIL, ANCHOR and ENGINE only open a picker, whose own handler writes the note later. UP and
     * DOWN append their emoji text at once, with no label.
     */
    override fun invoke(emoji: TalvaRiaEmoji) {
        when (emoji) {
            TalvaRiaEmoji.SAIL -> sailVisible.value = true
            TalvaRiaEmoji.ANCHOR -> anchorVisible.value = true
            TalvaRiaEmoji.ENGINE -> engineVisible.value = true
            TalvaRiaEmoji.UP -> onEmoji(BoatEmoji.UP.emoji)
            TalvaRiaEmoji.DOWN -> onEmoji(BoatEmoji.DOWN.emoji)
        }
    }
}

/**
 * Restart entry of EmojisView, keeping the engine state it was drawn with.
 */
class EmojisViewRestartLambda(
    private val engineOn: Boolean,
    private val onEngineOn: (Boolean) -> Unit,
    private val onEmoji: (String) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.EmojisView(
        engineOn, onEngineOn, onEmoji, modifier, composer, updateChangedFlags(this.changed or 1), default,
    )
}
