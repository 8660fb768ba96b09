/*
 * Runs the main tracking screen. It injects its presenter and router, attaches itself as the
 * presenter's view, and then serves as that view: it sets up the toolbar, drawer, pagers, bottom
 * navigation, ads and header texts. Tracking runs in SkiService, which this activity starts and
 * binds. Once the binder arrives, the service is handed to the presenter, and the presenter
 * becomes the service listener. Button, drawer, toolbar-menu and navigation input is forwarded to
 * the presenter or router, and the lifecycle callbacks shown here are relayed to the presenter.
 */
package app.dravivia.altimeter.presentation.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import adapters.BottomPagerAdapter
import adapters.TopPagerAdapter
import ads.InterstitialManager
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.presentation.main.fragment.chart.ChartFragment
import app.dravivia.altimeter.presentation.main.fragment.coordinates.CoordinatesFragment
import app.dravivia.altimeter.presentation.main.fragment.elevation.ElevationFragment
import app.dravivia.altimeter.presentation.main.fragment.gauge.GaugeFragment
import app.dravivia.altimeter.presentation.main.fragment.measurements.MeasurementsFragment
import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.utils.BillingHelper
import app.dravivia.altimeter.utils.BitmapUtils
import app.dravivia.altimeter.utils.ImageResizer
import app.dravivia.altimeter.views.NonSwipeableViewPager
import app.dravivia.labtrackercore.core.const_.ActivityType
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.luseen.spacenavigation.SpaceItem
import com.luseen.spacenavigation.SpaceNavigationView
import com.luseen.spacenavigation.SpaceOnClickListener
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import component.DaggerMainComponent
import imageloader.ImageLoader
import javax.inject.Inject
import module.MainModule

/**
 * One instance fills three roles at once. It is the presenter's view, the click listener for the
 * save, delete and camera buttons, and the bottom navigation listener. setClickListeners and
 * addNavItems wire the last two roles onto this same object.
 */
class MainActivity : AppCompatActivity(), MainView, View.OnClickListener, SpaceOnClickListener {

    // injected presenter:
    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Filled together with presenter by injectDependencies in onCreate. Because the field is
     * lateinit, any use before injection throws.
     */
    @Inject
    lateinit var router: MainRouter

    /**
     * Created in setupTopPager. The chart and gauge getters read it, so setupTopPager has to run
     * before either getter is called.
     */
    private lateinit var topPagerAdapter: TopPagerAdapter
    /**
     * Created in setupBottomPager. The elevation, measurements and coordinates getters read it, so
     * setupBottomPager has to run first.
     */
    private lateinit var bottomPagerAdapter: BottomPagerAdapter
    /**
     * Assigned only in onCreateOptionsMenu. Calling setActivityTypeIcon before the menu exists
     * throws an uninitialized-property error.
     */
    private lateinit var activityTypeMenuItem: MenuItem

    /**
     * Picasso keeps only a weak reference to a Target. This field holds the avatar target strongly
     * so the load result still reaches the menu item; the next avatar load replaces it.
     */
    private var avatarTarget: Target? = null
    /**
     * Stays null until onCreateOptionsMenu finds the user item. loadUserAvatar returns at once
     * while it is null.
     */
    private var userMenuItem: MenuItem? = null
    /**
     * Set to true by every load callback, including the failure and placeholder ones, and not only
     * by a successful load.
     */
    private var avatarLoaded = false
    /**
     * Stored so that onDestroy unregisters the same receiver instance that onCreate registered.
     */
    private var testEndReceiver: BroadcastReceiver? = null

    /**
     * Built during construction, before onCreate runs, with this activity passed as the context.
     */
    private val interstitialAd = InterstitialManager.create(this, null, true)

