/*
 * Turns requests from the main screen into Android navigation, chooser intents and dialogs, all
 * anchored to a MainActivity held through a weak reference. The `activity` field must be assigned
 * before any other method is called; each method then resolves the reference again at call time.
 * Results flow back only through the caller's lambdas, or through the activity's result handling
 * for the image capture. Most methods skip their work when the activity is gone, while the few
 * that use `!!` need it still alive.
 */
package app.dravivia.altimeter.presentation.main

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Toast

import app.dravivia.altimeter.presentation.camera.CameraActivity
import app.dravivia.altimeter.presentation.edit.EditActivity
import app.dravivia.altimeter.presentation.intro.IntroActivity
import app.dravivia.altimeter.presentation.map.MapActivity
import app.dravivia.altimeter.presentation.premium.PremiumActivity
import app.dravivia.altimeter.presentation.settings.SettingsActivity
import app.dravivia.altimeter.presentation.user.details.UserDetailsActivity
import app.dravivia.altimeter.presentation.user.registration.UserRegistrationActivity
import app.dravivia.labtrackercore.core.entities.trip.LABTrip

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.fenvinia.premiumui.model.WebPanelConfig
import com.quanoria.android.apps.tracker.altimeter.R

import java.lang.ref.WeakReference

import pickerdialog.IconListDialog
import systeminfo.SystemInfo
import ui.ViewIds

class MainRouter {

    /**
     * Weak so the router does not keep a destroyed screen alive; reading it before assignment
     * throws, which only the two try-wrapped dialog methods swallow.
     */
    lateinit var activity: WeakReference<MainActivity>

    fun release() {

    }

    fun reset() {

    }

    /**
     * The 300 ms delay on the main looper lets the screen settle before the dialog appears; the
     * posted lambda holds a strong reference to the activity until it runs, and any exception,
     * including an unassigned field, is swallowed.
     */
    fun scheduleTripInProgressDialog(onResume: () -> Unit, onCancel: () -> Unit) {
        try {
            activity.get()?.let { activity ->
                Handler(Looper.getMainLooper()).postDelayed({ showTripInProgressDialog(activity, onResume, onCancel) }, 300)
            }
        } catch (_: Exception) {
        }
    }

    private fun showTripInProgressDialog(activity: MainActivity, onResume: () -> Unit, onCancel: () -> Unit) {
        try {
            // Not cancelable and not dismissable by touching outside, so the user must pick one
            // option and exactly one of the two callbacks runs.
            MaterialDialog(activity).cancelable(false).cancelOnTouchOutside(false).show {
                title(res = R.string.restore_trip)
                message(res = R.string.restore_trip_desc)
                positiveButton(res = R.string.yes) { onResume.invoke() }
                negativeButton(res = R.string.no) { onCancel.invoke() }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Returns true once the dialog has been shown, and false when the activity is gone or showing
     * it threw, so the caller can tell whether the user was told.
     */
    fun showActivityPausedDialog(): Boolean {
        try {
            activity.get()?.let { activity ->
                MaterialDialog(activity).show {
                    title(R.string.info)
                    message(R.string.activity_paused_cuz_of_battery)
                    positiveButton(R.string.ok)
                }
                return true
            }
        } catch (_: Exception) {
        }
        return false
    }

    fun showAreYouSureDeleteDialog(onDelete: () -> Unit) {
        // Requires the activity to still be reachable, since `!!` throws otherwise.
        MaterialDialog(activity.get()!!).show {
            title(res = R.string.delete)
            message(res = R.string.do_you_want_to_delete)
            // Hides the neutral slot so only the yes/no pair is offered.
            getActionButton(WhichButton.NEUTRAL).visibility = View.GONE
            positiveButton(res = R.string.yes) {
                // The delete callback runs before the dialog closes, so the callback still
                // executes even if dismissal were to fail.
                onDelete.invoke()
                it.dismiss()
            }
            negativeButton(res = R.string.no) {
                it.dismiss()
            }
        }
    }

    fun sendContactEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(activity.get()?.getString(R.string.contact_us_mail)))
        // The subject joins the greeting, the app name, the Android release and the system
        // description, e.g. "Hello <App for Android 13 …>".
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.get()?.getString(R.string.hello_developers) + " <" + activity.get()?.getString(R.string.app_name) + " for Android " + Build.VERSION.RELEASE + " " + SystemInfo.description() + ">")
        intent.setType("text/html")
        activity.get()?.let {
            // A chooser is used so the user picks the mail app rather than a default being
            // applied.
            it.startActivity(Intent.createChooser(intent, activity.get()!!.getString(R.string.contact_us)))
        }
    }

