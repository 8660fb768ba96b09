/*
 * Screen that hosts the activities list. In onCreate it injects its dependencies, gets the view
 * model, and hands it the popup host and the "config" intent extra before inflating the layout. It
 * then sets up the toolbar with up navigation. Options menu items go to the navigation controller
 * of nav_host_fragment.
 */
package com.fenvinia.tripsui.list

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.fenvinia.tripsui.module.TripsUIComponentProvider
import javax.inject.Inject
import com.fenvinia.tripsui.R
import popup.PopupHost

class ActivitiesView : AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ActivitiesViewModel

    /**
     * Created when the activity is constructed, before onCreate runs.
     */
    val popupHost = PopupHost.create(this, R.id.popup_container, true)

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as TripsUIComponentProvider)
            .provideTripsUIComponent()
            .inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ActivitiesViewModel::class.java)
        viewModel.setFilter(popupHost)
        // The !! throws NullPointerException when the activity is started without a "config"
        // extra.
        viewModel.config.n(intent.getParcelableExtra("config")!!)

        setContentView(R.layout.activity_activities)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Falls back to super when the item has no matching navigation destination.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, Navigation.findNavController(this, R.id.nav_host_fragment)) || super.onOptionsItemSelected(item)
}