    /**
     * Bridges the bound service to the presenter. Service calls through presenter.skiService only
     * become possible after onServiceConnected has assigned it.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast only holds when the service returns its in-process LocalBinder; any other
            // binder type throws ClassCastException here.
            val binder = service as SkiService.LocalBinder
            presenter.skiService = binder.getService()
            // From here on, service events reach the presenter. onServiceDisconnected clears this
            // listener again.
            presenter.skiService.setListener(presenter)
            presenter.setActive(true)
            presenter.setActivity(this@MainActivity)

            // After one second on the main looper, a session the service is already tracking is
            // stopped if the router says it should be. stopIfNeeded runs the same check on demand.
            Handler().postDelayed({
                if (presenter.skiService.isTracking()) {
                    if (router.shouldStopTracking()) {
                        presenter.skiService.setTracking(false)
                    }
                }
            }, 1000)
        }

        // Android calls this only when the service's process dies, not after unbindService. That
        // is why unbindTracking calls setActive(false) itself.
        override fun onServiceDisconnected(name: ComponentName?) {
            presenter.skiService.setListener(null)
            presenter.setActive(false)
        }
    }

    /**
     * On create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must come before the presenter calls below, since presenter and router are lateinit
        // fields that only this call fills.
        injectDependencies()
        // The presenter is attached and given the router before initView runs.
        presenter.attach(this, this)
        presenter.setRouter(router)
        presenter.initView()

        // insert app version to drawer header
        findViewById<NavigationView>(R.id.navigationView).getHeaderView(0).findViewById<TextView>(R.id.versionTv).text = "3.1.3_128"

        // Listens in-process for the end_test_writing action. also stores the receiver before
        // registration, so onDestroy can remove it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                object: BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        onTestEnd()
                    }
                }.also { testEndReceiver = it }, IntentFilter("end_test_writing")
        )

        // Handles a show_history extra on the launching intent. Intents delivered later to a
        // running instance go through onNewIntent instead.
        checkShowHistoryIntent()
        println("SW___ ${resources.configuration.screenWidthDp}")
    }

    /* *********************************************************************************************
     * private
     * ********************************************************************************************/

