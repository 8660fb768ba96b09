/*
 * Does the navigation and dialog work of the user-details screen through a weak reference to its
 * activity. It finishes the screen, shows loading and sync dialogs, offers weight and height
 * pickers, and opens the image picker. The activity field must be assigned before any method runs.
 * The pickers show values in the chosen unit system but always return metric values, kilograms or
 * centimetres, through their callbacks. Loading and sync dialogs are kept in fields so later calls
 * can dismiss them.
 */
package app.dravivia.altimeter.presentation.user.details

import android.content.Intent
import android.widget.TextView
import app.dravivia.altimeter.utils.DistanceConverter
import app.dravivia.altimeter.utils.Unit
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.quanoria.android.apps.tracker.altimeter.R
import com.shawnlin.numberpicker.NumberPicker
import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.floor

class UserDetailsRouter {

    /**
     * Request code for the image picker; the result reaches the activity's onActivityResult, which
     * forwards it to the presenter.
     */
    val imageRequestCode = 1001

    private var syncDialog: MaterialDialog? = null
    private var loadingDialog: MaterialDialog? = null

    /**
     * Reading this before it is assigned throws, and the weak reference lets a finished activity
     * be collected; the picker methods use get()!! and so need the activity still alive.
     */
    lateinit var activity: WeakReference<UserDetailsActivity>

    fun finishActivity() {
        activity.get()?.finish()

        dismissSyncDialog()
    }

    fun dismissLoadingDialog() {
        // Any exception from dismiss is swallowed, so this call never passes an error back to its
        // caller.
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
          //do nothing
        }
    }

    fun dismissSyncDialog() {
        syncDialog?.dismiss()
    }

    /**
     * Returns without a dialog once the activity is gone; each call replaces the field, so only
     * the newest dialog can be dismissed later.
     */
    fun showLoadingDialog() {
        if (activity.get() == null) {
            return
        }

        loadingDialog = MaterialDialog(activity.get()!!)
        loadingDialog?.title(R.string.loading)
        loadingDialog?.customView(R.layout.dialog_loading)
        loadingDialog?.show()
    }

    /**
     * Same pattern as showLoadingDialog, adding a message, and finishActivity dismisses it.
     */
    fun showSyncDialog() {
        if (activity.get() == null) {
            return
        }

        syncDialog = MaterialDialog(activity.get()!!)
        syncDialog?.title(R.string.synchronizing)
        syncDialog?.message(R.string.updating_profile)
        syncDialog?.customView(R.layout.dialog_loading)
        syncDialog?.show()
    }

    /**
     * The weight argument and the callback value are both in kilograms, and the metric range is 20
     * to 200 kg.
     */
    fun showWeightPicker(unit: Unit, weight: Int, onWeightPicked: (Int) -> kotlin.Unit) {
        val distanceConverter = DistanceConverter()

        val dialog = MaterialDialog(activity.get()!!)
        dialog.title(R.string.weight)
        dialog.customView(R.layout.dialog_weight_picker)

        val numberPicker: NumberPicker? = dialog.getCustomView()?.findViewById(R.id.dialogWeightPickerView)
        val textView: TextView? = dialog.getCustomView()?.findViewById(R.id.dialogWeightPickerUnitTv)

        if (unit == Unit.METRIC) {
            textView?.setText(R.string.kg)
            numberPicker?.minValue = 20
            numberPicker?.maxValue = 200
            numberPicker?.value = weight
        } else {
            textView?.setText(R.string.lbs)
            // The converted bounds are rounded inward, ceil for the minimum and floor for the
            // maximum; if kgToLbs(20f) returned 44.1, for example, the minimum would be 45, which
            // keeps the range within 20 to 200 kg.
            numberPicker?.minValue = ceil(distanceConverter.kgToLbs(20f)).toInt()
            numberPicker?.maxValue = floor(distanceConverter.kgToLbs(200f)).toInt()
            // toInt truncates the converted weight toward zero.
            numberPicker?.value = distanceConverter.kgToLbs(weight.toFloat()).toInt()
        }

        dialog.positiveButton(R.string.ok) {
            val pickedWeight = numberPicker?.value!!
            // Imperial picks are converted back to kilograms and truncated, so a round trip can
            // move the value down by up to one kilogram.
            onWeightPicked(if (unit != Unit.METRIC) distanceConverter.lbsToKg(pickedWeight).toInt() else pickedWeight)
        }
        dialog.negativeButton(R.string.cancel)

        dialog.show()
    }

    /**
     * heightCm and the callback value are in centimetres; metric uses one picker from 50 to 250,
     * and imperial splits the height into feet at index 0 and inches at index 1.
     */
    fun showHeightPicker(unit: Unit, heightCm: Int, onHeightPicked: (Int) -> kotlin.Unit) {
        val distanceConverter = DistanceConverter()
        var feetNumberPicker: NumberPicker? = null
        var inchNumberPicker: NumberPicker? = null

        val dialog = MaterialDialog(activity.get()!!)
        dialog.title(R.string.height)

        if (unit == Unit.METRIC) {
            dialog.customView(R.layout.dialog_height_picker_metric)
            // Both branches fill inchNumberPicker, which the OK handler reads in either case.
            inchNumberPicker = dialog.getCustomView()?.findViewById(R.id.dialogHeightPickerMetricView)
            inchNumberPicker?.minValue = 50
            inchNumberPicker?.maxValue = 250
            inchNumberPicker?.value = heightCm
        } else {
            val imperialHeight = distanceConverter.toFeetAndInches(heightCm)

            dialog.customView(R.layout.dialog_height_picker_imperial)
            feetNumberPicker = dialog.getCustomView()?.findViewById(R.id.dialogHeightPickerImperialFeetView)
            inchNumberPicker = dialog.getCustomView()?.findViewById(R.id.dialogHeightPickerImperialInchView)

            feetNumberPicker?.value = imperialHeight[0]
            inchNumberPicker?.value = imperialHeight[1]
        }

        // Metric returns the picker value directly; imperial converts feet and inches to
        // centimetres and truncates the result with toInt.
        dialog.positiveButton(R.string.ok) {
            if (unit == Unit.METRIC) {
                val pickedHeightCm = inchNumberPicker?.value!!
                onHeightPicked(pickedHeightCm)
            } else {
                val pickedFeet = feetNumberPicker?.value!!
                val pickedInches = inchNumberPicker?.value!!
                val pickedHeightCm = distanceConverter.toCentimeters(pickedFeet, pickedInches).toInt()
                onHeightPicked(pickedHeightCm)
            }
        }
        dialog.negativeButton(R.string.cancel)

        dialog.show()
    }

    fun openImagePicker() {
        val photoPickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
        photoPickerIntent.type = "image/*"
        activity.get()?.startActivityForResult(photoPickerIntent, imageRequestCode)
    }
}
