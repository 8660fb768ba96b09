/*
 * Builds the activities list screen in Jetpack Compose. A route collects the view model's activity
 * and filter flows with lifecycle awareness and passes plain values and handler callbacks to a
 * screen that holds no data of its own. The screen shows either the activity list or a progress
 * dialog, and keeps a pending-delete selection that a yes/no dialog resolves. The list layer adds
 * a filter button and two hand-built bottom sheets, one for filters and one with per-activity
 * actions. Each sheet is composed only while its visibility flag is true, so its remembered state
 * is rebuilt every time it opens.
 */
package com.quanoria.android.apps.activities

import android.content.Context
import android.net.Uri

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.activity.ui.ActivityListUI
import app.activity.ui.FiltersUI
import coil.compose.AsyncImage
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityTypeIcon
import com.quanoria.android.apps.webcam.coredesignsystem.component.ItemCard
import com.quanoria.android.apps.webcam.coredesignsystem.component.RoundedButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.SegmentedControlItem
import com.quanoria.android.apps.webcam.coredesignsystem.component.VerticalGrid
import com.quanoria.android.apps.webcam.coredesignsystem.component.YesNoDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.progressDialog
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import com.tallelix.coreui.Display
import com.tallelix.coreui.extension.LifecycleEventEffect
import icons.AppIcons
import resources.R
import app.filter.span.AllTimeSpan
import app.filter.span.CustomTimeSpan
import app.filter.span.MonthTimeSpan
import app.filter.span.TimeSpan
import app.filter.span.WeekTimeSpan
import app.filter.span.YearTimeSpan
import trip.TripItem

import java.text.DateFormat
import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Binds the screen to ActivitiesViewModel, which hiltViewModel supplies by default, so a
 * navigation graph only has to provide the two navigation callbacks.
 */
@Composable
fun ActivitiesRoute(
    onGoToDetails: (String) -> Unit,
    onGoToPremium: () -> Unit,
    modifier: Modifier = Modifier,
    model: ActivitiesViewModel = hiltViewModel()
) {
    // The owner is captured during composition so the resume handler built below observes the same
    // lifecycle that hosts this screen.
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so list
    // and filter updates pause in the background and the latest values are read again on return.
    val state = model.activities.collectAsStateWithLifecycle()
    val filters = model.filters.collectAsStateWithLifecycle()

    // display is read as a plain property with no flow collection, and is handed down unchanged to
    // the filter sheet.
    val display = model.display

    // state.value and filters.value are read here, so each emission recomposes the route and
    // passes fresh snapshots down; the handler objects that wrap the model are created again on
    // every recomposition.
    ActivitiesScreen(
        state.value,
        filters.value,
        display,
        onSetFilters = SetFiltersHandler(model),
        onExport = ExportHandler(model),
        onDelete = DeleteHandler(model),
        onGoToDetails = onGoToDetails,
        onPremium = onGoToPremium,
        onWatchAd = UnlockPremiumAction(model),
        modifier
    )

    // Rebuilt from the current owner on each recomposition; it receives both the owner and the
    // event, and decides inside itself which events to act on.
    val onResume = LifecycleResumeHandler(lifecycleOwner)
    // Registers the lambda with LifecycleEventEffect so that lifecycle events of the current owner
    // are forwarded to onResume.
    LifecycleEventEffect.OnLifecycleEvent(
        ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> { owner, event -> onResume(owner, event) },
        currentComposer,
        0
    )
}

/** ActivitiesRoute as compiled callers call it: bit 2 of defaults leaves out the modifier, bit 3 the model. */
@Composable
fun ActivitiesRoute(
    onGoToDetails: (String) -> Unit,
    onGoToPremium: () -> Unit,
    modifier: Modifier?,
    model: ActivitiesViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int
) = ActivitiesRoute(
    onGoToDetails,
    onGoToPremium,
    if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
    if (defaults and 8 != 0 || model == null) hiltViewModel() else model
)

/**
 * Takes already-collected state and callbacks; its only local state is the activity waiting for
 * delete confirmation, so it can be previewed or tested with fixed values.
 */
