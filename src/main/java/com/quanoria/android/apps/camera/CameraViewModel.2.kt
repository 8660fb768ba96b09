package com.quanoria.android.apps.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextPaint
import android.util.Size
import colors.ColorAlpha
import com.quanoria.android.apps.camera.extension.toPhotoData
import com.quanoria.android.apps.coredataaddress.AddressDataSource
import com.quanoria.android.apps.coredataaddress.GeocoderAddressSource
import com.quanoria.android.apps.image.model.HorizontalGravity
import com.quanoria.android.apps.image.model.VerticalGravity
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.tallelix.coreui.Display
import failure.toErrorMessage
import app.image.render.CameraRepository
import app.image.render.TextDrawer
import loadstate.LoadState
import textstyle.TextStyle
import trip.TripWithData

/**
 * Returns TakePhoto when there is no photo and an error when there is no trip. Otherwise it
 * returns the photo with the trip text drawn over it.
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
  currencyFormatLoadState: LoadState<Unit>,
): CameraState {
  if (photo == null) {
    return CameraState.TakePhoto
  }

  if (trip == null) {
    return CameraState.ErrorState(CommonFailure.NotFound.toErrorMessage())
  }

  // ImageDecoder exists only from API 28. The mutable copy is what Canvas draws on, and RGB_565
  // drops the alpha channel.
  val original = if (Build.VERSION.SDK_INT < 28) {
    MediaStore.Images.Media.getBitmap(context.contentResolver, photo)
  } else {
    val source: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, photo)
    ImageDecoder.decodeBitmap(source)
  }.copy(Bitmap.Config.RGB_565, true)

  // The text size is 1/30 of the shorter side, e.g. 3000x4000 gives 100px.
  val textSize = original.width.coerceAtMost(original.height) / 30f

  val textStyle = TextStyle(
    verticalGravity = VerticalGravity.BOTTOM,
    horizontalGravity = HorizontalGravity.LEADING,
    backgroundColor = Color.WHITE,
    textSize = textSize,
    typeface = Typeface.DEFAULT_BOLD,
  )

  val firstPosition = trip.tripPoints?.firstOrNull()
  // Throws ClassCastException unless addressRepository is a GeocoderAddressSource.
  val firstPositionAddress = firstPosition?.let {
    (addressRepository as GeocoderAddressSource).getAddress(it.latitude, it.longitude)
  }

  // Without a locality the city is left empty; otherwise country or country code is appended when present.
  val firstPositionCity = firstPositionAddress?.let {
    val locality = it.locality ?: return@let ""

    val state = it.country
    val countryCode = it.countryCode

    if (state != null) {
      "$locality, $state"
    } else if (countryCode != null) {
      "$locality, $countryCode"
    } else {
      locality
    }
  }

  // When toPhotoData returns null, the image gets an empty title and no messages.
  val (title, messages) = trip.toPhotoData(
    context = context,
    cityName = firstPositionCity,
    display = display,
    preferences = preferences,
  ) ?: "" to emptyList()

  // The drawing helpers used below belong to TextDrawer.
  imageManipulator as TextDrawer

  val canvas = Canvas(original)
  val canvasSize = Size(canvas.width, canvas.height)
  // The margin is 5% of the shorter side, e.g. 3000x4000 gives 150px.
  val margin = canvasSize.width.coerceAtMost(canvasSize.height) * 0.05f

  val textPaint = TextPaint()
  textPaint.typeface = textStyle.typeface
  textPaint.color = textStyle.textColor
  textPaint.textSize = textStyle.textSize

  val backgroundPaint = textStyle.backgroundColor?.let {
    // An alpha of 150 out of 255 makes the background about 59% opaque.
    Paint().apply { color = ColorAlpha.withAlpha(it, 150) }
  }

  var y = when (textStyle.verticalGravity) {
    VerticalGravity.TOP -> margin
    VerticalGravity.CENTER -> {
      val textBlockSize = TextDrawer.measureTexts(messages, textPaint, textStyle, canvasSize)
      canvasSize.height / 2f - textBlockSize.height / 2f
    }
    // The whole block is measured first so its last line ends one margin above the bottom.
    VerticalGravity.BOTTOM -> {
      val textBlockSize = TextDrawer.measureTexts(messages, textPaint, textStyle, canvasSize)
      canvasSize.height - margin - textBlockSize.height
    }
  }

  if (title.isNotEmpty()) {
    // The title sits at twice the margin, separate from the message block.
    TextDrawer.drawText(canvas, title, textPaint, backgroundPaint, margin * 2, textStyle, canvasSize)
  }

  // Each drawn line returns the vertical position for the next one.
  for (message in messages) {
    y = TextDrawer.drawText(canvas, message, textPaint, backgroundPaint, y, textStyle, canvasSize)
  }

  return CameraState.Content(original)
}
