/*
 * Shows the current elevation and, for each source, the reading from GPS, the API and the
 * barometer, each with its own icon, spinner and value text. The fragment's ElevationPresenter is
 * attached and started in onViewCreated, and it pushes SpannableString values and per-source
 * states into the fragment. Taps on the three source buttons go the other way, to the
 * MainPresenter given to create. Each source moves through searching, on, disabled and turned-off
 * states, plus not-accurate for the barometer, which set its icon and switch between spinner and
 * text. On every resume, a device without a barometer sensor is put into the turned-off state.
 */
package app.dravivia.altimeter.presentation.main.fragment.elevation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dravivia.altimeter.presentation.main.MainPresenter
import com.quanoria.android.apps.tracker.altimeter.R
import elevationcontract.ElevationPresenter
import elevationcontract.ElevationView
import kotlinx.android.synthetic.main.fragment_main_elevation.*

class ElevationFragment : Fragment, ElevationView, View.OnClickListener {

    constructor() : super()

    // Set only by create. It is null on instances made with the bare constructor, and onClick then
    // does nothing.
    private var mainPresenter: MainPresenter? = null
    val presenter: ElevationPresenter = ElevationPresenter()

    override fun setupListeners() {
        gpsButton.setOnClickListener(this)
        apiButton.setOnClickListener(this)
        barometerButton.setOnClickListener(this)
    }

    // Fragment.context is null when the fragment is not attached, so callers must handle a missing
    // context.
    override fun getHostContext(): Context? {
        return context
    }

    override fun resetValues() {
        if (!isAdded) return

        // Only the main and secondary readings are reset to a dash. elevationText and the
        // per-source texts keep their last value.
        mainElevationText.text = "-"
        secondaryElevationText.text = "-"
    }

    override fun showElevation(elevation: SpannableString) {
        if (!isAdded) return

        elevationText.text = elevation
    }

    override fun showMainElevation(elevation: SpannableString) {
        if (!isAdded) return

        mainElevationText.text = elevation
    }

    override fun showSecondaryElevation(elevation: SpannableString) {
        if (!isAdded) return

        secondaryElevationText.text = elevation
    }

    override fun showElevationVisible() {
        if (!isAdded) return

        elevationText.visibility = View.VISIBLE
    }

    override fun showApiElevation(elevation: SpannableString) {
        // Any exception thrown while updating the API text is caught and dropped here. The
        // barometer and GPS setters below use the same pattern.
        try {
            if (!isAdded) return

            apiText.text = elevation

        } catch (ignore: Exception) {
        }
    }

    override fun showBarometerElevation(elevation: SpannableString) {
        try {
            if (!isAdded) return

            barometerText.text = elevation

        } catch (ignore: Exception) {
        }
    }

    override fun showGpsElevation(elevation: SpannableString) {
        try {
            if (!isAdded) return

            gpsText.text = elevation

        } catch (ignore: Exception) {
        }
    }

    override fun showUnit(unit: String) {
        if (!isAdded) return

        unitText.text = unit
    }

    override fun hideLoading() {
        if (!isAdded) return

        loadingSpinner.visibility = View.GONE
    }

    override fun showGpsOn() {
        if (!isAdded) return

        gpsIcon.setBackgroundResource(R.drawable.ico_elevation_gps_on)
        // In the on state the spinner is removed and the text shown, ready for the value set by
        // showGpsElevation.
        gpsSpinner.visibility = View.GONE
        gpsText.visibility = View.VISIBLE
    }

    override fun showApiOn() {
        if (!isAdded) return

        apiIcon.setBackgroundResource(R.drawable.ico_elevation_api_on)
        apiSpinner.visibility = View.GONE
        apiText.visibility = View.VISIBLE
    }

    override fun showBarometerOn() {
        if (!isAdded) return

        barometerIcon.setBackgroundResource(R.drawable.ico_elevation_barometer_on)
        barometerSpinner.visibility = View.GONE
        barometerText.visibility = View.VISIBLE
    }

    override fun showGpsDisabled() {
        if (!isAdded) return

        gpsIcon.setBackgroundResource(R.drawable.ico_elevation_gps_not_active)
        gpsSpinner.visibility = View.GONE
        gpsText.visibility = View.VISIBLE
        // Disabled differs from on by the inactive icon and a fixed "off" label that replaces the
        // reading.
        gpsText.text = getString(R.string.off)
    }