@Composable
fun ActivitiesScreen(
    state: ActivitiesState,
    filters: FiltersUI,
    display: Display,
    onSetFilters: (FiltersUI) -> Unit,
    onExport: (ExportType, ActivityListUI) -> Unit,
    onDelete: (ActivityListUI) -> Unit,
    onGoToDetails: (String) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the activity whose deletion is awaiting confirmation; null means nothing is pending
    // and the dialog below stays hidden.
    val selectedData = remember {
        mutableStateOf<ActivityListUI?>(null)
    }
    // The progress dialog and the list are drawn in the same full-size box, and the delete dialog
    // is composed outside it.
    Box(modifier.fillMaxSize()) {
        // Only content and loading states draw anything; any other ActivitiesState leaves the box
        // empty, while the delete dialog can still appear.
        when (state) {
            is ActivitiesContent -> {
                // The cast is unchecked at runtime, and onDelete here only records a selection
                // through SelectForDeleteHandler, so the real onDelete runs only after the dialog
                // confirms.
                @Suppress("UNCHECKED_CAST")
                ActivitiesContent(
                    state.activities as List<ActivityListUI>,
                    filters,
                    display,
                    onSetFilters = onSetFilters,
                    onGoToDetails = onGoToDetails,
                    onExport = onExport,
                    onDelete = SelectForDeleteHandler(selectedData),
                    onPremium = onPremium,
                    onWatchAd = onWatchAd,
                    modifier = Modifier.fillMaxSize()
                )
            }

            is ActivitiesLoading -> {
                // The dialog is shown for as long as the state stays ActivitiesLoading and
                // disappears when the state changes, because it is then no longer composed.
                progressDialog(true, currentComposer, 0)
            }

            else -> {}
        }
    }

    // Asks for confirmation before deleting the selected activity. Confirming with nothing selected
    // deletes nothing; either answer clears the selection so the dialog closes.
    YesNoDialog(
        selectedData.value?.name ?: "",
        stringResource(R.string.do_you_want_to_delete),
        selectedData.value != null,
        ConfirmDeleteAction(onDelete, selectedData),
        DismissDeleteAction(selectedData),
        DismissDeleteAction(selectedData),
        currentComposer,
        0
    )
}

/** ActivitiesScreen as its compiled restart lambda calls it; bit 9 of defaults leaves out the modifier. */
@Composable
fun ActivitiesScreen(
    state: ActivitiesState,
    filters: FiltersUI,
    display: Display,
    onSetFilters: (FiltersUI) -> Unit,
    onExport: (ExportType, ActivityListUI) -> Unit,
    onDelete: (ActivityListUI) -> Unit,
    onGoToDetails: (String) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) = ActivitiesScreen(
    state, filters, display, onSetFilters, onExport, onDelete, onGoToDetails, onPremium, onWatchAd,
    if (defaults and 512 != 0 || modifier == null) Modifier else modifier
)

/**
 * Hosts the activity list, the filter button and both sheets; its own selectedData is separate
 * from the one in ActivitiesScreen and tracks the activity whose action sheet is open.
 */
@Composable
fun ActivitiesContent(
    data: List<ActivityListUI>,
    filters: FiltersUI,
    display: Display,
    onSetFilters: (FiltersUI) -> Unit,
    onGoToDetails: (String) -> Unit,
    onExport: (ExportType, ActivityListUI) -> Unit,
    onDelete: (ActivityListUI) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A non-null value makes MorePickerSheet visible; every sheet callback receives this holder so
    // it can read and clear the chosen item.
    val selectedData = remember {
        mutableStateOf<ActivityListUI?>(null)
    }
    // Set true by the filter button through ShowFiltersClick and false through HideFiltersAction
    // once the sheet is dismissed.
    val showFiltersModal = remember {
        mutableStateOf(false)
    }
    Box(modifier.fillMaxSize()) {
        // The list body is built by ActivitiesLazyColumnContent from the data, the premium and ad
        // callbacks, onGoToDetails and selectedData, and the 4 dp top padding keeps the first card
        // off the top edge.
        LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(top = 4.dp),
            content = ActivitiesLazyColumnContent(data, onPremium, onWatchAd, onGoToDetails, selectedData)
        )
        // The button's colours show whether filtering is active: accent with black content when
        // filters.isFiltered() is true, and the theme's background and onBackground otherwise.
        FloatingActionButton(
            onClick = ShowFiltersClick(showFiltersModal),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(24.dp),
            shape = CircleShape,
            containerColor = if (filters.isFiltered()) {
                AppColors.Accent
            } else {
                MaterialTheme.colorScheme.background
            },
            contentColor = if (filters.isFiltered()) {
                Color.Black
            } else {
                MaterialTheme.colorScheme.onBackground
            }
        ) {
            Icon(AppIcons.Filter, contentDescription = null)
        }
    }

    // Receives the model's current filters as its starting value; onClear is derived from
    // onSetFilters through ResetFiltersAction rather than being passed in separately.
    FiltersBottomSheet(
        showFiltersModal.value,
        filters,
        display,
        onSetFilters,
        onClear = ResetFiltersAction(onSetFilters),
        onDismiss = HideFiltersAction(showFiltersModal)
    )

    // ExportClick adapts the two-argument onExport to the Context-only callback the sheet expects,
    // pairing it with the activity stored in selectedData.
    MorePickerSheet(
        selectedData.value != null,
        onExport = ExportClick(selectedData, onExport),
        onDelete = DeleteMoreActivityAction(selectedData, onDelete),
        onDismiss = CloseMorePickerAction(selectedData)
    )
}

