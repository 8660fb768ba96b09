package com.quanoria.android.apps.activities

import android.content.Context
import android.net.Uri

import androidx.compose.animation.core.Animatable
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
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
import designresources.R
import icons.AppIcons
import imageresources.R as ImageR
import app.filter.span.AllTimeSpan
import timespan.MonthSpan
import timespan.RangeSpan
import app.filter.span.TimeSpan
import timespan.WeekSpan
import timespan.YearSpan
import tripinfo.TripInfo

import java.text.DateFormat
import java.util.Date

import kotlinx.coroutines.launch

@Composable
fun ActivitiesRoute(
    onGoToDetails: (ActivityListUI) -> Unit,
    onGoToPremium: () -> Unit,
    modifier: Modifier = Modifier,
    model: ActivitiesViewModel = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state = model.activities.collectAsStateWithLifecycle()
    val filters = model.filters.collectAsStateWithLifecycle()

    val display = model.display

    ActivitiesScreen(
        state.value,
        filters.value,
        display,
        onSetFilters = model::setFilters,
        onExport = model::export,
        onDelete = model::delete,
        onGoToDetails = onGoToDetails,
        onPremium = onGoToPremium,
        onWatchAd = model::watchAd,
        modifier
    )

    LifecycleEventEffect {
        lifecycleOwner
    }
}

@Composable
fun ActivitiesScreen(
    state: ActivitiesState,
    filters: FiltersUI,
    display: Display,
    onSetFilters: (FiltersUI) -> Unit,
    onExport: (ActivityListUI, Context) -> Unit,
    onDelete: (ActivityListUI) -> Unit,
    onGoToDetails: (ActivityListUI) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the activity waiting for delete confirmation. Non-null means the YesNoDialog is shown.
    var selectedData by remember {
        mutableStateOf<ActivityListUI?>(null)
    }
    Box(modifier.fillMaxSize()) {
        // States other than loaded and loading draw nothing inside the box.
        when (state) {
            is ActivitiesLoaded -> {
                ActivitiesContent(
                    state.activities,
                    filters,
                    display,
                    onSetFilters = onSetFilters,
                    onGoToDetails = onGoToDetails,
                    onExport = onExport,
                    onDelete = {
                        selectedData = it
                    },
                    onPremium = onPremium,
                    onWatchAd = onWatchAd,
                    modifier = Modifier.fillMaxSize()
                )
            }

            is ActivitiesLoading -> {
                progressDialog("", Modifier.fillMaxSize())
            }

            else -> {}
        }
    }

    // Asks for confirmation before deleting the selected activity
    YesNoDialog(
        selectedData?.name ?: "",
        stringResource(R.string.do_you_want_to_delete),
        selectedData != null,
        {
            selectedData?.let { onDelete(it) }
            // Cleared after the call so the dialog closes. Confirming with nothing selected
            // deletes nothing.
            selectedData = null
        },
        {
            selectedData = null
        }
    )
}

