/*
 * Displays the settings list as the view half of a presenter and router pair injected through
 * Dagger. On creation it injects, attaches itself to the presenter, hands the presenter the router
 * and asks it to reload. The presenter then drives the screen through the SettingsView callbacks
 * such as showItems, refresh and clear. Item taps go back to the presenter and toolbar navigation
 * goes to the router. Each resume updates the presenter and the banner ad.
 */
package app.dravivia.altimeter.presentation.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dravivia.altimeter.utils.BillingHelper
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import injection.DaggerSettingsComponent
import items.SettingsItem
import javax.inject.Inject
import modules.SettingsModule
import views.ViewIds

class SettingsActivity : AppCompatActivity(), SettingsView {

    @Inject lateinit var presenter: SettingsPresenter
    @Inject lateinit var router: SettingsRouter
    /**
     * Set only in showItems, so refresh works only after showItems has run.
     */
    private lateinit var adapter: SettingsAdapter

    // Fills the injected presenter and router
    private fun injectDependencies() {
        DaggerSettingsComponent.builder()
                .settingsModule(SettingsModule(this))
                .build()
                .inject(this)
    }

    private fun onNavigationClicked(view: View) {
        router.close()
    }

    /**
     * Hides the banner when BillingHelper reports entitlement. Otherwise it requests a new ad on
     * every call, which means on each resume.
     */
    fun updateAdVisibility() {
        if (BillingHelper.isEntitled()) {
            findViewById<AdView>(ViewIds.adView).visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(ViewIds.adView).loadAd(adRequest)
        }
    }

    override fun clear() {
        findViewById<RecyclerView>(ViewIds.rvSettings).adapter = null
    }

    /**
     * Builds a new adapter for each list instead of updating the old one; the click lambda
     * forwards the tapped item to the presenter.
     */
    override fun showItems(items: List<SettingsItem>) {
        findViewById<RecyclerView>(ViewIds.rvSettings).layoutManager = LinearLayoutManager(this)
        adapter = SettingsAdapter(this, items) { presenter.settingsItemClick(it) }
        findViewById<RecyclerView>(ViewIds.rvSettings).adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Has to run before the presenter and router fields are read below, because reading a
        // lateinit field that was never set throws.
        injectDependencies()

        presenter.attach(this, this)
        presenter.setRouter(router)

        presenter.reload()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        updateAdVisibility()
    }

    override fun refresh() {
        adapter.notifyDataSetChanged()
    }

    override fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ViewIds.settingsToolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        findViewById<Toolbar>(ViewIds.settingsToolbar).setNavigationOnClickListener { view -> onNavigationClicked(view) }
    }
}
