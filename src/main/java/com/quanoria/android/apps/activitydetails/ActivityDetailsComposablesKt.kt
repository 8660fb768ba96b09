/*
 * Compose UI for an activity-details screen. A route collects the view model's UI state and a
 * map-preview-update flag, then hands them and the navigation callbacks to a screen that builds a
 * scaffold with a top bar, a scrolling body and an export sheet. The body stacks gradient-backed
 * section cards for the map, boat logbook, charts, photos, segments and quick rides, choosing
 * among them by flags and optional fields on ActivityDetailsUI. The map card reports captured
 * bitmaps through onScreenshot. Photo thumbnails open a full-screen viewer held in local state,
 * and the export sheet measures itself before animating open and closed.
 */
package com.quanoria.android.apps.activitydetails

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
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
import coil.compose.AsyncImage
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityTypeIcon
import com.quanoria.android.apps.webcam.coredesignsystem.component.CircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.FullScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.GradientBackground
import com.quanoria.android.apps.webcam.coredesignsystem.component.LoadingDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.VerticalGrid
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import com.tallelix.coreui.Display
import com.tallelix.coreui.extension.LifecycleEventEffect
import com.quanoria.android.apps.activities.ExportType
import com.selletra.screenshot.rememberScreenshotState
import app.ui.activity.ActivityDetailsUI
import app.ui.activity.PhotoUI
import icons.AppIcons
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import trip.TripItem

/**
 * Chart card. The modifier goes to the gradient wrapper, not to ActivityChartData, so outer sizing
 * or padding applies to the card as a whole.
 */
@Composable
public fun activityChartData(
  data: ActivityDetailsUI,
  display: Display,
  onShowMore: () -> Unit,
  modifier: Modifier = Modifier,
) {
  GradientBackground(modifier = modifier) { ActivityChartData(data, display, onShowMore) }
}

/**
 * Generic titled section: a bold titleLarge heading with 12dp padding, then the caller's content,
 * spaced 12dp apart in a full-width column.
 */
@Composable
public fun activityDataTitleableContent(
  title: String,
  additionalContent: @Composable () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    Text(
        text = title,
        modifier = Modifier.padding(12.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge,
    )
    additionalContent()
  }
}

