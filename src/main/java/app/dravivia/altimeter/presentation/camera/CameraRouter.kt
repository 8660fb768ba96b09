/*
 * Carries out the camera screen's navigation through a weak reference to the activity. That
 * reference must be assigned before any method runs. It offers sharing through a MediaStore insert
 * and an ACTION_SEND chooser, a yes/no delete confirmation, and camera capture with request code
 * 10200. Calls that use a safe call do nothing once the activity is gone, while the two that use
 * !! throw instead.
 */
package app.dravivia.altimeter.presentation.camera

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quanoria.android.apps.tracker.altimeter.R

import java.lang.ref.WeakReference

import javax.inject.Inject

class CameraRouter @Inject constructor() {

    /**
     * lateinit, so reading it before assignment throws. The weak reference keeps this router from
     * holding the activity alive.
     */
    lateinit var activity : WeakReference<CameraActivity>

    fun finishActivity() {
        activity.get()?.finish()
    }

    fun shareImage(photo: Bitmap, title: String, message: String) {
        try {
            // If the activity is gone, the !! throws; that exception is caught below, but the
            // toast is then skipped because no activity is left.
            val path = MediaStore.Images.Media.insertImage(
                activity.get()!!.contentResolver,
                photo,
                "Photo",
                null
            )
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, message)

                // insertImage returns null on failure. Parsing that null then throws and is
                // reported below.
                putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                type = "image/png"
            }
            activity.get()?.startActivity(intent)
        } catch (e: Exception) {
            Log.e("CameraRouter", "Unable to share image", e)
            activity.get()?.let {
                Toast.makeText(it, "Unable to share image", Toast.LENGTH_SHORT).show()
            }
        }
    }


    fun showAreYouSureDeleteDialog(onDelete: () -> Unit) {
        // The !! throws if the activity has been collected, and nothing here catches it.
        MaterialDialog(activity.get()!!).show {
            title(R.string.delete)
            message(R.string.do_you_want_to_delete_photo)
            // The neutral button is hidden so only yes and no remain.
            getActionButton(WhichButton.NEUTRAL).visibility = View.GONE
            positiveButton(R.string.yes) {
                // The callback runs before the dialog is dismissed.
                onDelete()
                it.dismiss()
            }
            negativeButton(R.string.no) {
                it.dismiss()
            }
        }
    }

    fun launchCamera(uri: Uri?) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The camera app writes the full-size image to this uri, and the grant flags allow it
            // to read and write there.
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // The result comes back under code 10200 to CameraActivity.onActivityResult, which
        // forwards it to the presenter.
        activity.get()?.startActivityForResult(
            intent,
            10200
        )
    }

}
