/*
 * Drives the started app through AppRun under Robolectric and checks what the SOS sheet, a failed
 * login and the drawer's contact, more-applications and rate entries hand to Android: started
 * intents, shown texts and tagged fragments. A LocalBackend runs beside the app and serves data
 * such as the recommended apps, which must be added before launch; both are closed after each
 * test. Started activities are taken from the shadow application's queue by awaitStarted, and
 * fragments are looked up by tag on the activity's support fragment manager.
 */
package com.quanoria.android.apps.tracker.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.history.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The alerter's messages and shared texts, and the drawer's entries, in the app as it starts. */
@RunWith(RobolectricTestRunner::class)
class MessagesAndDrawerTest {
    private val run = AppRun()
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        run.close()
        backend.close()
    }

    /**
     * A getter, so it reads whatever activity run holds when used; the cast fails if that activity
     * is not a FragmentActivity.
     */
    private val fragments get() = (run.activity as FragmentActivity).supportFragmentManager

    /** The next activity the app started, once it has. */
    private fun awaitStarted(): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in started the
        // moment it shows up.
        run.await { shadowOf(run.app).nextStartedActivity?.also { started = it } != null }
        return checkNotNull(started) { "no activity started" }
    }

    /**
     * Opens the drawer through its menu icon, then clicks the entry labelled with the string
     * resource entry.
     */
    private fun drawer(entry: Int) {
        run.clickIcon("Filled.Menu")
        run.click(run.string(entry))
    }

    @Test
    fun sosWithALocationOpensTheShareSheetWithTheLocation() {
        run.launch()
        run.walkWithGpsPuck()
        val locations = run.component.locationRepository.get() as LocationRepository
        // Waits for a fix first, so the SOS text has a location to share.
        assertTrue(run.await { locations.currentLocation() != null })
        // The ongoing trip's sheet has the SOS entry
        run.startTripOnMainScreen()
        run.click("SOS")
        val chooser = awaitStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // A latitude of 46.5 in degrees and minutes is 46° and 0.5 × 60 = 30 minutes, hence the N
        // 46°30' start.
        assertTrue(text, text.startsWith("N 46°30'") && "openstreetmap.org/?mlat=46.5" in text)
    }

    @Test
    fun aWrongPasswordAtLoginShowsTheErrorAndItsButtonClosesIt() {
        // Opened on the account route, as a deep link into the app's navigation
        run.launch(
            checkNotNull(run.app.packageManager.getLaunchIntentForPackage(run.app.packageName))
                .setData(Uri.parse("android-app://androidx.navigation/account_route")).setFlags(0),
        )
        // The route's screen fills in after launch, so this waits until its text fields exist
        // before finding them by label.
        run.await { run.root.findAll { it.onValueChange != null }.isNotEmpty() }
        val fields = run.root.findAll { it.onValueChange != null }
        fields.first { it.findByText("E-mail") != null }.input("nobody@mail.test")
        fields.first { it.findByText("Password") != null }.input("wrong")
        run.click("Login")
        val message = run.string(strings.StringRes.wrong_email_or_password)
        run.awaitText(message)
        run.awaitText(run.string(strings.StringRes.error))
        run.click("OK")
        // The OK button closes the error, so the message text must go away.
        assertTrue(run.await { run.root.findByText(message) == null })
    }

    @Test
    fun contactUsLeavesNoLoadingDialog() {
        run.launch()
        drawer(R.string.contact_us)
        val mail = awaitStarted()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Lets pending work finish, so a loader dialog shown for contact-us would have been
        // removed by now.
        run.settle()
        assertNull(fragments.findFragmentByTag("UserDataLoader"))
    }

    @Test
    fun moreApplicationsShowsTheAppsTheServerHoldsAndOpensOne() {
        val apps = listOf(
            """{"domain":"app.one","imageUrl":"service.example/one.png","name":"Ski Map","description":"Slopes","rating":"4.5","firebaseUrl":"https://links.example/one"}""",
            """{"domain":"app.two","imageUrl":"service.example/two.png","name":"Tide Log","description":"Tides","rating":null,"firebaseUrl":"https://links.example/two"}""",
            // Without a name the entry is left out
            """{"domain":"app.three","imageUrl":"service.example/3.png","name":null,"description":"Nameless","rating":"3","firebaseUrl":"https://links.example/3"}""",
        )
        apps.forEach { backend.server.addRecommendedApp(run.app.packageName, it) }
        run.launch()
        drawer(R.string.more_applications)
        val list = { fragments.findFragmentByTag("MoreApps") as DialogFragment? }
        run.await { list()?.dialog?.isShowing == true && "Tide Log" in texts(list()!!.requireView()) }
        val view = checkNotNull(list()) { "no list shown" }.requireView()
        // Each named entry gives its name, description, rating and Open; Tide Log's rating is
        // null, so New shows instead. The nameless third entry is left out, and Close ends the
        // list.
        assertEquals(listOf("More applications", "Ski Map", "Slopes", "4.5", "Open", "Tide Log", "Tides", "New", "Open", "Close"), texts(view))

        // The Open buttons come back in view order, so the first is Ski Map's and its link is
        // expected.
        val open = ArrayList<View>().also { view.findViewsWithText(it, "Open", View.FIND_VIEWS_WITH_TEXT) }
        open.first().performClick()
        assertEquals(Uri.parse("https://links.example/one"), awaitStarted().data)
    }

    @Test
    fun rateUsWithoutAStoreAppShowsAnErrorInsteadOfCrashing() {
        run.launch()
        // With this set, starting an activity that nothing resolves throws, so the test expects an
        // ErrorMessage fragment instead.
        shadowOf(run.app).checkActivities(true)
        drawer(R.string.rate_us)
        run.settle()
        assertNotNull(fragments.findFragmentByTag("ErrorMessage"))
    }

    /**
     * Depth first, in child order; buttons count because Button extends TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
