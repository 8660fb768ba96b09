/*
 * Shows the list of recorded activities, reports its loading state and wires the actions on each
 * row. onCreate injects dependencies from the application's component and gets an
 * ActivitiesViewModel scoped to the host activity. It then subscribes to the view model's loading,
 * summaries, navigation and item event streams. onCreateView binds the layout to that view model,
 * and onViewCreated loads data and attaches the injected adapter and its listeners. The host must
 * be an AppCompatActivity, because viewModel is only assigned in that case and onCreateView reads
 * it.
 */
package com.fenvinia.tripsui.list

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenvinia.baseui.base.BaseFragment
import com.fenvinia.baseui.extension.observe
import com.fenvinia.tripsui.R
import com.fenvinia.tripsui.databinding.ActivitiesBinding
import com.fenvinia.tripsui.dialog.Dialog
import com.fenvinia.tripsui.model.ActivityListUI
import com.fenvinia.tripsui.model.ExportFormat
import com.fenvinia.tripsui.model.RequestCodes
import com.fenvinia.tripsui.module.TripsUIComponentProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class ActivitiesFragment : BaseFragment() {

    private lateinit var viewModel: ActivitiesViewModel

    @Inject
    lateinit var dialog: Dialog

    @Inject
    lateinit var adapter: ActivitiesListAdapter

    override val showBackButton = false

    override val layoutId
        get() = R.layout.activities

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection below requires the application context to implement TripsUIComponentProvider,
        // otherwise the cast throws.
        super.onCreate(savedInstanceState)
        (activity?.applicationContext as TripsUIComponentProvider).tripsUIComponent.inject(
            this
        )

        (activity as? AppCompatActivity)?.let { safeActivity ->
            viewModel = ViewModelProvider(safeActivity, viewModelFactory)[ActivitiesViewModel::class.java]
            // Observation is started here, inside the same block that assigns viewModel, so the
            // streams are only read once the view model exists.
            observeData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind layout
        val binding = DataBindingUtil.inflate<ActivitiesBinding>(inflater, layoutId, container, false)
        // Making the fragment the lifecycle owner lets LiveData expressions in the layout update
        // the views while the fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        // The title is set on every resume, not once, so it is applied each time this fragment
        // returns to the foreground.
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.activities_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
    }

    /**
     * Handle list data events
     */
    private fun observeData() {
        observe(this, viewModel.loading, ::handleLoading)
        observe(this, viewModel.summaries, ::displayActivities)
        observe(this, viewModel.navigation, ::navigate)
        // Item events close a loop: downloadMapListener calls selectItem, the view model emits the
        // item here, and downloadMap starts the download with a context.
        observe(this, viewModel.itemEvents, ::downloadMap)
    }

    private fun displayActivities(activities: List<ActivityListUI>) {
        // Each new summaries list replaces the adapter's whole collection.
        adapter.collection = activities
    }

    private fun downloadMap(item: ActivityListUI) {
        viewModel.downloadItem(requireContext(), item)
    }

    private fun exportActivity(item: ActivityListUI, format: ExportFormat) {
        // When the permission is missing, only the request is made and this call exports nothing.
        if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(RequestCodes.storagePermission)
        } else {
            viewModel.exportItem(requireContext(), item, format)
        }
    }

    /**
     * The indicator is looked up on each call, so this must only run while the fragment has a
     * view.
     */
    private fun handleLoading(isVisible: Boolean) {
        // Show/hide load indicator
        requireView().findViewById<View>(R.id.loading_indicator).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This runs on every view creation, so data is reloaded each time the view is rebuilt.
     */
    private fun initializeView() {

        // Trigger reload of data
        viewModel.loadData()

        // Setup list
        val listView = requireView().findViewById<RecyclerView>(R.id.activities_list)
        listView.adapter = adapter

        // Setup add button
        val addButton = requireView().findViewById<FloatingActionButton>(R.id.add_button)
        addButton.setOnClickListener {
            activity?.let { safeActivity ->
                try {
                    // Any exception here, including the one thrown when config has no value yet,
                    // is swallowed, so the tap then does nothing.
                    TimeSpanPickerSheetFragment
                        .newInstance(viewModel, viewModel.preferences, viewModel.config.value!!.activityTypes, viewModel.display)
                        .show(safeActivity.supportFragmentManager, tag)
                } catch (ignore: Exception) {
                }
            }
        }

        // Setup item click handler
        adapter.clickListener = { item, _ ->
            navigateWithDirections(ActivitiesFragmentDirections.toActivityDetailsFragment(viewModel.config.value!!, item.id))
        }

        // Setup watch ad click handler
        adapter.watchAdListener = {
            (activity as? ActivitiesView)?.popupHost?.showRewardedAd { isLoading ->
                if (!isLoading) {
                    // The list is reloaded once the rewarded ad reports it is no longer loading.
                    viewModel.loadData()
                }
            }
        }

        // Setup buy premium click handler
        adapter.buyPremiumListener = {
            viewModel.config.value?.premiumConfig?.buyPremium(requireContext())
        }

        // Setup download map click handler
        adapter.downloadMapListener = { item ->
            viewModel.selectItem(item)
        }

        // Setup export to GPX click handler
        adapter.exportToGPXListener = { item ->
            exportActivity(item, ExportFormat.GPX)
        }

        // Setup export to KML click handler
        adapter.exportToKMLListener = { item ->
            exportActivity(item, ExportFormat.KML)
        }

        // Setup export to KMZ click handler
        adapter.exportToKMZListener = { item ->
            exportActivity(item, ExportFormat.KMZ)
        }

        // Setup delete click handler
        adapter.deleteListener = { item ->
            dialog.showConfirmation(
                requireContext(),
                {

                    // Cancelled
                },
                {

                    // Confirmed
                    viewModel.deleteItem(item)
                }
            )
        }
    }

    private fun requestStoragePermission(requestCode: Int) {
        // The request is skipped when the fragment is detached. The result goes to the activity
        // with the given request code.
        val safeActivity = activity ?: return
        ActivityCompat.requestPermissions(
            safeActivity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            requestCode
        )
    }
}
