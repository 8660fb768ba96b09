/*
 * Carries out the navigation and dialogs the settings presenter asks for, through a WeakReference
 * to SettingsActivity that does not keep the activity from being collected. The confirmation
 * dialogs call the supplied callback only when the positive button is pressed. The rescue dialogs
 * pass on the text typed into the EditText of their custom view. activityRef must be assigned
 * before any method here is called.
 */
package app.dravivia.altimeter.presentation.settings

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.dravivia.altimeter.models.core.SettingsItemType
import app.dravivia.altimeter.presentation.settings.details.SettingsDetailsActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.quanoria.android.apps.tracker.altimeter.R
import java.lang.ref.WeakReference
import views.ViewIds

class SettingsRouter {

    /**
     * Reading it before assignment throws. Once the activity has been collected, close does
     * nothing, and openProjectWebsite and the rescue dialogs return early.
     */
    lateinit var activityRef: WeakReference<SettingsActivity>

    fun close() {
        activityRef.get()?.finish()
    }

    fun showClearMapsCacheDialog(onClear: () -> Unit) {
        with(MaterialDialog(activityRef.get()!!)) {
            title(R.string.clear_map_cache)
            message(R.string.do_you_want_to_clear_cache)
            positiveButton(R.string.yes) {
                onClear()
            }
            negativeButton(R.string.no)
            show()
        }
    }

    fun showClearOfflineMapsDialog(size: String, onClear: () -> Unit)
            = with(MaterialDialog(activityRef.get()!!)) {
        title(R.string.offline_maps)
        // The message is the description, a blank line, then the directory-size label followed by
        // the size in parentheses; for a size of "12 MB" the text ends with " (12 MB)".
        message(text = with(StringBuilder()) {
            append(activityRef.get()!!.getString(R.string.delete_downloaded_maps_desc))
            append("\n")
            append("\n")
            append(activityRef.get()!!.getString(R.string.size_of_maps_directory))
            append(" ($size)")
            toString()
        })
        positiveButton(R.string.yes) {
            onClear()
        }
        negativeButton(R.string.no)
        show()
    }

    fun openSettingsDetails(itemType: SettingsItemType) {
        with(Intent(activityRef.get(), SettingsDetailsActivity::class.java)) {
            // The enum goes across as its ordinal under the key settings_item, so the receiver has
            // to read that key and turn the ordinal back into a SettingsItemType.
            putExtra("settings_item", itemType.ordinal)
            activityRef.get()?.startActivity(this)
        }
    }

    fun openProjectWebsite() {
        if (activityRef.get() == null) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/altimeter.html"))
        activityRef.get()?.startActivity(intent)
    }
    
    fun showSetRescueMessageDialog(onSet: (message: String) -> Unit) {
        if (activityRef.get() == null) return
        with(MaterialDialog(activityRef.get()!!)) {
            title(R.string.rescue_message)
            message(R.string.rescue_message_desc)
            customView(R.layout.dialog_rescue_message)
            positiveButton(R.string.set) {
                // Here this is the dialog from with, so the lookup searches its inflated custom
                // view for the typed text.
                onSet(this.findViewById<EditText>(ViewIds.etMessage).text.toString())
            }
            negativeButton(R.string.cancel)
            show()
        }
    }

    fun showSetRescuePhoneNumberDialog(onSet: (phone: String) -> Unit) {
        if (activityRef.get() == null) return
        with(MaterialDialog(activityRef.get()!!)) {
            title(R.string.sos_rescue_phone_number)
            message(R.string.sos_rescue_phone_number_desc)
            customView(R.layout.dialog_rescue_number)
            positiveButton(R.string.set) {
                onSet(this.findViewById<EditText>(ViewIds.etMessage).text.toString())
            }
            negativeButton(R.string.cancel)
            show()
        }
    }
}