/** ActivitiesContent as its compiled restart lambda calls it; bit 9 of defaults leaves out the modifier. */
fun ActivitiesContent(
    data: List<ActivityListUI>,
    filters: FiltersUI,
    display: Display,
    onSetFilters: (FiltersUI) -> Unit,
    onGoToDetails: (String) -> Unit,
    onExport: (ExportType, ActivityListUI) -> Unit,
    onDelete: (ActivityListUI) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) = ActivitiesContent(
    data, filters, display, onSetFilters, onGoToDetails, onExport, onDelete, onPremium, onWatchAd,
    if (defaults and 512 != 0 || modifier == null) Modifier else modifier
)

/**
 * One card per activity: a tap anywhere on the card passes this activity to onClick, and the inner
 * content, with its lock handling, is built by ActivityPreviewLambda1.
 */
@Composable
fun ActivityPreview(
    data: ActivityListUI,
    onClick: (ActivityListUI) -> Unit,
    onMore: (ActivityListUI) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Locked activities are shown through LockContainer, which offers premium or unlocking by
    // watching an ad.
    val content = ActivityPreviewLambda1(data, onPremium, onWatchAd, onMore)
    // clickable comes after padding, so the 8 dp gap below each card is not part of the tap area
    // and separates the cards visually.
    ItemCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable(onClick = ActivityPreviewClickAction(onClick, data))
    ) {
        // The lambda is invoked directly with the current composer and no changed flags, so it is
        // composed as part of the card's content.
        content(currentComposer, 0)
    }
}

/** ActivityPreview as compiled callers call it; bit 5 of defaults leaves out the modifier. */
fun ActivityPreview(
    data: ActivityListUI,
    onClick: (ActivityListUI) -> Unit,
    onMore: (ActivityListUI) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) = ActivityPreview(
    data, onClick, onMore, onPremium, onWatchAd,
    if (defaults and 32 != 0 || modifier == null) Modifier else modifier
)

/**
 * Header row of a preview card: optional type icon, name and date, optional watch marker, and a
 * trailing button that opens the action menu.
 */
