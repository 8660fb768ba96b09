/*
 * Renders and saves one boat-trip log entry in Compose. TalvaRiaRoute collects the view model's
 * nullable UI state and passes it down to TalvaRiaScreen, which adds a top bar and then shows
 * TalvaRiaContent only when the state is present. Every edit goes up through onNotesChanged,
 * onFuelNotesChanged or onEngineOn, and the updated state comes back down as data. The emoji,
 * sail, anchor and engine pickers keep their open or closed flags in local remembered state.
 * Saving turns the latest state into a TalvaRia, adds it through tripFlowRepository, shows a
 * success alert and then calls onGoBack.
 */
package com.quanoria.android.barometer.talvaria

import alerts.AlertStyle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanoria.android.apps.uiads.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsTopAppBarSimpleManaged
import com.quanoria.android.barometer.talvaria.model.BoatEmoji
import com.quanoria.android.barometer.talvaria.model.TalvaRiaEmoji
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI
import com.quanoria.android.barometer.talvaria.model.appendEmoji
import java.util.Date
import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import org.koin.androidx.compose.koinViewModel
import strings.StringRes

/**
 * Binds the view model to TalvaRiaScreen. Saving writes the current state as a TalvaRia, shows an
 * alert, and then navigates back.
 */
@Composable
fun TalvaRiaRoute(
    modifier: Modifier = Modifier,
    onGoBack: () -> Unit,
    viewModel: TalvaRiaViewModel = koinViewModel(),
) {
    // The state is nullable, and TalvaRiaScreen treats null as having nothing to show yet.
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    val containerState by viewModel.uiState.collectAsStateWithLifecycle()

    // The save lambda reads viewModel.uiState.value when it is clicked, not the containerState
    // captured at composition. It therefore saves the newest state. If that value is null, nothing
    // is added and no alert is shown, but onGoBack still runs.
    TalvaRiaScreen(
        data = containerState,
        onNotesChanged = viewModel::onNotesChanged,
        onFuelNotesChanged = viewModel::onFuelNotesChanged,
        onEngineOn = viewModel::setEngineOn,
        onSave = {
            viewModel.uiState.value?.let {
                // The entry is built from the *Domain fields rather than the *AsString display
                // fields. The engine status takes engineIsOn, engineRunTimeDomain and fuelNotes by
                // position, and a null weather gives a null TalvaRiaWeather.
                viewModel.tripFlowRepository.addTalvaRia(
                    TalvaRia(
                        id = it.id,
                        tripId = it.tripId,
                        storicDate = Date(it.dateDomain),
                        latitude = it.latitudeDomain,
                        longitude = it.longitudeDomain,
                        notes = it.notes,
                        heading = it.headingDomain,
                        elapsedTime = it.elapsedTimeDomain,
                        elapsedDistance = it.elapsedDistanceDomain,
                        engine = BoatEngineStatus(
                            it.engineIsOn,
                            it.engineRunTimeDomain,
                            it.fuelNotes,
                        ),
                        weather = it.weather?.let { weather ->
                            TalvaRiaWeather(
                                temperature = weather.temperatureDomain,
                                windSpeed = weather.windSpeedDomain,
                                windDirection = weather.windDirectionDomain,
                                cloudiness = weather.cloudinessDomain,
                                humidity = weather.humidityDomain,
                                pressure = weather.pressureDomain,
                            )
                        }
                    )
                )
                // The success alert follows addTalvaRia in the same branch, so it appears only when
                // a save was attempted.
                viewModel.alerter.showMessage(
                    title = StringRes.success,
                    message = StringRes.log_saved,
                    AlertStyle.success,
                    null,
                )
            }
            onGoBack()
        },
        onGoBack = onGoBack,
        modifier = modifier,
    )
}

/**
 * Stateless screen: it draws only what data holds and reports user actions through the callbacks.
 * The title is the "new log entry" string only when data?.isNew is exactly true, so null data or
 * isNew false both give the plain "log" title.
 */
