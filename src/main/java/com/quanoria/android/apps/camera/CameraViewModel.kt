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
import filesource.FileDataSource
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
import java.util.UUID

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
    private val shareMarker: ShareMarker = shareLauncher

    init {
        // Construction fails when no "photoPath" value is present.
        savedStateHandle.get<String>("photoPath") ?: throw IllegalStateException("Required value was null.")
    }

    private val photoUri = MutableStateFlow<Uri?>(null)
    private val saved = MutableStateFlow(false)
    private val isProcessing = MutableStateFlow(false)

    /**
     * WhileSubscribed(5_000) keeps the upstream flows running 5 seconds after the last collector
     * leaves, so a brief gap does not restart them.
     */
    val state = combine(
            photoUri,
            tripFlowRepository.getTripFlow(),
            accountRepository.userFlow(),
            cameraUiStateStream(context,
                    imageManipulator,
                    display,
                    preferences,
                    // true only when the boat application type is the active one
                    "altimeter" == ApplicationType.BOAT.value,
                    addressDataSource),
    ).flowOn(Dispatchers.IO)
            .onEach { cameraUiState ->
                if (cameraUiState is Content) {
                    // Any Content emission ends processing, which releases the guard set by
                    // onPhotoCaptured or onSave.
                    viewModelScope.launch {
                        isProcessing.emit(false)
                    }
                }
            }
            .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5_000),
                    TakePhoto
            )

    fun onSave(bitmap: Bitmap) {
        // A second save while one is still running is dropped.
        if (isProcessing.value)
            return
        isProcessing.value = true

        viewModelScope.launch(Dispatchers.IO) {
            // With no current trip nothing is written and the guard is released, otherwise every
            // later save would be blocked.
            val trip = tripFlowRepository.currentTrip ?: run {
                isProcessing.value = false
                return@launch
            }

            val uuid = UUID.randomUUID().toString()
            val flag = ComposeFileProvider.NO_FLAGS

            val file = FileUris.newFile(context)
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            val fos = FileOutputStream(file)
            fos.write(bos.toByteArray())
            fos.flush()
            fos.close()

            var cnt : Int = 0
            // Counts photos across every trip point. The total becomes the new photo's numeric id,
            // so three existing photos give the next one id 3.
            trip.tripPoints.map { tp -> tp.photos }.map{ photosList -> cnt += photosList.size }
            // Save on gallery
            try {
                // The gallery copy is best effort. Any failure is ignored and the app file stays
                // in place.
                MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bitmap,
                    context.getString(StringRes.app_name) + System.currentTimeMillis().toString(),
                    ""
                );
            } catch (e: Exception) {
            }

            withContext(Dispatchers.Main) {
                val cntp = Photo2(cnt.toLong(), UUID.randomUUID().toString(), trip.trip.id.toString(), trip.tripPoints.lastOrNull()?.pointId, file.path, null, false)
                // The trip is read again on the main thread. The photo is attached only to the
                // last point, and nothing is attached if the trip has no points.
                val trip2 = tripFlowRepository.currentTrip

                trip2?.let {
                    if (trip2.tripPoints.isNotEmpty()) {
                        val pl = trip2.tripPoints.last().photos.toMutableList()
                        pl.add(cntp)
                        trip2.tripPoints.last().photos = pl
                    }
                }

                saved.emit(true)
            }

        }
    }

    fun onShare(bitmap: Bitmap) {
        viewModelScope.launch {
            shareMarker.shareBitmap(bitmap)
        }
    }

    fun onNext() {
        viewModelScope.launch {
            photoUri.emit(null)
        }
    }

    fun onPhotoCaptured(uri: Uri) {
        viewModelScope.launch {
            // Processing is set before the uri, so a later Content state clears it.
            isProcessing.emit(true)
            photoUri.emit(uri)
        }
    }
}