@Composable
fun ActivityPreviewTop(
    data: ActivityListUI,
    onMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // activityType may be null; in that case no icon is drawn, and the text column gets 8 dp
        // padding and 4 dp spacing instead of 0 dp and 2 dp.
        val type = data.activityType
        if (type != null) {
            ActivityTypeIcon(
                false,
                true,
                false,
                type,
                Modifier.size(42.dp),
                currentComposer,
                0,
                0
            )
        }
        // weight(1f) gives the middle section all remaining width, which keeps the more button
        // pinned to the end edge whatever the name's length.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(if (type != null) 0.dp else 8.dp),
                verticalArrangement = Arrangement.spacedBy(if (type != null) 2.dp else 4.dp)
            ) {
                // Name and date are each limited to one line, so longer text is cut off with
                // Text's default clip overflow.
                Text(
                    data.name,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                // The date is drawn in onSurface at half opacity so it reads as secondary to the
                // name.
                Text(
                    data.date,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Marks an activity recorded on the watch.
            if (data.showWatchIco) {
                Image(
                    painterResource(R.drawable.watch_ico),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        // The 42 dp size gives the more icon a tap target as large as the type icon;
        // ActivityPreviewTopMoreAction wraps onMore, which takes no arguments.
        Image(
            AppIcons.More,
            contentDescription = null,
            modifier = Modifier
                .size(42.dp)
                .clickable(onClick = ActivityPreviewTopMoreAction(onMore)),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
        )
    }
}

/** ActivityPreviewTop as its compiled restart lambda calls it; bit 2 of defaults leaves out the modifier. */
fun ActivityPreviewTop(
    data: ActivityListUI,
    onMore: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) = ActivityPreviewTop(data, onMore, if (defaults and 4 != 0 || modifier == null) Modifier else modifier)

/**
 * With no Uri, the bundled preview drawable is shown; otherwise Coil loads the Uri and shows the
 * same drawable while loading. ContentScale.Inside only ever shrinks an image to fit and never
 * enlarges it.
 */
@Composable
fun PreviewImage(
    imageUri: Uri?,
    modifier: Modifier = Modifier
) {
    if (imageUri == null) {
        Image(
            painterResource(R.drawable.activity_preview),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Inside
        )
    } else {
        AsyncImage(
            imageUri,
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(R.drawable.activity_preview),
            contentScale = ContentScale.Inside
        )
    }
}

/** PreviewImage as its compiled restart lambda calls it; bit 2 of defaults leaves out the modifier. */
fun PreviewImage(
    imageUri: Uri?,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) = PreviewImage(imageUri, if (defaults and 2 != 0 || modifier == null) Modifier else modifier)

/**
 * A null list is treated as empty, giving an empty grid. Every element is cast to TripItem, and an
 * element of another type throws ClassCastException while the grid is being built.
 */
@Composable
fun TripData(
    data: List<*>?,
    modifier: Modifier = Modifier
) {
    // Each trip item becomes one card, laid out three per row.
    VerticalGrid(
        (data ?: emptyList<Any>()).map { item ->
            val card = TripDataItemLambda(item as TripItem)
            // Each card is wrapped in a plain composable lambda so that VerticalGrid receives a
            // list of composables it can place without knowing about TripItem.
            val content: @Composable () -> Unit = { card(currentComposer, 0) }
            content
        },
        3,
        modifier
    )
}

/** TripData as its compiled restart lambda calls it; bit 2 of defaults leaves out the modifier. */
fun TripData(
    data: List<*>?,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) = TripData(data, if (defaults and 2 != 0 || modifier == null) Modifier else modifier)

/**
 * Draws one icon for each entry of TripCardConstants.activityTypes, in that order, and highlights
 * those contained in the filter. A tap passes the type to onSelected, and any adding or removing
 * is left to the caller.
 */
@Composable
fun ActivityTypesRow(
    data: FiltersUI,
    onSelected: (ActivityType) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TripCardConstants.activityTypes.forEach {
            ActivityTypeIcon(
                false,
                data.activityTypes.contains(it),
                false,
                it,
                Modifier
                    .size(36.dp)
                    .clickable(onClick = ActivityTypeClickAction(onSelected, it)),
                currentComposer,
                0,
                0
            )
        }
    }
}

/** ActivityTypesRow as its compiled restart lambda calls it; bit 2 of defaults leaves out the modifier. */
fun ActivityTypesRow(
    data: FiltersUI,
    onSelected: (ActivityType) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) = ActivityTypesRow(data, onSelected, if (defaults and 4 != 0 || modifier == null) Modifier else modifier)

/**
 * A slide-up sheet for editing filters. Because it returns before any remember call when hidden,
 * every remembered value is discarded on close and rebuilt from default on the next opening.
 */
@Composable
fun FiltersBottomSheet(
    visible: Boolean,
    default: FiltersUI,
    display: Display,
    onSet: (FiltersUI) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit
) {
    if (!visible) return
    // The scope, offset and size holders are handed to the size-change handlers and the hide
    // action, which share them to run the slide animation.
    val scope = rememberCoroutineScope()
    // The animatable sits inside a Ref.ObjectRef so the handlers can share one mutable holder; it
    // starts at the origin, which is the top of the container until a handler moves it.
    val offsetY = remember { mutableFloatStateOf(0f) }
    val offsetAnimatable = remember {
        Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>().apply {
            element = Animatable(Offset(0f, 0f), Offset.VectorConverter)
        }
    }
    // Both sizes start at zero; the alpha rule below keeps the whole sheet invisible until
    // contentSize reports a non-zero height.
    val contentSize = remember { mutableStateOf(IntSize(0, 0)) }
    val viewSize = remember { mutableStateOf(IntSize(0, 0)) }
    // wasInitialDisplay, animating and alphaVisible are passed to both size handlers; alphaVisible
    // is also read by the scrim's alpha animation.
    val wasInitialDisplay = remember { mutableStateOf(false) }
    val animating = remember { mutableStateOf(false) }
    val alphaVisible = remember { mutableStateOf(false) }
    // Edits are kept here, on a copy of the type list, and only reach onSet when Select is
    // pressed; closing through the scrim discards them.
    val current = remember {
        // The time span is shared with default as it stands, and only the type list is copied, so
        // toggling types cannot change the model's filters.
        mutableStateOf(FiltersUI(ArrayList(default.activityTypes), default.timeSpan))
    }
    // The scrim fades between transparent and 30 % black over 300 ms whenever alphaVisible
    // changes.
    val scrimAlpha by animateFloatAsState(
        if (alphaVisible.value) 0.3f else 0f,
        tween(300, easing = FastOutLinearInEasing),
        label = ""
    )
    // One hide action serves both the scrim tap and the confirm button; it receives onDismiss, so
    // the parent's visibility flag is changed through it.
    val hide = FiltersBottomSheetHideAction(scope, offsetAnimatable, onDismiss, alphaVisible, viewSize, offsetY)

    // The outer box measures the whole available area into viewSize, and stays transparent while
    // the content height is zero so the sheet does not appear at its top-aligned start position.
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged(
                FiltersBottomSheetViewSizeChanged(viewSize, scope, contentSize, animating, wasInitialDisplay, offsetY, offsetAnimatable, alphaVisible)
            )
            .alpha(if (contentSize.value.height == 0) 0f else 1f),
        contentAlignment = Alignment.TopCenter
    ) {
        // Tapping the dim layer closes the sheet; indication is null, so no ripple is drawn over
        // the whole screen.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = hide
                )
        )
        // The sheet's position comes from FiltersBottomSheetOffsetProvider reading the shared
        // animatable, and only the top corners are rounded because the sheet rests against the
        // bottom edge.
        Column(
            Modifier
                .offset(FiltersBottomSheetOffsetProvider(offsetAnimatable))
                .shadow(24.dp)
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Only the inner column's height is measured, which gives the handlers the real height
            // of the filter content to slide into view.
            Column(
                Modifier.onSizeChanged(
                    FiltersBottomSheetContentSizeChanged(contentSize, scope, viewSize, animating, wasInitialDisplay, offsetY, offsetAnimatable, alphaVisible)
                )
            ) {
                FiltersContent(
                    current.value,
                    display,
                    onSelectTimeSpan = TimeSpanSelectAction(current),
                    onSelectActivityType = ActivityTypeToggleAction(current),
                    onConfirm = FiltersConfirmAction(onSet, hide, current)
                )
            }
        }
    }
}