@Composable
fun ActivitiesContent(
    data: List<ActivityListUI>,
    filters: FiltersUI,
    display: Display,
    onSetFilters: (FiltersUI) -> Unit,
    onGoToDetails: (ActivityListUI) -> Unit,
    onExport: (ActivityListUI, Context) -> Unit,
    onDelete: (ActivityListUI) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the activity whose More sheet is open. Non-null means the sheet is visible, and its
    // dismiss callback resets it.
    var selectedData by remember {
        mutableStateOf<ActivityListUI?>(null)
    }
    var showFiltersModal by remember {
        mutableStateOf(false)
    }
    Box(modifier.fillMaxSize()) {
        LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(top = 4.dp)
        ) {
            items(data) { item ->
                ActivityPreview(
                    item,
                    onClick = onGoToDetails,
                    onMore = {
                        selectedData = it
                    },
                    onPremium = onPremium,
                    onWatchAd = onWatchAd
                )
            }
        }
        FloatingActionButton(
            onClick = {
                showFiltersModal = true
            },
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

    FiltersBottomSheet(
        showFiltersModal,
        filters,
        display,
        onSetFilters,
        onClear = {
            onSetFilters(FiltersUI())
        },
        onDismiss = {
            showFiltersModal = false
        }
    )

    MorePickerSheet(
        selectedData != null,
        onExport = { context ->
            selectedData?.let {
                onExport(it, context)
            }
        },
        onDelete = {
            selectedData?.let {
                onDelete(it)
            }
        },
    ) {
        // Called after the sheet finishes sliding out. It closes the sheet and ends the selection.
        selectedData = null
    }
}

@Composable
fun ActivityPreview(
    data: ActivityListUI,
    onClick: (ActivityListUI) -> Unit,
    onMore: (ActivityListUI) -> Unit,
    onPremium: () -> Unit,
    onWatchAd: () -> Unit,
    modifier: Modifier = Modifier
) {
    ItemCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable {
                onClick(data)
            }
    ) {
        Column {
            ActivityPreviewTop(
                data,
                onMore = {
                    onMore(data)
                }
            )
            PreviewImage(data.previewUri, Modifier.fillMaxWidth())
            TripData(data.info)
            // Locked activities get an extra footer offering premium or unlocking by watching an
            // ad.
            if (data.isLocked) {
                ActivityBottomCardSecondary(
                    onPremium = onPremium,
                    onUnlock = onWatchAd
                )
            }
        }
    }
}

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
        val type = data.type
        if (type != null) {
            ActivityTypeIcon(
                false,
                true,
                type = type,
                modifier = Modifier.size(42.dp)
            )
        }
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(if (type != null) 0.dp else 8.dp),
                verticalArrangement = Arrangement.spacedBy(if (type != null) 2.dp else 4.dp)
            ) {
                Text(
                    data.name,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    data.duration,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Marks an activity that can be unlocked by an ad.
            if (data.isLocked) {
                Image(
                    painterResource(R.drawable.watch_ico),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        Image(
            AppIcons.More,
            contentDescription = null,
            modifier = Modifier
                .size(42.dp)
                .clickable {
                    onMore()
                },
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
        )
    }
}

@Composable
fun PreviewImage(
    uri: Uri?,
    modifier: Modifier = Modifier
) {
    // With no URI, the bundled preview image is shown. The same image is the placeholder while a
    // URI loads.
    if (uri == null) {
        Image(
            painterResource(ImageR.drawable.activity_preview),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Inside
        )
    } else {
        AsyncImage(
            uri,
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(ImageR.drawable.activity_preview),
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
fun TripData(
    data: List<TripInfo>,
    modifier: Modifier = Modifier
) {
    // Each TripInfo becomes one card, laid out three per row.
    VerticalGrid(
        data.map { item ->
            @Composable {
                ActivityInfoCard(item.image, item.text, item.label)
            }
        },
        3,
        modifier
    )
}

@Composable
fun ActivityTypesRow(
    data: FiltersUI,
    onSelected: (ActivityType) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only types in TripCardConstants.activityTypes can be picked. An icon shows as selected
        // while its type is in the filter.
        TripCardConstants.activityTypes.forEach {
            ActivityTypeIcon(
                false,
                data.activityTypes.contains(it),
                type = it,
                modifier = Modifier
                    .size(36.dp)
                    .clickable {
                        onSelected(it)
                    }
            )
        }
    }
}

@Composable
fun FiltersBottomSheet(
    visible: Boolean,
    default: FiltersUI,
    display: Display,
    onSet: (FiltersUI) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit
) {
    // Returning before any remember call means all sheet state is dropped while hidden, so every
    // opening starts fresh: unmeasured, off screen, and with edits seeded again from default.
    if (!visible) return
    val scope = rememberCoroutineScope()
    var sheetOffset by remember { mutableFloatStateOf(0f) }
    var position = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }
    var sheetSize by remember { mutableStateOf(IntSize(0, 0)) }
    var screenSize by remember { mutableStateOf(IntSize(0, 0)) }
    var isExpanded by remember { mutableStateOf(false) }
    var isHiding by remember { mutableStateOf(false) }
    var showScrim by remember { mutableStateOf(false) }
    // Edits are kept here and only reach onSet when Select is pressed; closing through the scrim
    // discards them.
    var current by remember { mutableStateOf(default) }
    val scrimAlpha by animateFloatAsState(
        if (showScrim) 0.3f else 0f,
        tween(300, easing = FastOutLinearInEasing),
        label = ""
    )

    // Slides the sheet in once both the sheet and its container have been measured
    fun checkSizes() {
        if (sheetSize.height != 0 && screenSize.height != 0 && !isExpanded && !isHiding) {
            isExpanded = true
            sheetOffset = sheetSize.height.toFloat()
            scope.launch {
                position.snapTo(Offset(0f, screenSize.height.toFloat()))
                showScrim = true
                position.animateTo(Offset(0f, screenSize.height - sheetOffset))
            }
        }
    }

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
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The slide-out finishes before onDismiss, so the caller removes the sheet
                    // only after it has left the screen.
                    scope.launch {
                        showScrim = false
                        position.animateTo(Offset(0f, screenSize.height.toFloat()))
                        onDismiss()
                    }
                }
        )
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
            Column(
                Modifier.onSizeChanged {
                    sheetSize = it
                    checkSizes()
                }
            ) {
                FiltersContent(
                    current,
                    display,
                    onSelectTimeSpan = {
                        current = current.copy(timeSpan = it)
                    },
                    onSelectActivityType = {
                        current = current.copy(
                            activityTypes = if (current.activityTypes.contains(it)) {
                                current.activityTypes - it
                            } else {
                                current.activityTypes + it
                            }
                        )
                    },
                    onConfirm = {
                        onSet(current)
                        onDismiss()
                    }
                )
            }
        }
    }
}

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
    var showFromPicker by remember { mutableStateOf(false) }
    var showToPicker by remember { mutableStateOf(false) }
    var fromState = rememberDatePickerState()
    var toState = rememberDatePickerState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {},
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
        Row(verticalAlignment = Alignment.CenterVertically) {
            SegmentedControlItem(
                stringResource(R.string.time_this_week),
                data.timeSpan == WeekSpan,
                { onSelectTimeSpan(WeekSpan) },
                enabled = true
            )
            SegmentedControlItem(
                stringResource(R.string.time_month),
                data.timeSpan == MonthSpan,
                { onSelectTimeSpan(MonthSpan) },
                enabled = true
            )
            SegmentedControlItem(
                stringResource(R.string.time_year),
                data.timeSpan == YearSpan,
                { onSelectTimeSpan(YearSpan) },
                enabled = true
            )
            SegmentedControlItem(
                stringResource(R.string.time_all),
                data.timeSpan == AllTimeSpan,
                { onSelectTimeSpan(AllTimeSpan) },
                enabled = true
            )
        }
        Text(
            stringResource(R.string.time_range),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Dates show in the device's default locale with the short style. They appear only
            // while the time span is a RangeSpan with that bound set.
            val fromText = (data.timeSpan as? RangeSpan)?.from?.let {
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it))
            }
            SegmentedControlItem(
                fromText ?: stringResource(R.string.from),
                (data.timeSpan as? RangeSpan)?.from != null,
                { showFromPicker = true },
                enabled = true
            )
            Text(
                " - ",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            val toText = (data.timeSpan as? RangeSpan)?.to?.let {
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it))
            }
            SegmentedControlItem(
                toText ?: stringResource(R.string.to),
                (data.timeSpan as? RangeSpan)?.to != null,
                { showToPicker = true },
                enabled = true
            )
        }
        ActivityTypesRow(
            data,
            onSelectActivityType
        )
        RoundedButton(
            stringResource(R.string.select),
            onConfirm
        )
    }

    if (showFromPicker) {
        DatePickerDialog(
            onDismissRequest = {
                showFromPicker = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        onSelectTimeSpan(
                            RangeSpan(fromState.selectedDateMillis, (data.timeSpan as? RangeSpan)?.to)
                        )
                        showFromPicker = false
                    }
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        ) {
            DatePicker(fromState)
        }
    }
    if (showToPicker) {
        DatePickerDialog(
            onDismissRequest = {
                showToPicker = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        onSelectTimeSpan(
                            RangeSpan((data.timeSpan as? RangeSpan)?.from, toState.selectedDateMillis)
                        )
                        showToPicker = false
                    }
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        ) {
            DatePicker(toState)
        }
    }
}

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
    var sheetOffset by remember { mutableFloatStateOf(0f) }
    var position = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }
    var sheetSize by remember { mutableStateOf(IntSize(0, 0)) }
    var screenSize by remember { mutableStateOf(IntSize(0, 0)) }
    var isExpanded by remember { mutableStateOf(false) }
    var isHiding by remember { mutableStateOf(false) }
    var showScrim by remember { mutableStateOf(false) }
    val scrimAlpha by animateFloatAsState(
        if (showScrim) 0.3f else 0f,
        tween(300, easing = FastOutLinearInEasing),
        label = ""
    )

    // Slides the sheet in once both the sheet and its container have been measured
    fun checkSizes() {
        if (sheetSize.height != 0 && screenSize.height != 0 && !isExpanded && !isHiding) {
            isExpanded = true
            sheetOffset = sheetSize.height.toFloat()
            scope.launch {
                position.snapTo(Offset(0f, screenSize.height.toFloat()))
                showScrim = true
                position.animateTo(Offset(0f, screenSize.height - sheetOffset))
            }
        }
    }

    // Shared by the scrim and both items. onDismiss runs only after the slide-out, so the caller's
    // selection stays set while the sheet animates away.
    fun hide() {
        scope.launch {
            showScrim = false
            position.animateTo(Offset(0f, screenSize.height.toFloat()))
            onDismiss()
        }
    }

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
            Column(
                Modifier.onSizeChanged {
                    sheetSize = it
                    checkSizes()
                }
            ) {
                LazyColumn {
                    item {
                        // Read inside the item so the export receives the context at the item's
                        // place in the tree.
                        val itemContext = LocalContext.current
                        MoreItem("moved to cloud", {
                            // Called before hide(). The caller reads its selected activity at this
                            // moment, and that selection is cleared only when hide() finishes.
                            onExport(itemContext)
                            hide()
                        })
                    }
                    item {
                        MoreItem("delete", {
                            // The caller's handler does not delete here; it passes the activity on
                            // for a confirmation dialog.
                            onDelete()
                            hide()
                        })
                    }
                }
            }
        }
    }
}
