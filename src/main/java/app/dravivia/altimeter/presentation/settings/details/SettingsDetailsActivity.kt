/*
 * Shows a detail list of settings and acts as the view its presenter drives. onCreate inflates the
 * layout, builds the dependency graph, attaches itself to the presenter and asks it to load items.
 * If launch data names an item, it then forwards that item too. The presenter calls back
 * showToolbarTitle and showSettingsItems, and list taps go back to the presenter. The toolbar's up
 * arrow goes through the router, and ads are refreshed on every resume.
 */
package app.dravivia.altimeter.presentation.settings.details

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dravivia.altimeter.models.core.SettingsItemType
import app.dravivia.altimeter.presentation.settings.SettingsAdapter
import app.dravivia.altimeter.utils.BillingHelper
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import items.SettingsItem
import javax.inject.Inject
import settingscomponent.AppComponent
import settingsmodule.SettingsDetailsModule
import views.ViewIds

class SettingsDetailsActivity : AppCompatActivity(), SettingsDetailsView {

    /**
     * Filled by inject(), so it must not be touched before onCreate calls inject().
     */
    @Inject
    lateinit var presenter: SettingsDetailsPresenter

    @Inject
    lateinit var router: SettingsDetailsRouter

    /**
     * Holds the adapter most recently built by showSettingsItems.
     */
    private lateinit var adapter: SettingsAdapter

    private fun inject() {
        // Builds a new component on each call, with this activity passed to the module.
        AppComponent.builder()
            .module(SettingsDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun showToolbarTitle(title: String) {
        findViewById<Toolbar>(ViewIds.settingsToolbar).apply {
            // Must run before supportActionBar is read below, or the !! would throw on a null
            // action bar.
            setSupportActionBar(this)
            supportActionBar!!.apply {
                this.title = title
                this.setDisplayHomeAsUpEnabled(true)
                this.setDisplayShowHomeEnabled(true)
            }
            setNavigationOnClickListener {
                onNavigationClicked()
            }
        }
    }

    override fun showSettingsItems(items: List<SettingsItem>) {
        findViewById<RecyclerView>(ViewIds.settingsList).apply {
            layoutManager = LinearLayoutManager(this@SettingsDetailsActivity)
            // Inside apply, a bare adapter means RecyclerView.adapter, so the new adapter is also
            // copied into the activity's field through the qualified this.
            adapter = SettingsAdapter(this@SettingsDetailsActivity, items) { item ->
                presenter.onSettingsItemClicked(item)
            }.also {
                this@SettingsDetailsActivity.adapter = it
            }
        }
    }

    /**
     * Runs from onResume, so any change in entitlement since the last pause is picked up; when not
     * entitled, a fresh ad request is loaded each time.
     */
    fun updateAdVisibility() {
        if (BillingHelper.isEntitled()) {
            findViewById<AdView>(ViewIds.adView).visibility = View.GONE
        } else {
            AdRequest.Builder().build().also { findViewById<AdView>(ViewIds.adView).loadAd(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_details)

        // Injection must come after setContentView and before the presenter is used, since the
        // presenter is an injected lateinit field.
        inject()
        presenter.attachView(this, this)
        presenter.loadSettingsItems()
        // Runs after loading has been requested, so the selection is forwarded once the presenter
        // has been asked for its list.
        openSettingsItemFromIntent()
    }

    override fun onResume() {
        super.onResume()
        updateAdVisibility()
    }

    private fun onNavigationClicked() {
        router.finishActivity()
    }

    private fun openSettingsItemFromIntent() {
        if (intent.hasExtra("settings_item")) {
            // The extra holds an ordinal into SettingsItemType.values(); for example, 2 selects
            // the third constant, and the default 0 is never used because hasExtra was checked.
            presenter.selectSettingsItem(SettingsItemType.values()[intent.getIntExtra("settings_item", 0)])
        }
    }
}