/** FiltersBottomSheet as its compiled restart lambdas call it. */
fun FiltersBottomSheet(
    visible: Boolean,
    default: FiltersUI,
    display: Display,
    onSet: (FiltersUI) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) = FiltersBottomSheet(visible, default, display, onSet, onClear, onDismiss)

/**
 * Edits a FiltersUI through callbacks only: a preset span, a custom from/to range chosen with date
 * pickers, and activity types. Nothing changes locally except which picker is open, and onConfirm
 * applies the result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FiltersContent(
    data: FiltersUI,
    display: Display,
    onSelectTimeSpan: (TimeSpan) -> Unit,
    onSelectActivityType: (ActivityType) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each flag shows its date picker dialog; the open actions set them and the close or confirm
    // actions clear them.
    val showFromPicker = remember { mutableStateOf(false) }
    val showToPicker = remember { mutableStateOf(false) }
    // The picker states are remembered, so a chosen date survives recomposition; the ObjectRef
    // wrappers let the confirm actions read them.
    val fromState = Ref.ObjectRef<DatePickerState>().apply { element = rememberDatePickerState() }
    val toState = Ref.ObjectRef<DatePickerState>().apply { element = rememberDatePickerState() }
    // The empty click handler keeps taps on the sheet from passing through to the scrim behind it,
    // which would close the sheet.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = FiltersContentEmptyAction
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            AppIcons.Filter,
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
        )
        Text(
            stringResource(R.string.select_range_of_time),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // Each preset is selected when data.timeSpan is that span's singleton INSTANCE, so a
        // CustomTimeSpan leaves all four presets unselected.
        Row(verticalAlignment = Alignment.CenterVertically) {
            SegmentedControlItem(
                stringResource(R.string.time_this_week),
                data.timeSpan == WeekTimeSpan.INSTANCE,
                TimeSpanWeekAction(onSelectTimeSpan),
                isSmall = true
            )
            SegmentedControlItem(
                stringResource(R.string.time_month),
                data.timeSpan == MonthTimeSpan.INSTANCE,
                TimeSpanMonthAction(onSelectTimeSpan),
                isSmall = true
            )
            SegmentedControlItem(
                stringResource(R.string.time_year),
                data.timeSpan == YearTimeSpan.INSTANCE,
                TimeSpanYearAction(onSelectTimeSpan),
                isSmall = true
            )
            SegmentedControlItem(
                stringResource(R.string.time_all),
                data.timeSpan == AllTimeSpan.INSTANCE,
                TimeSpanAllAction(onSelectTimeSpan),
                isSmall = true
            )
        }
        Text(
            stringResource(R.string.time_range),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Dates show in the device's default locale with the short style. They appear only
            // while the time span is a CustomTimeSpan with that bound set.
            val fromText = (data.timeSpan as? CustomTimeSpan)?.from?.let {
                // The bound is read as epoch milliseconds and formatted in the device's default
                // time zone.
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it))
            }
            // Highlighted only when a from bound exists; otherwise it shows the plain "from" label
            // and still opens the picker.
            SegmentedControlItem(
                fromText ?: stringResource(R.string.from),
                (data.timeSpan as? CustomTimeSpan)?.from != null,
                FromDatePickerOpenAction(showFromPicker),
                isSmall = true
            )
            Text(
                " - ",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            val toText = (data.timeSpan as? CustomTimeSpan)?.to?.let {
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it))
            }
            // Works like the from field: selected only once a custom to bound is set, and a tap
            // opens the second date picker.
            SegmentedControlItem(
                toText ?: stringResource(R.string.to),
                (data.timeSpan as? CustomTimeSpan)?.to != null,
                ToDatePickerOpenAction(showToPicker),
                isSmall = true
            )
        }
        // Type toggles go straight to onSelectActivityType, so the highlighted icons follow the
        // edited copy and not the applied filters.
        ActivityTypesRow(
            data,
            onSelectActivityType
        )
        RoundedButton(
            stringResource(R.string.select),
            onConfirm
        )
    }

    // The confirm action receives fromState, the current data and the flag, so it can build the
    // new span from the picked date and the existing one, then close the dialog.
    if (showFromPicker.value) {
        DatePickerDialog(
            onDismissRequest = FromDatePickerCloseAction(showFromPicker),
            confirmButton = {
                TextButton(onClick = FromDatePickerConfirmAction(onSelectTimeSpan, fromState, data, showFromPicker)) {
                    Text(stringResource(R.string.set))
                }
            }
        ) {
            FromDatePickerContent(fromState)(this, currentComposer, 0)
        }
    }
    // Mirrors the from dialog with its own state and flag, so either bound can be changed without
    // affecting the other.
    if (showToPicker.value) {
        DatePickerDialog(
            onDismissRequest = ToDatePickerCloseAction(showToPicker),
            confirmButton = {
                TextButton(onClick = ToDatePickerConfirmAction(onSelectTimeSpan, data, toState, showToPicker)) {
                    Text(stringResource(R.string.set))
                }
            }
        ) {
            ToDatePickerContent(toState)(this, currentComposer, 0)
        }
    }
}

/** FiltersContent as its compiled restart lambda calls it; bit 5 of defaults leaves out the modifier. */
fun FiltersContent(
    data: FiltersUI,
    display: Display,
    onSelectTimeSpan: (TimeSpan) -> Unit,
    onSelectActivityType: (ActivityType) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) = FiltersContent(
    data, display, onSelectTimeSpan, onSelectActivityType, onConfirm,
    if (defaults and 32 != 0 || modifier == null) Modifier else modifier
)

