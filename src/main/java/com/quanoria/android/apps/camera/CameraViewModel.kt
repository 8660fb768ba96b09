/*
 * Turns a captured photo into an image with trip text drawn on it and stores it with the current
 * trip. CameraViewModel combines the latest photo URI, the trip flow and the user flow and passes
 * them to cameraUiStateStream, which decodes the photo on an IO dispatcher, paints a title and
 * message lines over it and returns Content. onPhotoCaptured raises the busy flag and sets the
 * URI, and the resulting Content emission lowers the flag again. onSave then writes the drawn
 * bitmap to a file and the gallery and appends it to the trip's last point, while onNext clears
 * the URI so the state returns to TakePhoto.
 */
package com.quanoria.android.apps.camera

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.coredataaddress.AddressDataSource
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uishare.ShareMarker
import com.tallelix.coreui.ComposeFileProvider
import com.tallelix.coreui.Display
import files.FileDataSource
import files.FileUris
import app.image.render.CameraRepository
import resources.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import trip.Photo2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.util.Size
import colors.ColorAlpha
import com.quanoria.android.apps.camera.extension.toPhotoData
import com.quanoria.android.apps.coredataaddress.GeocoderAddressSource
import com.quanoria.android.apps.image.model.HorizontalGravity
import com.quanoria.android.apps.image.model.VerticalGravity
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import failure.toErrorMessage
import app.image.render.TextDrawer
import loadstate.LoadState
import textstyle.TextStyle
import trip.TripWithData

/**
 * Holds the camera screen state and the save, share and next actions; the trip repository and
 * context are kept as properties because onSave uses them after construction.
 */
class CameraViewModel(private val tripFlowRepository: TripFlowRepository,
                      accountRepository: AccountMarker,
                      imageManipulator: CameraRepository,
                      preferences: PreferencesStore,
                      addressDataSource: AddressDataSource,
                      shareLauncher: ExternalIntentLauncher,
                      fileDataSource: FileDataSource,
                      display: Display,
                      private val context: Context,
                      savedStateHandle: SavedStateHandle
)
    : ViewModel() {
    /**
     * Exposed so callers can reach the same launcher that onShare uses.
     */
    internal val shareMarker = shareLauncher

    init {
        // Construction fails with IllegalStateException when the saved state has no "photoPath"
        // entry; the value itself is not read afterwards.
        savedStateHandle.get<String>("photoPath") ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Null means no photo is pending, which maps to TakePhoto in cameraUiStateStream.
     */
    internal val photoUri = MutableStateFlow<Uri?>(null)
    internal val saved = MutableStateFlow(false)
    /**
     * Guards onSave against overlapping runs and is true while a captured photo is still being
     * rendered.
     */
    internal val isProcessing = MutableStateFlow(false)

    /**
     * Any change in photo, trip or user re-renders the image; the upstream is kept alive for 5
     * seconds after the last subscriber leaves, and TakePhoto is the value before the first
     * emission.
     */
    val state = combine(
            photoUri,
            tripFlowRepository.getTripFlow(),
            accountRepository.userFlow(),
    ) { photo, trip, user ->
            cameraUiStateStream(context,
                    imageManipulator,
                    display,
                    preferences,
                    // true only when the boat application type is the active one
                    "altimeter" == ApplicationType.BOAT.value,
                    addressDataSource, photo, trip, user)
    }.flowOn(Dispatchers.IO)
            .onEach { cameraUiState ->
                if (cameraUiState is Content) {
                    // Only a Content result clears the busy flag; TakePhoto and ErrorState leave
                    // it as it is.
                    viewModelScope.launch {
                        isProcessing.emit(false)
                    }
                }
            }
            .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5_000),
                    TakePhoto.INSTANCE
            )

    /**
     * Runs at most one save at a time: calls made while isProcessing is true are dropped.
     */
    fun onSave(bitmap: Bitmap) {
        if (isProcessing.value)
            return
        isProcessing.value = true

        viewModelScope.launch(Dispatchers.IO) {
            // With no current trip, nothing is written and the busy flag is released.
            val trip = tripFlowRepository.currentTrip ?: run {
                isProcessing.value = false
                return@launch
            }

            val uuid = UUID.randomUUID().toString()
            val flag = ComposeFileProvider.NO_FLAGS

            // The JPEG is compressed into memory first, at quality 80, so a failed file write does
            // not leave a half-encoded stream open.
            val file = FileUris.newFile(context)
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            try {
                FileOutputStream(file).use { fos ->
                    fos.write(bos.toByteArray())
                    fos.flush()
                }
            } catch (e: IOException) {
                // A write failure releases the busy flag and skips the gallery insert and the trip
                // update.
                isProcessing.value = false
                return@launch
            }

            var cnt : Int = 0
            // Counts photos across every trip point; for points holding 2 and 3 photos, cnt is 5
            // and becomes the first value of the new Photo2.
            trip.tripPoints.map { tp -> tp.photos }.map{ photosList -> cnt += photosList.size }
            // Save on gallery
            try {
                // A gallery copy titled with the app name plus the current millisecond time; any
                // failure here is ignored and the save continues.
                MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bitmap,
                    context.getString(StringRes.app_name) + System.currentTimeMillis().toString(),
                    ""
                );
            } catch (e: Exception) {
            }

            // The trip's photo list is updated and saved is emitted on the main dispatcher.
            withContext(Dispatchers.Main) {
                val cntp = Photo2(cnt.toLong(), UUID.randomUUID().toString(), trip.trip.id.toString(), trip.tripPoints.lastOrNull()?.pointId, file.path, null, false)
                val trip2 = tripFlowRepository.currentTrip

                // The trip is read again here, and the photo is attached only when it has points;
                // otherwise it exists only as a file and in the gallery, yet saved still becomes
                // true.
                trip2?.let {
                    if (trip2.tripPoints.isNotEmpty()) {
                        val pl = trip2.tripPoints.last().photos.toMutableList()
                        pl.add(cntp)
                        // The list is replaced rather than changed in place, since photos is
                        // reassigned with a new mutable copy.
                        trip2.tripPoints.last().photos = pl
                    }
                }

                saved.emit(true)
            }

        }
    }

    fun onShare(bitmap: Bitmap) {
        // Sharing runs in the view model scope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            shareMarker.shareBitmap(bitmap)
        }
    }

    fun onNext() {
        viewModelScope.launch {
            // Clearing the URI makes the combined state return to TakePhoto.
            photoUri.emit(null)
        }
    }

    fun onPhotoCaptured(uri: Uri) {
        viewModelScope.launch {
            // The flag is set before the URI so it is already true when rendering starts.
            isProcessing.emit(true)
            photoUri.emit(uri)
        }
    }
}

