/*
 * Hosts the intro pager screen as a passive view. onCreate injects the presenter and router with
 * Dagger, attaches itself, and hands control to the presenter, whose IntroView calls reach the
 * overridden methods here that set up the pager, buttons and page listener. Button clicks, page
 * changes, permission results, activity results and start/stop events are all forwarded to the
 * presenter. On request it binds SkiService, and the connection passes the service to the
 * presenter and registers the presenter as the service's listener, clearing that listener again on
 * disconnect.
 */
package app.dravivia.altimeter.presentation.intro

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager

import app.dravivia.altimeter.presentation.intro.fragment.IntroPage
import app.dravivia.altimeter.service.SkiService

import com.quanoria.android.apps.tracker.altimeter.R

import component.DaggerIntroComponent
import intro.IntroPresenter
import intro.IntroRouter
import intro.IntroView
import intropager.IntroPagerAdapter
import module.ActivityModule
import views.ViewIds

class IntroActivity : AppCompatActivity(), IntroView, View.OnClickListener {

    lateinit var presenter: IntroPresenter

    lateinit var router: IntroRouter

    /**
     * A single instance is reused because unbindService must receive the same connection object
     * that was passed to bindService.
     */
    private val serviceConnection = IntroServiceConnection()

    private lateinit var pagerAdapter: IntroPagerAdapter

    /**
     * Declared inner so that it can reach presenter and this@IntroActivity.
     */
    inner class IntroServiceConnection(): ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName?) {
            // The presenter is removed as the service listener before it is told about the
            // disconnect.
            presenter.skiService().setListener(null)
            presenter.onServiceDisconnected()
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast throws if the binder is of any other type, so this works only with
            // SkiService's LocalBinder.
            val binder = (service as SkiService.LocalBinder)
            // This must come first, because the next line reads the service back through
            // presenter.skiService().
            presenter.connectService(binder.getService())

            presenter.skiService().setListener(presenter)
            presenter.onServiceConnected(this@IntroActivity)
        }
    }

    /**
     * Fills the lateinit presenter and router, so it must run before either is touched, or they
     * throw.
     */
    private fun injectDependencies() {
        DaggerIntroComponent.builder()
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun getActivity(): Activity = this

    override fun setupPager() {
        pagerAdapter = IntroPagerAdapter(supportFragmentManager, presenter)
        findViewById<ViewPager>(ViewIds.introPager).apply {
            adapter = pagerAdapter
        }
    }

    override fun goToNextPage() {
        val pager = findViewById<ViewPager>(ViewIds.introPager)
        val currentIndex = pager.currentItem
        // There is no bounds check here, so ViewPager clamps the index. For example, with 4 pages
        // and the last one showing, 3 + 1 = 4 is clamped back to 3.
        pager.setCurrentItem(currentIndex + 1, true)
    }

    override fun goToPreviousPage() {
        val pager = findViewById<ViewPager>(ViewIds.introPager)
        val currentIndex = pager.currentItem
        pager.setCurrentItem(currentIndex - 1, true)
    }

    override fun setButtonListeners() {
        findViewById<AppCompatButton>(ViewIds.previousButton).apply {
            setOnClickListener(this@IntroActivity)
        }

        findViewById<AppCompatButton>(ViewIds.nextButton).apply {
            setOnClickListener(this@IntroActivity)
        }
    }

    override fun addPageChangeListener() {
        findViewById<ViewPager>(ViewIds.introPager).apply {
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageSelected(position: Int) {
                   // The position indexes IntroPage.values() directly, so the adapter's page order
                   // must match the enum's declaration order. A page beyond the enum's size would
                   // throw.
                   presenter.onPageSelected(IntroPage.values()[position])
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    override fun hideNextButton() {
        findViewById<AppCompatButton>(ViewIds.nextButton).visibility = View.GONE
    }

    override fun hidePreviousButton() {
        findViewById<AppCompatButton>(ViewIds.previousButton).visibility = View.GONE
    }

    override fun showNextButton() {
        findViewById<AppCompatButton>(ViewIds.nextButton).visibility = View.VISIBLE
    }

    override fun showPreviousButton() {
        findViewById<AppCompatButton>(ViewIds.previousButton).visibility = View.VISIBLE
    }

    override fun bindSkiService() {
        val intent = Intent(this, SkiService::class.java)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun unbindSkiService() {
        // A normal unbind does not invoke onServiceDisconnected on the connection, so the
        // presenter is notified directly here.
        unbindService(serviceConnection)
        presenter.onServiceDisconnected()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on after super, so fragments and the presenter both receive them.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on the intro screen
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by identity against freshly looked-up buttons, and any other
        // view is ignored.
        if(v == findViewById<AppCompatButton>(ViewIds.previousButton)) {
            presenter.onPreviousClicked()
        } else if(v == findViewById<AppCompatButton>(ViewIds.nextButton)) {
            presenter.onNextClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        injectDependencies()

        // The view and router are given to the presenter before onViewCreated, so it has both when
        // it starts driving the screen.
        presenter.attachView(this, this)
        presenter.setRouter(router)
        presenter.onViewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy, so the presenter no longer holds this activity once it
        // is destroyed.
        presenter.detachView(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        println("Request result")
        // Only request code 10004 is handled, and any other code is silently ignored.
        when (requestCode) {
            10004 -> {
                // An empty result array, which Android returns when the request is interrupted,
                // counts as a denial. Only the first entry is checked, so [GRANTED, DENIED] is
                // treated as granted.
                if ((grantResults.isNotEmpty() &&
                            grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED)) {
                    presenter.onPermissionGranted(this)
                    println("Request result granted")

                    // From API level R onwards, the presenter's handleBackgroundPermission step
                    // also runs after the grant.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        println("Request result granted bg")
                        presenter.handleBackgroundPermission()
                    }

                } else {
                    println("Request result denied")
                    presenter.onPermissionDenied()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter's start and stop calls mirror the activity's visible lifetime.
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

}
