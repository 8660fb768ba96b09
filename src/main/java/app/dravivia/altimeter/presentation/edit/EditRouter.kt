/*
 * Builds and shows the edit screen's dialogs through a weak reference to its EditActivity. These
 * are an activity-type picker that reports the chosen position through a callback, a delete
 * confirmation, and a progress dialog kept in a field so that dismissDialog can close it later.
 * The activity field must be assigned before any method runs. The picker, the confirmation and the
 * progress dialog call get()!!, so they throw if the activity is gone, while showProgress and
 * close simply do nothing then.
 */
package app.dravivia.altimeter.presentation.edit

import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.quanoria.android.apps.tracker.altimeter.R

import icondialog.IconDialog

import java.lang.ref.WeakReference

class EditRouter {
    lateinit var activity: WeakReference<EditActivity>
    var dialog: MaterialDialog? = null

    fun showActivityPicker(activityPickedCallback : (Int) -> Unit) {

        val activityNames = intArrayOf(R.string.hiking, R.string.cycling, R.string.walking, R.string.running)
        // Paired with activityNames by index, so both arrays must keep the same length and order.
        val activityIcons = intArrayOf(2131231002, 2131230998, 2131231015, 2131231006)

        IconDialog.Builder(activity.get()!!)
                .setTitle(activity.get()!!.getString(R.string.activity_type)).setTitleColor(Color.BLACK)
                .setItems(activityNames, activityIcons, ActivityPickListener(activityPickedCallback))
                .show()
    }

    /**
     * Adapts a Kotlin callback to DialogInterface.OnClickListener, forwarding only the clicked
     * position unchanged and ignoring the dialog argument.
     */
    class ActivityPickListener(val callback : (Int) -> Unit): DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface?, position: Int) {
            callback(position)
        }
    }

    fun showAreYouSureDeleteDialog(onDelete: () -> Unit) {
        val confirmDialog = MaterialDialog(activity.get()!!)
        confirmDialog.v(R.string.delete)
        confirmDialog.k(R.string.do_you_want_to_delete)
        // Only two answers are offered, so the neutral button is removed from the layout.
        confirmDialog.getActionButton(
            WhichButton.NEUTRAL).visibility = View.GONE

        // The delete action runs before the dialog is dismissed, inside the same click.
        confirmDialog.q(R.string.yes) { dialog ->
            onDelete()
            dialog.dismiss()
        }

        confirmDialog.m(R.string.no) { dialog ->
            dialog.dismiss()
        }

        confirmDialog.show()
    }

    fun showProgress() {
        val activity = activity.get() ?: return
        // Switches to the UI thread and then posts once more through a Handler, so the dialog is
        // built on a later pass of the main loop instead of inside this call.
        activity.runOnUiThread(Runnable{
            postShowProgress()
        })
    }

    private fun postShowProgress() {
        val mHandler = Handler()
        mHandler.post {
            run {
                showProgressDialog()
            }
        }
    }


    private fun showProgressDialog() {
        // Replaces any earlier reference, so dismissDialog closes only the most recently shown
        // progress dialog.
        dialog = MaterialDialog(activity.get()!!).apply {
            v(R.string.synchronizing)
            k(R.string.uploading_your_trip)
            n()
            b(false)
            a(false)
            customView(R.layout.dialog_loading)
            // All three action buttons are hidden, leaving only the custom loading view.
            getActionButton(WhichButton.POSITIVE).visibility = View.GONE
            getActionButton(WhichButton.NEGATIVE).visibility = View.GONE
            getActionButton(WhichButton.NEUTRAL).visibility = View.GONE
        }
        dialog?.show()
    }

    fun dismissDialog() {
        // Does nothing if no progress dialog has been built yet.
        dialog?.dismiss()
    }

    fun close() {
        activity.get()?.finish()
    }
}