@Composable
fun TalvaRiaScreen(
    data: TalvaRiaUI?,
    onNotesChanged: (String) -> Unit,
    onFuelNotesChanged: (String) -> Unit,
    onEngineOn: (Boolean) -> Unit,
    onSave: () -> Unit,
    onGoBack: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Status-bar insets turned into padding. The Scaffold marks them consumed so that nested
    // inset-aware layouts do not pad for them again, since the top bar applies the status-bar
    // padding itself.
    val adaptedPadding = WindowInsets
        .statusBars
        .asPaddingValues()

    // The Scaffold gets a fresh Modifier, and the caller's modifier goes to the inner Box instead.
    // Sizing passed by the caller therefore applies to the body, not to the top bar.
    Scaffold(modifier = Modifier
        .consumeWindowInsets(adaptedPadding),
        topBar = {
            ComponentsTopAppBarSimpleManaged(
                if (data?.isNew == true) {
                    stringResource(StringRes.new_log_entry)
                } else {
                    stringResource(StringRes.log)
                },
                true,
                null,
                null,
                Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
                onNavigateBack = onGoBack,
                isPinned = false,
            )
        },
        content = { innerPadding ->
            Box(
                modifier = modifier
                    .padding(top = innerPadding.calculateTopPadding())
                    .consumeWindowInsets(innerPadding)
                    .fillMaxSize()
            ) {
                AdsScreen {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // While data is null, the top bar and the surrounding boxes still draw but
                        // the body stays empty.
                        if (data != null) {
                            TalvaRiaContent(
                                data = data,
                                onNotesChanged = onNotesChanged,
                                onFuelNotesChanged = onFuelNotesChanged,
                                onEngineOn = onEngineOn,
                                onSave = onSave,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
            }
        }
    )

}

/**
 * Lays out the map, the position readouts, the notes editing controls and the save button for a
 * non-null entry. Whether each part scrolls or changes size depends on the maximum size that
 * DynamicColumn, DynamicRow and DynamicItem pass into their lambdas.
 */
@Composable
private fun TalvaRiaContent(
    data: TalvaRiaUI,
    onNotesChanged: (String) -> Unit,
    onFuelNotesChanged: (String) -> Unit,
    onEngineOn: (Boolean) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Context is captured here because the picker callbacks are not composable and cannot call
    // stringResource. They use context.getString instead.
    val context = LocalContext.current

    // The flag is kept with remember, not rememberSaveable, so an open engine picker closes if the
    // composition is recreated. This flag is separate from the engine picker flag inside
    // EmojisView.
    var enginePickerVisible by remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxSize().padding(Dimens.paddingPreferred)) {
        if (enginePickerVisible) {
            // A pick appends a space and the emoji text to the current notes. For example, notes
            // "Left port" become "Left port " followed by the engine emoji text. Empty notes yield
            // a leading space. The engine is set on only when the picked value equals
            // BoatEmoji.UP, and the picker then closes.
            BoatEmojiPicker(
                emoji = BoatEmoji.ENGINE,
                popUpContentTitle = context.getString(StringRes.engine),
                popUpContentItems = listOf(
                    context.getString(StringRes.on),
                    context.getString(StringRes.off),
                ),
                onItemPicked = { engine ->
                    onNotesChanged("${data.notes} ${engine.appendEmoji(context.getString(StringRes.engine))}")
                    onEngineOn(engine == BoatEmoji.UP)
                    enginePickerVisible = false
                },
                onDismiss = { enginePickerVisible = false },
            )
        }

        // The lambda receives the maximum height available. Below 1400.dp the whole column scrolls
        // vertically, so 800.dp scrolls and 1500.dp does not.
        DynamicColumn(
            modifier = Modifier.fillMaxSize(),
            height = 400,
        ) { maxHeightDp ->
            val heightModifier = if (maxHeightDp < 1400.dp) {
                // This rememberScrollState sits inside the branch, so a fresh scroll state starts
                // whenever the height crosses the 1400.dp threshold.
                Modifier.verticalScroll(rememberScrollState())
            } else {
                Modifier
            }


            Column(
                modifier = heightModifier,
                verticalArrangement = Arrangement.spacedBy(Dimens.paddingPreferred),
            ) {
                // The map gets weight 1 against weight 3 for the data section. Its height is
                // 150.dp when the item's maximum height is under 380.dp and 200.dp otherwise, so
                // 300.dp gives 150.dp.
                DynamicItem(weight = 1f) { maxHeightDpInner ->
                    val mapHeightModifier = if (maxHeightDpInner < 380.dp) {
                        Modifier.height(150.dp)
                    } else {
                        Modifier.height(200.dp)
                    }
                    TalvaRiaMapView(
                        data = data,
                        modifier = mapHeightModifier.fillMaxWidth(),
                    )
                }
                // When the item has less than 380.dp of height, the row fills it so that the two
                // data columns below use all of that space.
                DynamicItem(weight = 3f) { maxHeightDpInner ->
                    val rowHeightModifier = if (maxHeightDpInner < 380.dp) {
                        Modifier.fillMaxHeight()
                    } else {
                        Modifier
                    }
                    // Holds the position column and the notes column, each with weight 1.
                    DynamicRow(
                        modifier = rowHeightModifier,
                        width = 400,
                    ) {
                        // Under 380.dp of width this column fills the full width. With 300.dp it
                        // spans all 300.dp.
                        DynamicItem(weight = 1f) { maxWidthDp ->
                            val rowWidthModifier = if (maxWidthDp < 380.dp) {
                                Modifier.fillMaxWidth()
                            } else {
                                Modifier
                            }
                            // This inner column scrolls by itself when its maximum height is under
                            // 600.dp. That threshold is higher than the outer 1400.dp one, so on
                            // mid-size screens both levels can scroll.
                            DynamicColumn(
                                modifier = rowWidthModifier,
                                height = 100,
                            ) { maxHeightDpInner ->
                                val heightModifier = if (maxHeightDpInner < 600.dp) {
                                    Modifier.verticalScroll(rememberScrollState())
                                } else {
                                    Modifier
                                }
                                Column(
                                    modifier = heightModifier,
                                    verticalArrangement = Arrangement.spacedBy(Dimens.paddingSmall),
                                ) {
                                    // These readouts show the preformatted *AsString fields of
                                    // data, so any unit or format choices come from TalvaRiaUI.
                                    SectionView(
                                        title = stringResource(StringRes.section_position),
                                        iconResId = R.drawable.compass_outline_svgrepo_com,
                                    )

                                    DataView(
                                        title = stringResource(StringRes.boat_info_latitude),
                                        value = data.latitudeAsString,
                                    )
                                    DataView(
                                        title = stringResource(StringRes.boat_info_longitude),
                                        value = data.longitudeAsString,
                                    )

                                    DataView(
                                        title = stringResource(StringRes.date),
                                        value = data.dateAsString,
                                    )

                                    DataView(
                                        title = stringResource(StringRes.boat_info_heading),
                                        value = data.headingAsString,
                                    )

                                    DataView(
                                        title = stringResource(StringRes.boat_info_travel_time),
                                        value = data.elapsedTimeAsString,
                                    )


                                    DataView(
                                        title = stringResource(StringRes.boat_info_travel_length),
                                        value = data.elapsedDistanceAsString,
                                    )

                                    // Both states open the engine picker
                                    if (data.engineIsOn) {
                                        // The label joins the "engine" and "on" strings with ": ",
                                        // and the else branch uses "off". The two branches differ
                                        // only in that word.
                                        TextButton(onClick = { enginePickerVisible = true }) {
                                            Text("${stringResource(StringRes.engine)}: ${stringResource(StringRes.on)}")
                                        }
                                    } else {
                                        TextButton(onClick = { enginePickerVisible = true }) {
                                            Text("${stringResource(StringRes.engine)}: ${stringResource(StringRes.off)}")
                                        }
                                    }

                                    Spacer(modifier = Modifier.height(Dimens.paddingSmall))
                                }
                            }
                        }

                        // Uses the same width rule as the first column. Under 380.dp of width it
                        // fills the width.
                        DynamicItem(weight = 1f) { maxWidthDp ->
                            val rowWidthModifier = if (maxWidthDp < 380.dp) {
                                Modifier.fillMaxWidth()
                            } else {
                                Modifier
                            }
                            DynamicColumn(
                                modifier = rowWidthModifier,
                                height = 100,
                            ) { maxHeightDpInner ->
                                val heightModifier = if (maxHeightDpInner < 600.dp) {
                                    Modifier.verticalScroll(rememberScrollState())
                                } else {
                                    Modifier
                                }
                                Column(
                                    modifier = heightModifier,
                                    verticalArrangement = Arrangement.spacedBy(Dimens.paddingSmall),
                                ) {
                                    SectionView(
                                        title = stringResource(StringRes.boat_log_notes),
                                        iconResId = R.drawable.clipboard_text_pen_svgrepo_com,
                                    )

                                    // The free-text notes field. Its edits go straight to
                                    // onNotesChanged.
                                    NotesView(
                                        data = data,
                                        onNotesChanged = onNotesChanged,
                                        onEngineOn = onEngineOn,
                                    )

                                    Spacer(modifier = Modifier.height(Dimens.paddingSmall))

                                    // Each emoji or picker result is appended to the current notes
                                    // after a space, so "Moored" plus the up emoji becomes
                                    // "Moored" followed by a space and that emoji.
                                    EmojisView(
                                        isEngineOn = data.engineIsOn,
                                        onEngineOn = onEngineOn,
                                        onEmoji = { emoji ->
                                            onNotesChanged("${data.notes} $emoji")
                                        },
                                    )

                                    Spacer(modifier = Modifier.height(Dimens.paddingSmall))

                                    // Fuel notes are edited through onFuelNotesChanged and stay
                                    // separate from the main notes. When saving, they are stored
                                    // in the engine status.
                                    FuelNotesView(
                                        data = data,
                                        onNotesChanged = onFuelNotesChanged,
                                    )

                                    Spacer(modifier = Modifier.height(Dimens.paddingSmall))

                                }
                            }
                        }
                    }
                }
                // This item has no weight. Its button is set to the minimum touchable height when
                // the item's maximum height is under 380.dp, and otherwise it keeps its natural
                // height.
                DynamicItem { maxHeightDpInner ->
                    val buttonModifier = if (maxHeightDpInner < 380.dp) {
                        Modifier.height(Dimens.sizeTouchableMin)
                    } else {
                        Modifier
                    }

                    // Saving and leaving the screen are both handled by the onSave passed in from
                    // TalvaRiaRoute.
                    Button(
                        onClick = onSave,
                        modifier = buttonModifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.paddingSmaller)
                            .padding(bottom = Dimens.paddingSmall),
                    ) {
                        Text(stringResource(StringRes.to_retain), fontWeight = FontWeight.Bold)
                    }
                }

            }
        }


    }

}

/**
 * Shows the entry's position on a map card. The vessel's hue comes from data.heading. For example,
 * heading 0 gives red, 120 gives green and 240 gives blue, at full saturation and brightness.
 * Color.hsv rejects a hue outside 0..360, so heading must stay within that range.
 */
@Composable
fun TalvaRiaMapView(
    data: TalvaRiaUI,
    modifier: Modifier = Modifier,
) {
    // The caller's height sits earlier in the chain than the 200.dp set here, so the caller's
    // value wins. For example, 150.dp from TalvaRiaContent stays 150.dp.
    Card(
        modifier = modifier
            .height(200.dp)
            .fillMaxWidth()
            .clickable { }
    ) {
        // The whole TalvaRiaUI is passed in as the location provider, so the map reads its
        // position from the same state object.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            locationProvider = data,
            vesselColor = Color.hsv(data.heading.toFloat(), 1f, 1f),
        )
    }

}