    fun openAppsLink() {
        val appLink = Intent(Intent.ACTION_VIEW, Uri.parse(activity.get()?.getString(R.string.apps_link)))
        activity.get()?.startActivity(appLink)
    }

    fun openAppLink() {
        val appLink = Intent(Intent.ACTION_VIEW, Uri.parse(activity.get()?.getString(R.string.this_app_link)))
        activity.get()?.startActivity(appLink)
    }

    fun startImageCapture(imageCaptureUri: Uri?) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri);
        // Grants the camera app read and write access to the output URI it must fill.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Request code 10200 is how MainActivity recognizes this result when the capture returns.
        activity.get()?.startActivityForResult(intent, 10200);
    }

    fun openIntroScreen() {
        val intent = Intent(activity.get(), IntroActivity::class.java)
        activity.get()?.startActivity(intent)
    }

    fun openSettingsScreen() {
        val intent = Intent(activity.get(), SettingsActivity::class.java)
        activity.get()?.startActivity(intent)
    }

    fun openMapScreen() {
        val intent = Intent(activity.get(), MapActivity::class.java)
        activity.get()?.startActivity(intent)
    }

    fun openCameraScreen(imageUri: Uri) {
        val intent = Intent(activity.get(), CameraActivity::class.java)
        // The image URI travels under the key "uri", which the receiving screen must read with the
        // same key.
        intent.putExtra("uri", imageUri)
        activity.get()?.startActivity(intent)
    }

    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.get()?.getString(R.string.app_share_title))
        intent.putExtra(Intent.EXTRA_TEXT, activity.get()?.getString(R.string.app_share_message))
        activity.get()?.startActivity(Intent.createChooser(intent, activity.get()?.getString(R.string.share)))
    }

    fun openEditTripScreen(trip: LABTrip) {
        // The trip is handed over through EditActivity's static setter rather than the intent, so
        // this call must come before startActivity.
        EditActivity.setTrip(trip)
        val intent = Intent(activity.get(), EditActivity::class.java)
        activity.get()?.startActivity(intent)
    }

    fun showToast(message: String) {
        Toast.makeText(activity.get(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * An existing user goes to the details screen and a new one to registration; the intent is
     * built even if the activity is gone, with a null context.
     */
    fun createUserIntent(isUserCreated: Boolean): Intent {
        if (isUserCreated) {
            return Intent(activity.get(), UserDetailsActivity::class.java)
        } else {
            return Intent(activity.get(), UserRegistrationActivity::class.java)
        }
    }

    fun openUserScreen(isUserCreated: Boolean) {
        val intent = createUserIntent(isUserCreated)
        activity.get()?.startActivity(intent)
    }

    fun showActivityPicker(activityPickedCallback: (Int) -> Unit) {
        // The labels and drawables are parallel arrays, so they must keep the same length and
        // order; the callback receives the tapped position, e.g. 1 for cycling.
        val activityValues = intArrayOf(R.string.hiking, R.string.cycling, R.string.walking, R.string.running)
        val activityDrawables =
            intArrayOf(R.drawable.activity_hiking, R.drawable.activity_cycling, R.drawable.activity_walking, R.drawable.activity_running)

        val builder = IconListDialog.Builder(activity.get()!!)
        val picker_adapter = builder.setTitle(activity.get()!!.getString(R.string.activity_type))
            .setColor(Color.BLACK)
            .setItems(activityValues, activityDrawables, ActivityPickListener(activityPickedCallback))
        picker_adapter.show()
    }

    /**
     * Forwards the raw list position unchanged, leaving its meaning to the caller.
     */
    private class ActivityPickListener constructor(private val callback: (Int) -> Unit) :
        DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke(which)
        }
    }

    /**
     * The state flag only picks the toggle label, "disable" when true and "enable" when false. The
     * callback gets no new value, so the caller must flip the state itself, and "close" just
     * dismisses.
     */
    fun showApiElevationDialog(elevationApiState: Boolean, onStateChange: () -> Unit) {
        activity.get()?.let { activity ->
            MaterialDialog(activity).show {
                icon(res = R.drawable.ico_elevation_api_not_active)
                title(res = R.string.network)
                message(res = R.string.network_description)
                negativeButton(if (elevationApiState) R.string.disable else R.string.enable) {
                    onStateChange.invoke()
                }
                positiveButton(R.string.close)
            }
        }
    }

    /**
     * Same toggle pattern as the network dialog: the label reflects the current GPS state, and the
     * caller performs the change.
     */
    fun showGpsElevationDialog(elevationGpsState: Boolean, onStateChange: () -> Unit) {
        activity.get()?.let { activity ->
            MaterialDialog(activity).show {
                icon(res = R.drawable.ico_elevation_gps_not_active)
                title(res = R.string.gps)
                message(res = R.string.gps_description)
                negativeButton(if (elevationGpsState) R.string.disable else R.string.enable) {
                    onStateChange.invoke()
                }
                positiveButton(R.string.close)
            }
        }
    }

    fun showBarometerElevationDialog(
        elevationBarometerState: Boolean,
        hasBarometer: Boolean,
        onStateChange: () -> Unit
    ) {
        activity.get()?.let { activity ->
            MaterialDialog(activity).show {
                icon(res = R.drawable.ico_elevation_barometer_not_active)
                title(res = R.string.barometer)
                // Without a barometer the dialog explains its absence and offers no toggle, so
                // onStateChange can never fire in that case.
                message(res = if (hasBarometer) R.string.barometer_description else R.string.barometer_description_not_present)
                if (hasBarometer) {
                    negativeButton(if (elevationBarometerState) R.string.disable else R.string.enable) {
                        onStateChange.invoke()
                    }
                }
                positiveButton(R.string.close)
            }
        }
    }

    fun showTripStatePicker(tripStatePickedCallback: (TripStatePickerValues) -> Unit) {
        // The order here must match the declaration order of TripStatePickerValues, because the
        // listener maps positions to enum entries by index.
        val tripActivityValues = intArrayOf(R.string.resume, R.string.pause, R.string.save, R.string.delete)
        val tripActivityDrawables = intArrayOf(
            R.drawable.state_play,
            R.drawable.state_pause,
            R.drawable.state_save,
            R.drawable.state_delete
        )

        IconListDialog.Builder(activity.get()!!)
            .setColor(Color.BLACK)
            .setTitleHidden(true)
            .setItems(tripActivityValues, tripActivityDrawables, TripStatePickListener(tripStatePickedCallback))
            .show()
    }

    private class TripStatePickListener constructor(private val callback: (TripStatePickerValues) -> Unit) :
        DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Maps the position straight onto the enum, e.g. tapping "save" gives which = 2 and
            // values()[2]; a position beyond the enum's size would throw.
            callback.invoke(TripStatePickerValues.values()[which])
        }
    }

    fun openPremiumScreen() {
        activity.get()?.startActivity(Intent(activity.get(), PremiumActivity::class.java))
    }

    fun showWebPanel() {
        activity.get()?.let { activity ->
            val description = activity.getString(R.string.web_panel_long_desc_2)
            // Builds the config from a fixed address and the localized description, then passes
            // the live activity to it.
            WebPanelConfig("https://webpanel.example/", description).c(activity)
        }
    }

    fun showAddWaypointDialog(
        title: String,
        descriptionHint: String,
        onAdd: (String) -> Unit
    ) {
        activity.get()?.let { activity ->
            MaterialDialog(activity).show {
                title(text = title)
                customView(viewRes = R.layout.dialog_waypoint)
                // The field is looked up once the custom layout has been inflated into the dialog;
                // the hint comes from the caller.
                val commentEditText = getCustomView()?.findViewById<EditText>(R.id.dialogWaypointEt)
                commentEditText?.hint = descriptionHint
                positiveButton(R.string.add) {
                    // The text is read when "add" is pressed, not when the dialog is built, so it
                    // reflects what the user typed.
                    onAdd.invoke(commentEditText?.text.toString())
                }
                negativeButton(R.string.cancel)
            }
        }
    }

    fun showRescuePhoneNumberDialog(onSet: (String) -> Unit) {
        // Returns early when the activity is gone, which lets the following `!!` assume it is
        // present.
        activity.get() ?: return
        MaterialDialog(activity.get()!!).show {
            title(res = R.string.sos_rescue_phone_number_reminder)
            message(res = R.string.sos_rescue_phone_number_reminder_desc)
            customView(viewRes = R.layout.dialog_rescue_number)
            positiveButton(R.string.set) {
                // The field is found within the dialog's own view hierarchy through ViewIds, and
                // its text is read only at the moment "set" is pressed.
                onSet.invoke(findViewById<EditText>(ViewIds.rescuePhoneNumberEditText).text.toString())
            }
            negativeButton(R.string.cancel)
        }
    }

    fun showBatterySaveWarning() {
        // Shows nothing when the activity has already been released.
        activity.get() ?: return
        MaterialDialog(activity.get()!!).show {
            title(res = R.string.warning)
            message(res = R.string.battery_save_warning)
            positiveButton(R.string.ok)
        }
    }
}