/**
 * Returns TakePhoto without a photo and ErrorState without a trip; otherwise it draws the trip
 * text onto a copy of the photo.
 */
internal suspend fun cameraUiStateStream(
  context: Context,
  imageManipulator: CameraRepository,
  display: Display,
  preferences: PreferencesStore,
  isBoat: Boolean,
  addressRepository: AddressDataSource,
  photo: Uri?,
  trip: TripWithData?,
  currencyFormatLoadState: LoadState<Any?>,
): CameraState {
  if (photo == null) {
    return TakePhoto.INSTANCE
  }

  if (trip == null) {
    return ErrorState(CommonFailure.NotFound.toErrorMessage())
  }

  // Devices below API 28 use MediaStore.getBitmap, newer ones use ImageDecoder.
  val original = if (Build.VERSION.SDK_INT < 28) {
    MediaStore.Images.Media.getBitmap(context.contentResolver, photo)
  } else {
    val source: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, photo)
    ImageDecoder.decodeBitmap(source)
  }.copy(Bitmap.Config.RGB_565, true)

  // Text size is a thirtieth of the shorter side: a 3000 by 4000 photo gets 100 px text.
  val textSize = original.width.coerceAtMost(original.height) / 30f

  val textStyle = TextStyle(
    verticalGravity = VerticalGravity.BOTTOM,
    horizontalGravity = HorizontalGravity.LEADING,
    backgroundColor = Color.WHITE,
    textSize = textSize,
    typeface = Typeface.DEFAULT_BOLD,
  )

  val firstPosition = trip.tripPoints?.firstOrNull()
  // Only the first trip point is geocoded, and the result labels the whole photo.
  val firstPositionAddress = firstPosition?.let {
    (addressRepository as GeocoderAddressSource).getAddress(it.latitude, it.longitude) as android.location.Address?
  }

  // Without a locality the city is left empty; otherwise country or country code is appended when present.
  val firstPositionCity = firstPositionAddress?.let {
    val locality = it.locality ?: return@let ""

    val state = it.countryName
    val countryCode = it.countryCode

    if (state != null) {
      "$locality, $state"
    } else if (countryCode != null) {
      "$locality, $countryCode"
    } else {
      locality
    }
  }

  // When toPhotoData returns null, no title and no messages are drawn.
  val (title, messages) = trip.toPhotoData(
    context = context,
    label = firstPositionCity,
    display = display,
    preferences = preferences,
  ) ?: "" to emptyList()

  // The drawing helpers used below belong to TextDrawer.
  imageManipulator as TextDrawer

  val canvas = Canvas(original)
  val canvasSize = Size(canvas.width, canvas.height)
  // The margin is 5 percent of the shorter side, so 150 px for a 3000 by 4000 photo.
  val margin = canvasSize.width.coerceAtMost(canvasSize.height) * 0.05f

  val textPaint = TextPaint()
  textPaint.typeface = textStyle.typeface
  textPaint.color = textStyle.textColor
  textPaint.textSize = textStyle.textSize

  val backgroundPaint = textStyle.backgroundColor?.let {
    // The background colour is drawn at alpha 150, which keeps the photo partly visible behind the
    // text.
    Paint().apply { color = ColorAlpha.withAlpha(it, 150) }
  }

  var y = when (textStyle.verticalGravity) {
    VerticalGravity.TOP -> margin
    VerticalGravity.CENTER -> {
      val textBlockSize = TextDrawer.measureLines(messages, textPaint, textStyle, canvasSize)
      canvasSize.height / 2f - textBlockSize.height / 2f
    }
    VerticalGravity.BOTTOM -> {
      val textBlockSize = TextDrawer.measureLines(messages, textPaint, textStyle, canvasSize)
      // The message block is placed so that its bottom sits one margin above the bottom edge: for
      // a height of 4000, a margin of 150 and a 400 px block, y starts at 3450.
      canvasSize.height - margin - textBlockSize.height
    }
  }

  if (title.isNotEmpty()) {
    // The title is drawn at twice the margin, 300 px for a 3000 by 4000 photo, apart from the y
    // used for the messages.
    TextDrawer.drawText(canvas, title, textPaint, backgroundPaint, margin * 2, textStyle, canvasSize)
  }

  // Each drawn line returns the vertical position for the next one.
  for (message in messages) {
    y = TextDrawer.drawText(canvas, message, textPaint, backgroundPaint, y, textStyle, canvasSize)
  }

  // The same bitmap that was decoded and drawn on is returned.
  return Content(original)
}