@Composable
public fun activityDataTop(data: ActivityDetailsUI, modifier: Modifier = Modifier) {
  Row(
      modifier = modifier.padding(horizontal = 16.dp).padding(vertical = 4.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // Boat activities get no type icon. The text column below makes up for it with 8dp padding and
    // 4dp line spacing instead of 0dp and 2dp.
    if (!data.isBoat) {
      // Called positionally with an explicit composer and two trailing zeros, so any change must
      // keep the argument order intact.
      ActivityTypeIcon(false, true, false, data.activityType, Modifier.size(42.dp), currentComposer, 0, 0)
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Column(
          modifier = Modifier.padding(if (!data.isBoat) 0.dp else 8.dp),
          verticalArrangement = Arrangement.spacedBy(if (!data.isBoat) 2.dp else 4.dp),
          horizontalAlignment = Alignment.Start,
      ) {
        Text(
            text = data.name,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        // The date uses onSurface at 50% alpha so it reads as secondary to the name; both lines
        // are capped at one line.
        Text(
            text = data.date,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
      }
      // The watch badge appears only for activities flagged fromWatch and has no content
      // description, so accessibility services skip it.
      if (data.fromWatch) {
        Image(
            painter = painterResource(R.drawable.watch_ico),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.FillHeight,
        )
      }
    }
  }
}

@Composable
public fun activityDetailsContent(
  data: ActivityDetailsUI,
  display: Display,
  onShowCharts: () -> Unit,
  onShowSegments: () -> Unit,
  onShowQuickRides: () -> Unit,
  onShowMap: () -> Unit,
  onScreenshot: (ActivityDetailsUI, ImageBitmap) -> Unit,
  onShowTalvaRiaDetails: (String) -> Unit,
  onGoToPremium: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The scroll state is remembered here, so the position survives recomposition but resets when
  // this content leaves composition.
  Column(
      modifier = modifier.fillMaxSize().padding(bottom = 8.dp).verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    activityMapData(data, onShowMap, onScreenshot, onGoToPremium)
    // A boat with null boatLogs still gets a logbook card, built from an empty list.
    if (data.isBoat)
        boatLogbook(data.boatLogs ?: emptyList(), onShowTalvaRiaDetails)
    activityChartData(data, display, onShowCharts)
    // The photos card is dropped entirely when there are no photos, and the segments card is
    // dropped for boats.
    if (data.photos.isNotEmpty()) activityPhotosData(data)
    if (!data.isBoat) activitySegmentsData(data, onShowSegments)
    // Quick rides render only when quickRidesData is non-null; an empty list still produces the
    // card.
    data.quickRidesData?.let { activityQuickRidesData(it, onShowQuickRides) }
  }
}

@Composable
public fun activityDetailsRoute(
  onBack: () -> Unit,
  onShowCharts: (String) -> Unit,
  onShowSegments: (String) -> Unit,
  onShowQuickRides: (String) -> Unit,
  onShowMap: (String) -> Unit,
  onShowTalvaRiaDetails: (String, String) -> Unit,
  onGoToPremium: () -> Unit,
  modifier: Modifier = Modifier,
  model: ActivityDetailsViewModel = hiltViewModel(),
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  val context: Context = LocalContext.current
  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
  // screen shows the last value it received until collection resumes.
  var state = model.uiState.collectAsStateWithLifecycle()
  val showMapPreviewUpdate = model.showMapPreviewUpdate.collectAsStateWithLifecycle()
  // The logbook callback reads state.value when it is invoked. The log is therefore paired with
  // the activity id current at tap time, not the one at composition.
  activityDetailsScreen(
      state = state.value,
      display = model.display,
      onExport = model::export,
      onShowCharts = { onShowCharts(it) },
      onShowSegments = { onShowSegments(it) },
      onShowQuickRides = { onShowQuickRides(it) },
      onShowMap = { onShowMap(it) },
      onShowTalvaRiaDetails = { log -> onShowTalvaRiaDetails(state.value.activityId, log) },
      onBack = onBack,
      onScreenshot = model::onScreenshot,
      onGoToPremium = { onGoToPremium() },
      modifier = modifier,
  )
  // The blocking dialog follows showMapPreviewUpdate, and dismissing it goes back to the view
  // model rather than flipping local state.
  LoadingDialog(
      stringResource(R.string.map_preview_update),
      showMapPreviewUpdate.value,
      { model.dismissMapPreviewUpdate() },
  )
  // Passes the handler built from the context and lifecycle owner to LifecycleEventEffect, which
  // is called with an explicit composer.
  LifecycleEventEffect.OnLifecycleEvent(handleLifecycleEvent(context, lifecycleOwner), currentComposer, 0)
}

@Composable
public fun activityDetailsScreen(
  state: ActivityDetailsState,
  display: Display,
  onExport: (ExportType) -> Unit,
  onShowCharts: (String) -> Unit,
  onShowSegments: (String) -> Unit,
  onShowQuickRides: (String) -> Unit,
  onShowMap: (String) -> Unit,
  onShowTalvaRiaDetails: (String) -> Unit,
  onBack: () -> Unit,
  onScreenshot: (ActivityDetailsUI, ImageBitmap) -> Unit,
  onGoToPremium: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The state holder is shared by TopBarContent and the export sheet, whose dismiss sets it back
  // to false. It is remembered, not saved, so an open sheet closes on configuration change.
  val showSheet = remember { mutableStateOf(false) }
  // The Scaffold's inner padding is applied to ScreenBody through the modifier, keeping the body
  // clear of the top bar.
  Scaffold(
      topBar = { TopBarContent(state, onBack, showSheet, onShowSegments) },
  ) { padding ->
    ScreenBody(
        modifier.padding(padding),
        state,
        display,
        onScreenshot,
        onShowTalvaRiaDetails,
        onGoToPremium,
        onShowCharts,
        onShowSegments,
        onShowQuickRides,
        onShowMap,
    )
  }
  // The sheet sits outside the Scaffold and composes nothing while showSheet is false.
  exportPickerSheet(showSheet.value, onExport = { onExport(it) }, onDismiss = { showSheet.value = false })
}

@Composable
public fun activityMapData(
  data: ActivityDetailsUI,
  onShowMap: () -> Unit,
  onScreenshot: (ActivityDetailsUI, ImageBitmap) -> Unit,
  onGoToPremium: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val scope = rememberCoroutineScope()
  val state = rememberScreenshotState()
  // mapLoaded is shared by the map content and the auto-capture step, so capture can wait until
  // the content marks the map as loaded.
  val mapLoaded = remember { mutableStateOf(false) }
  // The capture hands on the map's bitmap; it becomes the trip's preview.
  val onCapture: (Bitmap, Boolean) -> Unit = { bitmap, _ -> onScreenshot(data, bitmap.asImageBitmap()) }
  // MapDataContent returns a composable lambda, which is invoked at once with the current
  // composer.
  GradientBackground(modifier = modifier) { MapDataContent(data, state, onGoToPremium,
      onShowMap, modifier, mapLoaded, scope, onCapture)(currentComposer, 0) }
  // SideEffect runs after every successful recomposition, so the auto-capture check is built and
  // run again each time this card recomposes.
  SideEffect { MapDataAutoCapture(data, scope, state, mapLoaded, onCapture)() }
}

@Composable
public fun activityPhotosData(data: ActivityDetailsUI, modifier: Modifier = Modifier) {
  GradientBackground(modifier = modifier) { ActivityPhotosDataContent(data)(currentComposer, 0) }
}

@Composable
public fun activityQuickRidesData(data: List<TripItem>, onShowMore: () -> Unit,
    modifier: Modifier = Modifier) {
  GradientBackground(modifier = modifier) { QuickRidesSectionContent(data, onShowMore) }
}

@Composable
public fun activitySegmentsData(
  data: ActivityDetailsUI,
  onShowMore: () -> Unit,
  modifier: Modifier = Modifier,
) {
  GradientBackground(modifier = modifier) { SegmentsSectionContent(data, onShowMore) }
}

/**
 * The text is fixed to black on AppColors.surface and does not follow the theme's onSurface color.
 */
@Composable
public fun activityTimeSpan(data: ActivityDetailsUI, modifier: Modifier = Modifier) {
  Row(
      modifier = modifier.background(AppColors.surface).padding(vertical = 8.dp),
      horizontalArrangement = Arrangement.Center,
  ) {
    Text(
        text = data.timeSpan,
        color = Color.Black,
        fontWeight = FontWeight.Normal,
        style = MaterialTheme.typography.bodyLarge,
    )
  }
}

/**
 * Logbook card; activityDetailsContent passes an empty list when the activity has no logs.
 */
@Composable
public fun boatLogbook(
  logs: List<String>,
  onDetails: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  GradientBackground { BoatLogsContent(logs, onDetails) }
}

@Composable
public fun exportPickerSheet(
  visible: Boolean,
  onExport: (ExportType) -> Unit,
  onDismiss: () -> Unit,
) {
  // While hidden, nothing below is composed, so each opening starts from fresh remembered state:
  // zero offsets and all flags false.
  if (!visible) return
  val scope = rememberCoroutineScope()
  // Holds the measured sheet height. The open position is the container height minus this value.
  val hiddenOffset = remember { mutableFloatStateOf(0f) }
  // Top-left offset of the sheet inside the container. It starts at (0,0) until checkSizes snaps
  // it below the bottom edge.
  var dragOffset = remember { Animatable(Offset(0.0f, 0.0f), Offset.VectorConverter) }
  val sheetSize = remember { mutableStateOf(IntSize.Zero) }
  val containerSize = remember { mutableStateOf(IntSize.Zero) }
  val isInitialized = remember { mutableStateOf(false) }
  val isOpened = remember { mutableStateOf(false) }
  val scrimVisible = remember { mutableStateOf(false) }
  // The scrim fades between transparent and 30% black over 300ms, driven by scrimVisible rather
  // than by the sheet's position.
  val scrimAlpha = animateFloatAsState(
      targetValue = if (scrimVisible.value) 0.3f else 0.0f,
      animationSpec = tween(300, easing = FastOutLinearInEasing),
      label = "",
  )

  // Starts the opening animation once both the sheet and its container have been measured.
  fun checkSizes() {
    // Both onSizeChanged callbacks call this, in either order. The isInitialized check keeps a
    // later size change from restarting the opening animation.
    if (sheetSize.value.height != 0 && containerSize.value.height != 0 &&
        !isInitialized.value && !isOpened.value) {
      isInitialized.value = true
      hiddenOffset.floatValue = sheetSize.value.height.toFloat()
      scope.launch {
        // Example: a 2000px container and a 600px sheet. The sheet snaps to y=2000, just
        // off-screen, then animates to 1400, so its bottom meets the container's bottom.
        dragOffset.snapTo(Offset(0.0f, containerSize.value.height.toFloat()))
        scrimVisible.value = true
        dragOffset.animateTo(Offset(0.0f, containerSize.value.height - hiddenOffset.floatValue))
        // isOpened becomes true only after animateTo finishes, since the coroutine suspends until
        // then.
        isOpened.value = true
      }
    }
  }

  // Slides the sheet back to the container's height and fades the scrim. onDismiss runs only after
  // the slide completes, so the sheet leaves composition once it is already off-screen.
  fun hide() {
    scope.launch {
      scrimVisible.value = false
      dragOffset.animateTo(Offset(0.0f, containerSize.value.height.toFloat()))
      onDismiss()
    }
  }

  // The whole overlay stays transparent until the sheet has a measured height, so the sheet's
  // initial (0,0) placement is never visible.
  Box(
      modifier = Modifier.fillMaxSize()
          .onSizeChanged {
            containerSize.value = it
            checkSizes()
          }
          .alpha(if (sheetSize.value.height == 0) 0.0f else 1.0f),
      contentAlignment = Alignment.TopCenter,
  ) {
    // Full-size scrim behind the sheet. A tap outside the sheet hides it, with no ripple because
    // indication is null.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = scrimAlpha.value))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { hide() },
    )
    Column(
        modifier = Modifier.offset { dragOffset.value.round() }
            .shadow(24.dp)
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
      Column(
          modifier = Modifier.onSizeChanged {
            sheetSize.value = it
            checkSizes()
          },
      ) {
        LazyColumn {
          // One row for each ExportType entry. A tap exports first, then starts the hide
          // animation.
          items(ExportType.entries) { format ->
            moreItem(
                title = format.title,
                onClick = {
                  onExport(format)
                  hide()
                },
            )
          }
        }
      }
    }
  }
}

@Composable
public fun photoFullScreen(
  photo: PhotoUI,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Box(
      modifier = modifier.fillMaxSize().background(Color.Black),
      contentAlignment = Alignment.TopStart,
  ) {
    // A local URI takes precedence over the remote URL. With neither, only the black background
    // and the close button show.
    if (photo.localPhotoUri != null) {
      AsyncImage(
          model = photo.localPhotoUri,
          contentDescription = null,
          modifier = modifier.fillMaxSize(),
          contentScale = ContentScale.FillHeight,
      )
    } else if (photo.photoUrl != null) {
      AsyncImage(
          model = photo.photoUrl,
          contentDescription = null,
          modifier = modifier.fillMaxSize(),
          contentScale = ContentScale.FillHeight,
      )
    }
    // The close button is pinned to the top-start corner, above the image because it is composed
    // after it.
    CircleButton(
        AppIcons.Close,
        onDismiss,
        Modifier.padding(24.dp).size(64.dp).align(Alignment.TopStart),
        true,
        Color.Gray,
        null,
        currentComposer,
        0,
        0,
    )
  }
  // BackHandler lets system back close the viewer instead of leaving the screen.
  BackHandler { onDismiss() }
}

@Composable
public fun moreItem(
  title: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The row and the text each add 16dp of horizontal padding, so titles sit 32dp from the sheet's
  // edges.
  Row(
      modifier = Modifier.fillMaxWidth()
          .clickable { onClick() }
          .padding(horizontal = 16.dp)
          .padding(vertical = 8.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(text = title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
  }
}

@Composable
public fun photoItem(
  photo: PhotoUI,
  onClick: ((PhotoUI) -> Unit),
  modifier: Modifier = Modifier,
) {
  // Same source preference as the full-screen viewer; a photo with neither URI nor URL renders
  // nothing and cannot be tapped.
  if (photo.localPhotoUri != null) {
    AsyncImage(
        model = photo.localPhotoUri,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(8.dp)).clickable { onClick(photo) },
        contentScale = ContentScale.FillWidth,
    )
  } else if (photo.photoUrl != null) {
    AsyncImage(
        model = photo.photoUrl,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(8.dp)).clickable { onClick(photo) },
        contentScale = ContentScale.FillWidth,
    )
  }
}

@Composable
public fun photosList(photos: List<PhotoUI>, modifier: Modifier = Modifier) {
  // The selected photo drives the full-screen overlay. A non-null value shows it, and dismissing
  // resets it to null.
  val selected = remember { mutableStateOf<PhotoUI?>(null) }
  LazyRow(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    items(photos) { photo -> photoItem(photo, onClick = { selected.value = it }) }
  }
  selected.value?.let { photo ->
    FullScreen { photoFullScreen(photo, onDismiss = { selected.value = null }) }
  }
}

/**
 * Each TripItem becomes a composable lambda for VerticalGrid. TripItemContent returns a composable
 * that is invoked with the current composer.
 */
@Composable
public fun tripData(data: List<TripItem>, modifier: Modifier = Modifier) {
  VerticalGrid(
      data.map<TripItem, @Composable () -> Unit> { item -> { TripItemContent(item)(currentComposer, 0) } },
      2,
      modifier,
  )
}
