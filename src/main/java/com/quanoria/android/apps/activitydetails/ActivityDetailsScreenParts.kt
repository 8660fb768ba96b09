/*
 * Supplies the activity details screen's pieces: the top bar, the body chosen by the state's type,
 * the boat logbook and the resume logger. It also has wrappers that take an explicit composer,
 * change flags and default bits. Each wrapper opens a restart group, resolves its modifier through
 * modifierOf, draws the source-level composable, and registers a lambda holding the same arguments
 * when the group closes. That lambda lets the runtime redraw the part on its own. The export title
 * and activityId extensions are read only by the pieces here.
 */
package com.quanoria.android.apps.activitydetails

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.activity.ActivityDetailsUI
import app.ui.activity.PhotoUI
import com.quanoria.android.apps.activities.ExportType
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopUserAppBar
import com.tallelix.coreui.Display
import trip.TripItem

/** The shown trip's id; its one reader, the logbook, shows only once the trip is loaded. */
internal val ActivityDetailsState.activityId: String
    get() = (this as ActivityDetailsContent).data.activityId.toString()

/** The export sheet's row title of a format. */
internal val ExportType.title: String
    /**
     * stringResource needs a composition, so the getter is composable and can only be read while
     * composing.
     */
    @Composable get() = stringResource(
        when (this) {
            // The when covers every ExportType with no else, so a new format fails to compile
            // until it gets a title string here.
            ExportType.GPX -> R.string.export_to_gpx
            ExportType.KML -> R.string.export_to_kml
            ExportType.KMZ -> R.string.export_to_kmz
        },
    )

/** Back, and the export action that opens the format sheet. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun TopBarContent(
    state: ActivityDetailsState,
    onBack: () -> Unit,
    showSheet: MutableState<Boolean>,
    onShowSegments: (String) -> Unit,
) = TopUserAppBar(
    (state as? ActivityDetailsContent)?.user,
    true,
    painterResource(R.drawable.ic_nav_share),
    stringResource(R.string.export),
    Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
    onNavigationClick = { showSheet.value = true },
    onBackClick = onBack,
)

/** The loading wheel, the trip's sections, or what went wrong. Each section opens with the trip's id. */
@Composable
internal fun ScreenBody(
    modifier: Modifier,
    state: ActivityDetailsState,
    display: Display,
    onScreenshot: (ActivityDetailsUI, ImageBitmap) -> Unit,
    onShowTalvaRiaDetails: (String) -> Unit,
    onGoToPremium: () -> Unit,
    onShowCharts: (String) -> Unit,
    onShowSegments: (String) -> Unit,
    onShowQuickRides: (String) -> Unit,
    onShowMap: (String) -> Unit,
) = Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
    // Loading and any other state fall to the else branch and show the wheel; only content and
    // error have branches of their own.
    when (state) {
        is ActivityDetailsContent -> {
            // The id is turned into a string once, and each section callback closes over it, so
            // tapping a section hands the same id to its screen.
            val id = state.data.activityId.toString()
            activityDetailsContent(
                state.data,
                display,
                onShowCharts = { onShowCharts(id) },
                onShowSegments = { onShowSegments(id) },
                onShowQuickRides = { onShowQuickRides(id) },
                onShowMap = { onShowMap(id) },
                onScreenshot = onScreenshot,
                onShowTalvaRiaDetails = onShowTalvaRiaDetails,
                onGoToPremium = onGoToPremium,
            )
        }
        is ActivityDetailsError -> Text(state.description, Modifier.padding(24.dp))
        else -> AppLoadingWheel("", Modifier.fillMaxSize())
    }
}

/** A boat trip's logbook: one row per log, which opens it. */
@Composable
internal fun BoatLogsContent(logs: List<String>, onDetails: (String) -> Unit) =
    activityDataTitleableContent(
        title = stringResource(R.string.logbook),
        additionalContent = { logs.forEach { log -> moreItem(log, { onDetails(log) }) } },
    )

/** Logs the screen view each time the screen is resumed. */
@Suppress("UNUSED_PARAMETER")
internal fun handleLifecycleEvent(context: Context, lifecycleOwner: LifecycleOwner): ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> =
    object : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
        override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_RESUME logs, so coming back to the screen logs it again; the owner logged is
            // the one given at creation, not the event's source.
            if (event == Lifecycle.Event.ON_RESUME) AnalyticsLogger.get().logScreenView("ViewActivityDetails", lifecycleOwner)
        }
    }

// The composables above as the compiled pieces call them (composer and flags; a null or defaulted
// modifier is the plain one), each registering its restart lambda.

private fun modifierOf(modifier: Modifier?, defaults: Int): Modifier =
    if (defaults and 2 != 0 || modifier == null) Modifier else modifier

/**
 * Opens a restart group, draws the top section with the resolved modifier, and registers a lambda
 * holding the same data, modifier and flags for a later redraw.
 */
fun ActivityDataTop(data: ActivityDetailsUI, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(-1196344011)
    // modifierOf gives the plain Modifier when bit 2 of defaults is set or none was passed:
    // defaults 2 with a padded modifier still draws with plain Modifier.
    activityDataTop(data, modifierOf(modifier, defaults))
    // endRestartGroup yields null when nothing read inside can invalidate the group; only then is
    // no redraw lambda registered.
    restart.endRestartGroup()?.updateScope(ActivityDataTopContent(data, modifierOf(modifier, defaults), changed, defaults))
}

/**
 * Same pattern for the time span row: open the group, draw with the resolved modifier, register
 * the redraw lambda.
 */
fun ActivityTimeSpan(data: ActivityDetailsUI, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(1465530402)
    activityTimeSpan(data, modifierOf(modifier, defaults))
    restart.endRestartGroup()?.updateScope(ActivityTimeSpanContent(data, modifierOf(modifier, defaults), changed, defaults))
}

/**
 * Draws the trip's data items; the redraw lambda keeps the list it was given, so a redraw shows
 * those same items until a new call passes another list.
 */
fun TripData(data: List<TripItem>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(-2093213371)
    tripData(data, modifierOf(modifier, defaults))
    restart.endRestartGroup()?.updateScope(TripDataContent(data, modifierOf(modifier, defaults), changed, defaults))
}

fun PhotosList(photos: List<PhotoUI>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(1832547315)
    photosList(photos, modifierOf(modifier, defaults))
    restart.endRestartGroup()?.updateScope(PhotosListRecompose(photos, modifier, changed, defaults))
}

/** Bit 4 of defaults defaults the modifier (the third parameter). */
@Suppress("UNUSED_PARAMETER")
fun activityDataTitleableContent(
    title: String,
    additionalContent: (Composer, Int) -> Any?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = activityDataTitleableContent(
    title,
    { additionalContent(currentComposer, 0) },
    if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
)
