/*
 * Shows dialogs and handles navigation for MapActivity, reaching the activity through a weak
 * reference so the router does not keep it alive. The download dialog is the only shared state.
 * showDownloadingMapDialog creates and stores it. showDownloadingMapDialogDownloadProgressState
 * switches it to a progress layout and redirects its negative button. reportProgress updates it
 * from any thread. showDownloadCompleted or dismissDialog ends it. The other methods show one-off
 * dialogs for buying premium, errors, battery warnings and an image preview that can be shared.
 */
package app.dravivia.altimeter.presentation.map

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.dravivia.labtrackercore.module.photo.Photo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.quanoria.android.apps.tracker.altimeter.R
import com.github.ybq.android.spinkit.SpinKitView
import java.lang.ref.WeakReference

class MapRouter() {
    /**
     * lateinit: this must be assigned before any method runs, or reading it throws.
     */
    lateinit var activity: WeakReference<MapActivity>
    /**
     * Holds only the download dialog; other dialogs are not tracked, so dismissDialog closes only
     * this one.
     */
    private var dialog: MaterialDialog? = null
    /**
     * The download dialog's negative button calls whatever this holds at click time, so
     * reassigning it changes the button's action without rebuilding the button.
     */
    private var onDialogNegative: (() -> Unit)? = null

    /**
     * Stores the bitmap in MediaStore and shares the returned content URI through ACTION_SEND,
     * along with the subject and text.
     */
    private fun sharePhoto(photo: Photo, title: String, message: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)

        val activity = this.activity.get()!!
        // insertImage returns null when the insert fails; in that case nothing is shared.
        val insertImage = MediaStore.Images.Media.insertImage(activity.contentResolver, photo.photo, "Photo", null) ?: return

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(insertImage))
        shareIntent.type = "image/png"
        this.activity.get()?.startActivity(shareIntent)
    }

    fun finishActivity() {
        activity.get()?.finish()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showBuyDialog(onBuy: () -> Unit) {
        val activity = this.activity.get()!!
        MaterialDialog(activity).show {
            title(R.string.premium)
            message(R.string.unlock_this_feature_buy)
            positiveButton(R.string.buy_premium) { onBuy() }
            negativeButton(R.string.cancel)
        }
    }

    fun showDownloadCompleted() {
        // Hides the progress row and replaces the message, turning the same dialog into a
        // completion notice.
        dialog?.findViewById<LinearLayout>(R.id.dialogProgressLayout)?.visibility = View.GONE
        dialog?.let { it ->
            it.message(R.string.map_download_completed)
        }
        dialog?.let { it ->
            it.negativeButton(R.string.close)
        }
    }

    fun showDownloadingMapDialog(titleRes: Int, descriptionRes: Int, onCancelled: () -> Unit) {
        val activity = this.activity.get()!!
        dialog = MaterialDialog(activity).show {
            title(titleRes)
            message(descriptionRes)
            customView(R.layout.dialog_preparing)
            // The dialog cannot be dismissed by back or by an outside tap, so the only way out is
            // through the button.
            cancelable(false)
            onDialogNegative = onCancelled
            // The button goes through onDialogNegative rather than calling onCancelled directly,
            // so the progress state can later swap the action.
            negativeButton(R.string.cancel) { onDialogNegative?.invoke() }
        }
    }

    fun showDownloadingMapDialogDownloadProgressState(onSwitchedToBackground: () -> Unit) {
        // Does nothing when no download dialog has been shown.
        val current = dialog ?: return

        current.message(R.string.downloading_file)
        val loader = current.findViewById<SpinKitView>(R.id.dialogLoader)
        val progressLayout = current.findViewById<LinearLayout>(R.id.dialogProgressLayout)
        loader?.visibility = View.GONE
        progressLayout?.visibility = View.VISIBLE

        // From now on, the existing negative button runs onSwitchedToBackground instead of the
        // cancel action, and it is relabelled to match.
        onDialogNegative = onSwitchedToBackground
        current.negativeButton(R.string.download_in_background)
    }

    fun postErrorDialog(descriptionRes: Int) {
        // Returns early when the activity has already been released.
        if (activity.get() == null) return

        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one; the dialog is built on a later turn of that loop.
        Handler().post {
            val activity = this.activity.get()!!
            MaterialDialog(activity).show {
                title(R.string.error)
                message(descriptionRes)
                positiveButton(R.string.ok)
            }
        }
    }

    fun showImagePreviewDialog(photo: Photo, title: String, message: String) {
        if (activity.get() == null) return

        val activity = this.activity.get()!!
        MaterialDialog(activity).show {
            customView(R.layout.image_preview)
            negativeButton(R.string.share) { dialogInterface ->
                sharePhoto(photo, title, message)
            }
            positiveButton(R.string.close)
            // The custom view was set just above, so it is present here.
            val dialogView = getCustomView()!!
            dialogView.findViewById<ImageView>(R.id.imagePreviewView).setImageBitmap(photo.photo)
        }
    }

    /**
     * Returns true only when the dialog was shown; it returns false when the activity is gone or
     * when showing the dialog throws.
     */
    fun showBatteryWarning(): Boolean {
        try {
            val activity = this.activity.get()
            if (activity != null) {
                MaterialDialog(activity).show {
                    title(R.string.info)
                    message(R.string.activity_paused_cuz_of_battery)
                    positiveButton(R.string.ok)
                }
                return true
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * runOnUiThread lets background work report progress, and the lookups on the dialog are
     * null-safe, so calls made with no download dialog change nothing.
     */
    fun reportProgress(progress: Float, description: String) {
        activity.get()?.let {
            it.runOnUiThread {
                val dialogProgress = dialog?.findViewById<ProgressBar>(R.id.dialogProgress)
                val textProgress = dialog?.findViewById<TextView>(R.id.progressTv)
                println("progress $progress")
                // Truncates the value: 42.9 shows as 42.
                dialogProgress?.progress = progress.toInt()
                textProgress?.text = description
            }
        }
    }
}