/**
 * One full-width menu row; clickable comes before padding, so the whole row including its padding
 * responds to a tap.
 */
@Composable
fun MoreItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        )
    }
}

/**
 * Action sheet for the selected activity. Like the filter sheet, it returns early when hidden, so
 * its animation state starts fresh on every opening.
 */
@Composable
fun MorePickerSheet(
    visible: Boolean,
    onExport: (Context) -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    if (!visible) return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembers the sheet height in pixels, which checkSizes sets and uses to compute where the
    // slide-in ends.
    var sheetOffset by remember { mutableFloatStateOf(0f) }
    // The sheet's offset in pixels; x stays 0 and only y moves, between the container height when
    // hidden and container height minus sheet height when shown.
    var position = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }
    var sheetSize by remember { mutableStateOf(IntSize(0, 0)) }
    var screenSize by remember { mutableStateOf(IntSize(0, 0)) }
    // checkSizes starts the slide-in only while both flags are false, and setting isExpanded keeps
    // later size changes from running it again.
    var isExpanded by remember { mutableStateOf(false) }
    var isHiding by remember { mutableStateOf(false) }
    var showScrim by remember { mutableStateOf(false) }
    // Same scrim fade as the filter sheet: 30 % black over 300 ms, driven by showScrim.
    val scrimAlpha by animateFloatAsState(
        if (showScrim) 0.3f else 0f,
        tween(300, easing = FastOutLinearInEasing),
        label = ""
    )

    // Slides the sheet in once both the sheet and its container have been measured
    fun checkSizes() {
        // Waits until both heights are known. For example, with a 2000 px container and a 300 px
        // sheet, the sheet snaps to y = 2000, just off the bottom, then animates to y = 1700, so
        // its bottom edge meets the container's.
        if (sheetSize.height != 0 && screenSize.height != 0 && !isExpanded && !isHiding) {
            isExpanded = true
            sheetOffset = sheetSize.height.toFloat()
            // snapTo must finish before animateTo starts, so the slide always starts off-screen;
            // the scrim begins fading in together with it.
            scope.launch {
                position.snapTo(Offset(0f, screenSize.height.toFloat()))
                showScrim = true
                position.animateTo(Offset(0f, screenSize.height - sheetOffset))
            }
        }
    }

    fun hide() {
        // animateTo suspends until the sheet is back at the container height, so onDismiss, which
        // removes the sheet, runs only after it has left the screen.
        scope.launch {
            showScrim = false
            position.animateTo(Offset(0f, screenSize.height.toFloat()))
            onDismiss()
        }
    }

    // The container's size feeds checkSizes from this side; the sheet stays transparent until it
    // is measured, so it never shows at its unplaced top position.
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged {
                screenSize = it
                checkSizes()
            }
            .alpha(if (sheetSize.height == 0) 0f else 1f),
        contentAlignment = Alignment.TopCenter
    ) {
        // Drawn below the sheet in the Box; a tap on the dim area runs the same hide animation as
        // the menu items.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    hide()
                }
        )
        // The lambda form of offset reads position.value during placement, so every animation
        // frame moves the sheet without recomposing this content.
        Column(
            Modifier
                .offset { position.value.round() }
                .shadow(24.dp)
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Measures the menu's real height, which is the second value checkSizes needs before
            // it can slide the sheet in.
            Column(
                Modifier.onSizeChanged {
                    sheetSize = it
                    checkSizes()
                }
            ) {
                LazyColumn {
                    item {
                        // The Context is read inside the item's own composition and passed to
                        // onExport, which needs it to perform the export.
                        val itemContext = LocalContext.current
                        // onExport runs at once, and then hide animates the sheet out; the
                        // parent's onDismiss follows only when the animation ends.
                        MoreItem("moved to cloud", {
                            onExport(itemContext)
                            hide()
                        })
                    }
                    item {
                        // onDelete runs before the hide animation starts, so the caller has
                        // already received the delete request by the time the sheet leaves the
                        // screen.
                        MoreItem("delete", {
                            onDelete()
                            hide()
                        })
                    }
                }
            }
        }
    }
}