    private fun injectDependencies() {
        // Builds the component from a module that takes this activity, then fills the @Inject
        // fields presenter and router.
        DaggerMainComponent.builder()
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    /**
     * Selecting moves the bottom pager to page 0 without animation and paints tab0 as selected.
     * Deselecting only repaints tab0 and leaves the pager's page unchanged.
     */
    private fun setFirstTabSelected(b: Boolean) {
        if (b) {
            findViewById<NonSwipeableViewPager>(R.id.mainPager).setCurrentItem(0, false)
            findViewById<TextView>(R.id.tab0).setBackgroundResource(R.drawable.selection_button_bg_selected)
            findViewById<TextView>(R.id.tab0).setTextColor(ContextCompat.getColor(this, R.color.colorAltimeterGreenAlt))
        } else {
            findViewById<TextView>(R.id.tab0).setBackgroundResource(R.drawable.selection_button_bg_regular)
            findViewById<TextView>(R.id.tab0).setTextColor(ContextCompat.getColor(this, R.color.colorValueDarkGray))
        }
    }

    /**
     * Same pattern as setFirstTabSelected, for page 1 and tab1.
     */
    private fun setSecondTabSelected(b: Boolean) {
        if (b) {
            findViewById<NonSwipeableViewPager>(R.id.mainPager).setCurrentItem(1, false)
            findViewById<TextView>(R.id.tab1).setBackgroundResource(R.drawable.selection_button_bg_selected)
            findViewById<TextView>(R.id.tab1).setTextColor(ContextCompat.getColor(this, R.color.colorAltimeterGreenAlt))
        } else {
            findViewById<TextView>(R.id.tab1).setBackgroundResource(R.drawable.selection_button_bg_regular)
            findViewById<TextView>(R.id.tab1).setTextColor(ContextCompat.getColor(this, R.color.colorValueDarkGray))
        }
    }

    /**
     * Same pattern as setFirstTabSelected, for page 2 and tab2.
     */
    private fun setThirdTabSelected(b: Boolean) {
        if (b) {
            findViewById<NonSwipeableViewPager>(R.id.mainPager).setCurrentItem(2, false)
            findViewById<TextView>(R.id.tab2).setBackgroundResource(R.drawable.selection_button_bg_selected)
            findViewById<TextView>(R.id.tab2).setTextColor(ContextCompat.getColor(this, R.color.colorAltimeterGreenAlt))
        } else {
            findViewById<TextView>(R.id.tab2).setBackgroundResource(R.drawable.selection_button_bg_regular)
            findViewById<TextView>(R.id.tab2).setTextColor(ContextCompat.getColor(this, R.color.colorValueDarkGray))
        }
    }

    /**
     * Only a show_history extra equal to true leads anywhere. A missing extra or a false value
     * does nothing.
     */
    private fun checkShowHistoryIntent() {
        println("WEAR_TEST checking intent")
        if (intent.hasExtra("show_history")) {
            println("WEAR_TEST has extra show history")
            val show = intent.getBooleanExtra("show_history", false)
            if (show) {
                println("WEAR_TEST has extra show history true")
                // Navigate to history screen
                startTracking()
            }
        }
    }

    /**
     * Only asks the presenter for the trips UI; the tracking service is not touched.
     */
    private fun startTracking() {
        // Navigate to history screen
        presenter.showTripsUi()
    }

    private fun onTestEnd() {

    }

    override fun showBanner() {
        findViewById<TextView>(R.id.statusLabel).visibility = View.VISIBLE
    }

    /**
     * Posted to the UI thread so callers on other threads can use it. From Android O on, a service
     * started in the background must use startForegroundService, which obliges it to call
     * startForeground soon after. The BIND_AUTO_CREATE bind then delivers the binder to
     * serviceConnection.
     */
    override fun startTrackingService() {
        runOnUiThread {
            val intentService = Intent(this, SkiService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intentService)
            } else {
                startService(intentService)
            }
            bindService(intentService, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Animates the top pager to page 1. showMainPage returns to page 0.
     */
    override fun showHistoryPage() {
        findViewById<ViewPager>(R.id.topPager).setCurrentItem(1, true)
    }

    /**
     * Stops the started service. While the activity is still bound, Android keeps the service
     * alive until unbindTracking releases the binding.
     */
    override fun stopTrackingService() {
        val intent = Intent(this, SkiService::class.java)
        stopService(intent)
    }

    override fun getElevationFragment(): ElevationFragment {
        return bottomPagerAdapter.q()
    }

    /* *********************************************************************************************
     * MainView interface
     * ********************************************************************************************/

    override fun loadUserAvatar(loadFromCloud: Boolean) {
        // Returns without action before onCreateOptionsMenu has supplied the user menu item. The
        // loadFromCloud flag does not change what happens.
        val item = userMenuItem ?: return
        // A missing tracker or photo URL shows the blank user icon and starts no load.
        val avatarUrl = BaseApp.requireInstance().tracker?.photoUrl
        if (avatarUrl == null) {
            item.setIcon(R.drawable.ic_blank_user_svg)
            return
        }

        // The icon is replaced asynchronously by whichever callback runs; the returned target is
        // kept in avatarTarget.
        BaseApp.requireInstance().tracker?.photoUrl?.let { url ->
            avatarTarget = ImageLoader.load(object : Target {
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    item.setIcon(R.drawable.ic_blank_user_svg)
                    avatarLoaded = true
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    item.setIcon(R.drawable.ic_blank_user_svg)
                    avatarLoaded = true
                }

                // A loaded bitmap is cropped before it becomes the icon. A null bitmap leaves the
                // blank icon set by onPrepareLoad.
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    if (bitmap != null) {
                        val croppedBitmap = BitmapUtils.instance.crop(bitmap)
                        item.setIcon(BitmapDrawable(resources, croppedBitmap))
                    }
                    avatarLoaded = true
                }
            }, url, resources)
        }
    }

    /**
     * Indices 0 to 3 follow the order in which addNavItems adds the items. Any other index is
     * ignored.
     */
    override fun K(itemIndex: Int, itemName: String?) {
        when (itemIndex) {
            0 -> presenter.onShareLocation()
            1 -> presenter.showTripsUi()
            2 -> presenter.onSettingsClicked()
            3 -> presenter.onCameraButtonClick()
        }
    }

    override fun hideSkipButton() {
        findViewById<AppCompatButton>(R.id.deleteButton).visibility = View.GONE
    }

    override fun onPresenterIdle() {

    }

    override fun hideMainButton() {
        findViewById<AppCompatButton>(R.id.saveButton).visibility = View.GONE
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    /**
     * unbindService throws IllegalArgumentException if the connection is not bound, so this
     * belongs after startTrackingService. An explicit unbind never triggers onServiceDisconnected,
     * hence the setActive(false) here.
     */
    override fun unbindTracking() {
        unbindService(serviceConnection)
        presenter.setActive(false)
    }

    override fun onRouteRequested() {
        presenter.onRecordButtonClick()
    }

    /**
     * Waits for the next global layout so the navigation view is measured before the play drawable
     * is applied. The listener removes itself, so it fires only once.
     */
    override fun showPlayIconAfterLayout() {
        findViewById<SpaceNavigationView>(R.id.spaceNavigation).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val spaceNavigation = findViewById<SpaceNavigationView>(R.id.spaceNavigation)
                spaceNavigation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                spaceNavigation.i(R.drawable.floating_play)
            }
        })
    }

    /**
     * All three buttons go to onClick, which tells them apart by comparing view identity.
     */
    override fun setClickListeners() {
        findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.deleteButton).setOnClickListener(this)
        findViewById<AppCompatImageButton>(R.id.cameraButton).setOnClickListener(this)
    }

    /**
     * Entitled users get the banner hidden and no request is sent. Everyone else gets a fresh ad
     * request each time this runs, and onResume calls it on every resume.
     */
    override fun loadAds() {
        if (BillingHelper.instance.isEntitled()) {
            findViewById<AdView>(R.id.adView).visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder()
            findViewById<AdView>(R.id.adView).loadAd(adRequest.build())
        }
    }

    /**
     * A dash marks each header stat as empty. showHeaderTexts later overwrites a stat only with a
     * non-empty value.
     */
    override fun resetStats() {
        findViewById<TextView>(R.id.headerTextOne).text = "-"
        findViewById<TextView>(R.id.headerTextTwo).text = "-"
        findViewById<TextView>(R.id.headerTextThree).text = "-"
    }

    /**
     * Power-save mode only triggers the router's warning; tracking is left as it is.
     */
    override fun checkPowerSave() {
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (pm.isPowerSaveMode) {
            router.showPowerSaveWarning()
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * The same check that the connection callback runs after its one-second delay, available for
     * the presenter to call on demand.
     */
    override fun stopIfNeeded() {
        if (router.shouldStopTracking()) {
            presenter.skiService.setTracking(false)
        }
    }

    override fun getMeasurementsFragment(): MeasurementsFragment {
        return bottomPagerAdapter.r()
    }

    /**
     * Tapping the overlay hides it and opens the activity type picker, while the dismiss button
     * only hides it. After three seconds the overlay hides itself either way, and the catch block
     * absorbs any exception from that delayed lookup.
     */
    override fun showHintOverlay() {
        findViewById<ConstraintLayout>(R.id.hintLayout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.hintLayout).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.hintLayout).visibility = View.GONE
            presenter.showActivityTypePicker()
        }
        findViewById<AppCompatButton>(R.id.hintDismissButton).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.hintLayout).visibility = View.GONE
        }
        android.os.Handler().postDelayed({
            runOnUiThread {
                try {
                    findViewById<ConstraintLayout>(R.id.hintLayout).visibility = View.GONE
                } catch (e: Exception) {

                }
            }
        }, 3000)
    }

    override fun setupToolbar() {
        // supportActionBar exists only after this call, so the two calls below act on the toolbar
        // just installed.
        setSupportActionBar(findViewById(R.id.toolbar))

        val actionBar = supportActionBar
        actionBar?.s(true)
        actionBar?.u(R.drawable.ic_menu)
    }

    override fun showMainPage() {
        findViewById<ViewPager>(R.id.topPager).setCurrentItem(0, true)
    }

    /**
     * The insertion order fixes the indices the navigation callbacks switch on: 0 SOS, 1
     * activities, 2 map, 3 camera.
     */
    override fun addNavItems() {
        val spaceNavigation = findViewById<SpaceNavigationView>(R.id.spaceNavigation)
        spaceNavigation.addSpaceItem(SpaceItem(getString(R.string.sos), R.drawable.ico_nav_sos))
        spaceNavigation.addSpaceItem(SpaceItem(getString(R.string.activities), R.drawable.ico_history))
        spaceNavigation.addSpaceItem(SpaceItem(getString(R.string.map), R.drawable.ico_map))
        spaceNavigation.addSpaceItem(SpaceItem(getString(R.string.camera), R.drawable.ico_nav_camera))
        spaceNavigation.s()

        spaceNavigation.setSpaceOnClickListener(this)
    }

    override fun getChartFragment(): ChartFragment {
        return topPagerAdapter.p()
    }

    override fun getCoordinatesFragment(): CoordinatesFragment {
        return bottomPagerAdapter.p()
    }

    /**
     * Uses the same index-to-action mapping as K.
     */
    override fun n1(itemIndex: Int, itemName: String?) {
        when (itemIndex) {
            0 -> presenter.onShareLocation()
            1 -> presenter.showTripsUi()
            2 -> presenter.onSettingsClicked()
            3 -> presenter.onCameraButtonClick()
        }
    }

    override fun o0() {

    }

    /**
     * The outcome arrives in onRequestPermissionsResult under the given request code, which is
     * passed on to the presenter.
     */
    override fun requestStoragePermission(requestStorage: Int) {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestStorage)
    }

    override fun setUtils(utils: ImageResizer) {

    }

    /* *********************************************************************************************
     * Activity lifecycle
     * ********************************************************************************************/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The presenter is told first, and the default back handling always runs afterwards, so
        // the presenter cannot cancel it.
        presenter.handleBackPress()
        super.onBackPressed()
    }

    /**
     * Compares the clicked view against fresh lookups of each button. A click from any other view
     * is ignored.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<AppCompatButton>(R.id.saveButton)) {
            presenter.onSaveTrip()
        } else if (v == findViewById<AppCompatButton>(R.id.deleteButton)) {
            presenter.onDeleteButtonClick()
        } else if (v == findViewById<AppCompatImageButton>(R.id.cameraButton)) {
            presenter.onWaypointButtonClick()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bar_menu, menu)

        // bar_menu must contain the activity type item, or the !! throws. The item is assigned
        // before updateActivityType is called.
        activityTypeMenuItem = menu?.findItem(R.id.action_activity_type)!!
        presenter.updateActivityType()
        menu?.findItem(R.id.action_user)?.let {
            userMenuItem = it
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Removes the receiver registered in onCreate and clears the field before the presenter is
        // detached.
        testEndReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        testEndReceiver = null
        presenter.detach(this)
        super.onDestroy()
    }

    /**
     * Repeats the show_history handling for an intent delivered to the existing instance.
     * getIntent still returns the original intent, since setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        println("WEAR_TEST on new intent")
        if (intent?.hasExtra("show_history") == true) {
            println("WEAR_TEST has extra show history")
            val show = intent.getBooleanExtra("show_history", false)
            if (show) {
                startTracking()
            }
        }
    }

    /**
     * Home opens the drawer from the start edge, and the user item hands the current user to the
     * router. The superclass result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
            }
            R.id.action_user -> {
                router.openUserProfile(presenter.authenticator.currentUser())
            }
            R.id.action_activity_type -> {
                presenter.showActivityTypePicker()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewStarted()
    }

    /**
     * Forwards the grant results of both the storage and camera requests to the presenter.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        println("Request result 2")
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewStopped()
        // Ads and the avatar are refreshed on every resume, not only on first start.
        loadAds()
        loadUserAvatar(true)
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewResumed()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewPaused()
    }

    override fun requestCameraPermission(requestCamera: Int) {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA), requestCamera)
    }

    override fun showSkipButton() {
        findViewById<AppCompatButton>(R.id.deleteButton).visibility = View.VISIBLE
    }

    override fun showInterstitial() {
        println("------TEST showInterstitial")
        if (!BaseApp.requireInstance().isReady) {
            println("------TEST showInterstitial nope")
            interstitialAd.show("always", 0) {

            }
        }
    }

    override fun getGaugeFragment(): GaugeFragment {
        return topPagerAdapter.q()
    }

    override fun hideStatusLabel() {
        findViewById<TextView>(R.id.statusLabel).visibility = View.GONE
    }

    override fun hideCameraButton() {
        findViewById<AppCompatImageButton>(R.id.cameraButton).visibility = View.GONE
    }

    /**
     * The same one-shot layout wait as showPlayIconAfterLayout, but it applies the pause drawable.
     */
    override fun showPauseIconWhenReady() {
        findViewById<SpaceNavigationView>(R.id.spaceNavigation).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val spaceNavigation = findViewById<SpaceNavigationView>(R.id.spaceNavigation)
                spaceNavigation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                spaceNavigation.i(R.drawable.floating_pause)
            }
        })
    }

    override fun setupDrawer() {
        val navigationView = findViewById<NavigationView>(R.id.navigationView)
        // Each drawer item is unchecked after its action runs and the drawer closes, so no entry
        // stays highlighted. Returning true marks the selection as handled.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navSettings -> router.openSettings()
                R.id.navRateUs -> router.openRateUs()
                R.id.navShareApp -> router.shareApp()
                R.id.navContactUs -> router.contactUs()
                R.id.navShowIntro -> router.showIntro()
                R.id.navMoreApps -> router.openMoreApps()
                R.id.navPremium -> router.openPremium()
                R.id.navWebPanel -> router.openWebPanel()
            }
            menuItem.isChecked = false
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
            true
        }
        // Entitled users do not see the premium group or item. The safe-call skips a menu that
        // lacks either id.
        if (BillingHelper.instance.isEntitled()) {
            navigationView.menu.findItem(R.id.navGroupPremium)?.isVisible = false
            navigationView.menu.findItem(R.id.navPremium)?.isVisible = false
        }
    }

    override fun showCameraButton() {
        findViewById<AppCompatImageButton>(R.id.cameraButton).visibility = View.VISIBLE
    }

    override fun setActivityTypeIcon(activityType: ActivityType) {
        // Activity types other than the four listed leave the current icon unchanged.
        when (activityType) {
            ActivityType.HIKING -> activityTypeMenuItem.setIcon(R.drawable.icon_activity_hiking)
            ActivityType.WALKING -> activityTypeMenuItem.setIcon(R.drawable.icon_activity_walk)
            ActivityType.RUNNING -> activityTypeMenuItem.setIcon(R.drawable.icon_activity_run)
            ActivityType.CYCLING -> activityTypeMenuItem.setIcon(R.drawable.icon_activity_bike)
            else -> return
        }
    }

    override fun showPlayIconWhenReady() {
        findViewById<SpaceNavigationView>(R.id.spaceNavigation).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val spaceNavigation = findViewById<SpaceNavigationView>(R.id.spaceNavigation)
                spaceNavigation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                spaceNavigation.i(R.drawable.floating_play)
            }
        })
    }

    override fun showActivityType(codeRes: Int, activityType: String) {
        findViewById<ImageView>(R.id.activityTypeIcon).setImageResource(codeRes)
        findViewById<TextView>(R.id.activityTypeText).text = activityType
    }

    override fun showMainButton() {
        findViewById<AppCompatButton>(R.id.saveButton).visibility = View.VISIBLE
    }

    override fun setupBottomPager() {
        // Swiping is off, so the page changes only through the tab click handlers below.
        findViewById<NonSwipeableViewPager>(R.id.mainPager).setPagingEnabled(false)

        findViewById<LinearLayout>(R.id.tabLayout0).setOnClickListener {
            setSecondTabSelected(true)
            setThirdTabSelected(false)
            setFirstTabSelected(false)
        }
        findViewById<LinearLayout>(R.id.tabLayout1).setOnClickListener {
            setSecondTabSelected(false)
            setThirdTabSelected(true)
            setFirstTabSelected(false)
        }
        findViewById<LinearLayout>(R.id.tabLayout2).setOnClickListener {
            setSecondTabSelected(false)
            setThirdTabSelected(false)
            setFirstTabSelected(true)
        }

        bottomPagerAdapter = BottomPagerAdapter(supportFragmentManager, presenter)
        (findViewById<NonSwipeableViewPager>(R.id.mainPager) as ViewPager).adapter = bottomPagerAdapter

        // The pager opens on page 1 without animation once its adapter is set.
        findViewById<NonSwipeableViewPager>(R.id.mainPager).setCurrentItem(1, false)
    }

    override fun setupTopPager() {
        topPagerAdapter = TopPagerAdapter(supportFragmentManager, presenter)
        findViewById<ViewPager>(R.id.topPager).adapter = topPagerAdapter
    }

    /**
     * Runs on the UI thread so it can be called from service callbacks. A null or empty value
     * leaves the existing text in place, which lets callers update single fields.
     */
    override fun showHeaderTexts(title: String?, text: SpannableString?, text1: SpannableString?, text2: SpannableString?, text3: SpannableString?) {
        runOnUiThread {
            // Set text things
            title?.let {
                if (title.isNotEmpty()) {
                    findViewById<Toolbar>(R.id.toolbar).title = title
                }
            }
            text1?.let {
                if (text1.isNotEmpty()) {
                    findViewById<TextView>(R.id.headerTextOne).text = text1
                }
            }
            text3?.let {
                if (text3.isNotEmpty()) {
                    findViewById<TextView>(R.id.headerTextTwo).text = text3
                }
            }
            text2?.let {
                if (text2.isNotEmpty()) {
                    findViewById<TextView>(R.id.headerTextThree).text = text2
                }
            }
        }
    }
}