    override fun showApiDisabled() {
        if (!isAdded) return

        apiIcon.setBackgroundResource(R.drawable.ico_elevation_api_not_active)
        apiSpinner.visibility = View.GONE
        apiText.visibility = View.VISIBLE
        apiText.text = getString(R.string.off)
    }

    override fun showBarometerDisabled() {
        if (!isAdded) return

        barometerIcon.setBackgroundResource(R.drawable.ico_elevation_barometer_not_active)
        barometerSpinner.visibility = View.GONE
        barometerText.visibility = View.VISIBLE
        barometerText.text = getString(R.string.off)
    }

    override fun showGpsSearching() {
        if (!isAdded) return

        gpsIcon.setBackgroundResource(R.drawable.ico_elevation_gps_not_active)
        // INVISIBLE rather than GONE keeps the text's space reserved in the layout while the
        // spinner is shown.
        gpsSpinner.visibility = View.VISIBLE
        gpsText.visibility = View.INVISIBLE
    }

    override fun showApiSearching() {
        if (!isAdded) return

        apiIcon.setBackgroundResource(R.drawable.ico_elevation_api_not_active)
        apiSpinner.visibility = View.VISIBLE
        apiText.visibility = View.INVISIBLE
    }

    override fun showBarometerSearching() {
        if (!isAdded) return

        barometerIcon.setBackgroundResource(R.drawable.ico_elevation_barometer_not_active)
        barometerSpinner.visibility = View.VISIBLE
        barometerText.visibility = View.INVISIBLE
    }

    override fun showGpsTurnedOff() {
        if (!isAdded) return

        // Turned off uses its own icon and the "na" string instead of "off". It also hides any
        // spinner left over from searching.
        gpsIcon.setBackgroundResource(R.drawable.ico_elevation_gps_turned_off)
        gpsSpinner.visibility = View.GONE
        gpsText.visibility = View.VISIBLE
        gpsText.text = getString(R.string.na)
    }

    override fun showApiTurnedOff() {
        if (!isAdded) return

        apiIcon.setBackgroundResource(R.drawable.ico_elevation_api_turned_off)
        apiSpinner.visibility = View.GONE
        apiText.visibility = View.VISIBLE
        apiText.text = getString(R.string.na)
    }

    override fun showBarometerTurnedOff() {
        if (!isAdded) return

        barometerIcon.setBackgroundResource(R.drawable.ico_elevation_barometer_turned_off)
        barometerSpinner.visibility = View.GONE
        barometerText.visibility = View.VISIBLE
        barometerText.text = getString(R.string.na)
    }

    override fun showBarometerNotAccurate() {
        if (!isAdded) return

        barometerIcon.setBackgroundResource(R.drawable.ico_elevation_barometer_not_accurate)
        // Unlike the other states, this one leaves the barometer text unchanged, so the last
        // reading stays visible beside the not-accurate icon.
        barometerSpinner.visibility = View.GONE
        barometerText.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        val mainPresenter = this.mainPresenter ?: return

        // Matches the clicked view against the three source buttons. Any other view is ignored.
        when (view) {
            gpsButton -> {
                mainPresenter.onElevationGpsButtonClick()
            }
            apiButton -> {
                mainPresenter.onElevationApiButtonClick()
            }
            barometerButton -> {
                mainPresenter.onElevationBarometerButtonClick()
            }
        }
    }

    //--------------------------------------------------------------------------------------------//

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_elevation, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Comparing with false means a null context or package manager skips the check. This runs
        // after onViewCreated and on each resume, so the turned-off barometer state replaces
        // whatever the presenter showed for that source at start.
        if (context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER) == false) {
            showBarometerTurnedOff()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before startElevation so the first updates have a view to reach.
        this.presenter.attachView(this)
        this.presenter.startElevation()
    }

    //--------------------------------------------------------------------------------------------//

    companion object Factory {

        fun create(mainPresenter: MainPresenter): ElevationFragment {
            val elevationFragment = ElevationFragment()
            elevationFragment.mainPresenter = mainPresenter
            return elevationFragment
        }
    }
}
