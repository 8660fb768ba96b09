package com.quanoria.android.apps.uishare

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Starts activities outside the app (share sheet, browser) from the application context, so each
 * intent is started as a new task.
 */
class ExternalIntentLauncher(
    private val display: Display,
    private val preferencesStore: PreferencesStore,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val integrityChecker: IntegrityChecker,
) : ShareMarker {

    fun startActivity(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The SOS text for a position: latitude and longitude in the chosen coordinates format and a
     * map link to the point.
     */
    suspend fun shareLocationText(latitude: Double, longitude: Double): String? = withContext(dispatcher) {
        val formatter = display as UnitFormatter
        val format = preferencesStore.getCoordinatesDisplayFormat()
        formatter.formatLatitude(format, latitude, longitude) + ", " +
            formatter.formatLongitude(format, latitude, longitude) +
            "\nhttps://www.openstreetmap.org/?mlat=$latitude&mlon=$longitude"
    }

    /**
     * Shares a picture: it is added to the device's pictures (MediaStore) and offered to the share
     * sheet from there. Nothing is shared when the picture can't be stored.
     */
    suspend fun shareBitmap(bitmap: android.graphics.Bitmap) {
        val stored = withContext(dispatcher) {
            android.provider.MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "photo", null)
        } ?: return
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse(stored))
        startActivity(Intent.createChooser(send, null))
    }
}