/**
 * A section header: an optional 24.dp icon, then a title. The icon has no content description, so
 * accessibility services skip it. The spacer is drawn only when there is an icon, so a title
 * without an icon starts flush with the row.
 */
@Composable
private fun SectionView(
    title: String,
    iconResId: Int?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconResId != null) {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(Dimens.paddingSmall))
        }
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * A single "title: value" line. The row is sized from the height that DynamicColumn reports. Above
 * 100.dp it fills the available height. At or below 100.dp it is fixed to that height, so 80.dp
 * gives a row exactly 80.dp tall.
 */
@Composable
private fun DataView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    DynamicColumn(
        modifier = modifier,
        height = 100,
    ) { height ->
        val btnModifier = if (height > 100.dp) {
            // The caller's modifier is applied again to the inner row, so padding or size given by
            // the caller affects both the column and the row.
            modifier.fillMaxHeight()
        } else {
            modifier.height(height)
        }
        Row(
            modifier = btnModifier,
        ) {
            // Both texts are centred vertically inside the row, so the title and the value line up
            // even when their text styles differ in height.
            Text(
                text = title + ":",
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.size(Dimens.paddingSmall))
            Text(
                text = value,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Edits the main notes. onTextCallbackFirst appends its argument to the current notes after a
 * space, while onNotesChanged passes the field's text through unchanged. The onEngineOn parameter
 * is accepted but not passed to the field.
 */
@Composable
private fun NotesView(
    data: TalvaRiaUI,
    onNotesChanged: (String) -> Unit,
    onEngineOn: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextInputField(
        modifier = modifier,
        textValueString = data.notes,
        labelId = StringRes.boat_log_notes,
        writingDirectional = Layout.Direction.Ltr,
        onTextCallbackFirst = { onNotesChanged(data.notes + " " + it) },
        onNotesChanged = onNotesChanged,
        errorString = "",
    )

}

/**
 * A row of quick-entry buttons. Sail, anchor and engine each open their own picker, whose result
 * is added to the notes through onEmoji. Up and down send their emoji straight to onEmoji with no
 * picker.
 */
@Composable
private fun EmojisView(
    isEngineOn: Boolean,
    onEngineOn: (Boolean) -> Unit,
    onEmoji: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Each picker has its own remembered flag, so more than one could be open at once if more than
    // one flag were set.
    var sailPickerVisible by remember { mutableStateOf(false) }
    var anchorPickerVisible by remember { mutableStateOf(false) }
    var enginePickerVisible by remember { mutableStateOf(false) }

    DynamicRow(
        modifier = modifier,
        width = 400,
    ) {
        // Pickers open for sail, anchor and engine; up and down are written to the notes directly
        val onTalvaRiaEmoji: (TalvaRiaEmoji) -> Unit = { emoji ->
            when (emoji) {
                TalvaRiaEmoji.SAIL -> sailPickerVisible = true
                TalvaRiaEmoji.ANCHOR -> anchorPickerVisible = true
                TalvaRiaEmoji.ENGINE -> enginePickerVisible = true
                TalvaRiaEmoji.UP -> onEmoji(BoatEmoji.UP.emoji)
                TalvaRiaEmoji.DOWN -> onEmoji(BoatEmoji.DOWN.emoji)
            }
        }
        // Text labels appear only above 199.dp of width. At 200.dp the button shows the emoji with
        // the "sail" word, and at 199.dp or less it shows the emoji alone. The anchor and engine
        // buttons follow the same rule.
        DynamicItem { maxWidthDp ->
            Button(
                onClick = { onTalvaRiaEmoji(TalvaRiaEmoji.SAIL) },
            ) {
                if (maxWidthDp > 199.dp) {
                    Text("⛵ ${context.getString(StringRes.sail)}")
                } else {
                    Text("⛵")
                }
            }
        }
        DynamicItem { maxWidthDp ->
            Button(
                onClick = { onTalvaRiaEmoji(TalvaRiaEmoji.ANCHOR) },
            ) {
                if (maxWidthDp > 199.dp) {
                    Text("⚓ ${context.getString(StringRes.anchor)}")
                } else {
                    Text("⚓")
                }
            }
        }
        DynamicItem { maxWidthDp ->
            Button(
                onClick = { onTalvaRiaEmoji(TalvaRiaEmoji.ENGINE) },
            ) {
                // The engine button also shows an on or off marker taken from isEngineOn, and it
                // keeps that marker even in the narrow, emoji-only form.
                if (maxWidthDp > 199.dp) {
                    if (isEngineOn) {
                        Text("🚣 ${context.getString(StringRes.engine)} ⭕\uFE0F")
                    } else {
                        Text("🚣 ${context.getString(StringRes.engine)} ❌")
                    }
                } else {
                    if (isEngineOn) {
                        Text("🚣 ⭕\uFE0F")
                    } else {
                        Text("🚣 ❌")
                    }
                }
            }
        }
        // The up and down buttons always show only their emoji, whatever the width.
        DynamicItem {
            Button(
                onClick = { onTalvaRiaEmoji(TalvaRiaEmoji.UP) },
            ) {
                Text(BoatEmoji.UP.emoji)
            }
        }
        DynamicItem {
            Button(
                onClick = { onTalvaRiaEmoji(TalvaRiaEmoji.DOWN) },
            ) {
                Text(BoatEmoji.DOWN.emoji)
            }
        }

    }

    if (sailPickerVisible) {
        // The pick reaches the notes through onEmoji, like the anchor picker.
        BoatEmojiPicker(
            emoji = BoatEmoji.SAIL,
            popUpContentTitle = context.getString(StringRes.sail),
            popUpContentItems = listOf(
                context.getString(StringRes.up),
                context.getString(StringRes.down),
                context.getString(StringRes.turned),
            ),
            onItemPicked = { sailStatus ->
                onEmoji(sailStatus.appendEmoji(context.getString(StringRes.sail)))
                sailPickerVisible = false
            },
            onDismiss = { sailPickerVisible = false },
        )
    }
    // The anchor picker offers up and down, one fewer item than the sail picker. A pick adds the
    // emoji text labelled "anchor" to the notes and closes the picker.
    if (anchorPickerVisible) {
        BoatEmojiPicker(
            emoji = BoatEmoji.ANCHOR,
            popUpContentTitle = context.getString(StringRes.anchor),
            popUpContentItems = listOf(
                context.getString(StringRes.up),
                context.getString(StringRes.down),
            ),
            onItemPicked = { anchorStatus ->
                onEmoji(anchorStatus.appendEmoji(context.getString(StringRes.anchor)))
                anchorPickerVisible = false
            },
            onDismiss = { anchorPickerVisible = false },
        )
    }

    // Same effect as the engine picker in TalvaRiaContent. Only BoatEmoji.UP turns the engine on.
    if (enginePickerVisible) {
        // Here the pick goes through onEmoji, which adds the space and the current notes in
        // TalvaRiaContent. The notes come out the same as from the direct onNotesChanged call in
        // the other engine picker.
        BoatEmojiPicker(
            emoji = BoatEmoji.ENGINE,
            popUpContentTitle = context.getString(StringRes.engine),
            popUpContentItems = listOf(
                context.getString(StringRes.on),
                context.getString(StringRes.off),
            ),
            onItemPicked = { engine ->
                onEmoji(engine.appendEmoji(context.getString(StringRes.engine)))
                onEngineOn(engine == BoatEmoji.UP)
                enginePickerVisible = false
            },
            onDismiss = { enginePickerVisible = false },
        )
    }
}

/**
 * Edits the fuel notes in the same way as NotesView edits the main notes. The append callback
 * builds on data.fuelNotes, and every result goes to the fuel notes callback, not to the main
 * notes.
 */
@Composable
private fun FuelNotesView(
    data: TalvaRiaUI,
    onNotesChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextInputField(
        modifier = modifier,
        textValueString = data.fuelNotes,
        labelId = StringRes.boat_log_fuel_notes,
        writingDirectional = Layout.Direction.Ltr,
        onTextCallbackFirst = { onNotesChanged(data.fuelNotes + " " + it) },
        onNotesChanged = onNotesChanged,
        errorString = "",
    )
}
