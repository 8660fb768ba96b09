/*
 * Drives the login route in a Robolectric activity against a LocalBackend, using the view model as
 * the app builds it and a file-backed preferences store. It checks form validation, logging in,
 * imperial height display and mismatched passwords at registration. The composed node tree is
 * searched by text and by editable fields, and ComposeHost.settle advances composition between the
 * steps.
 */
package com.alnebex.featurelogin

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.filePreferences
import com.quanoria.android.apps.history.unusedTrips
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasurementUnit
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failing child from cancelling the others. The scope is cancelled in
     * tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val backend = LocalBackend()
    private val preferences = filePreferences(context, scope, "login_screen_test")
    /**
     * Every method of this ScopedAccountRepository throws, so any Facebook or Google login call
     * fails the test.
     */
    private val noSocialLogins = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ScopedAccountRepository::class.java),
    ) { _, _, _ -> error("no Facebook or Google login here") } as ScopedAccountRepository

    /** The view model as the app builds it, its account repository pointed at the local server. */
    private fun viewModel(): LoginViewModel {
        val repository = backend.accountRepository(context, preferences, unusedTrips())
        return LoginViewModel(repository, preferences, UnitFormatter(context), UiMessengerImpl(), context)
    }

    /** The login route composed in an activity, as the account graph shows it. */
    private fun compose(model: LoginViewModel): Node {
        // setup() brings the activity to the resumed state before content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { loginRoute(noSocialLogins, {}, model = model) }
        // Composition waits until at least one editable field exists.
        settleUntil { ComposeHost.rootOf(activity).findAll { it.onValueChange != null }.isNotEmpty() }
        return ComposeHost.rootOf(activity)
    }

    /**
     * A field is the editable node whose subtree holds the label text. first() throws when no
     * field matches.
     */
    private fun Node.field(label: String): Node =
        findAll { it.onValueChange != null }.first { field -> field.findByText(label) != null }

    /**
     * settleUntil polls up to 100 times, 50 ms apart (about 5 seconds). It returns silently on
     * timeout, so the assertions that follow report the failure.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            ComposeHost.settle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @After
    fun tearDown() {
        backend.close()
        scope.cancel()
    }

    @Test
    fun loginWithAnEmptyEmailIsRefusedAndTheFieldShowsTheError() {
        val model = viewModel()
        val root = compose(model)

        // No e-mail is typed, so only the password is filled.
        root.field("Password").input("secret")
        root.findByText("Login")!!.click()
        ComposeHost.settle()

        // Only the E-mail field is flagged as an error, no login result is set and no access token
        // is saved.
        assertEquals(true, root.field("E-mail").props["isError"])
        assertEquals(false, root.field("Password").props["isError"])
        assertNull(model.loginResult.value)
        assertNull(runBlocking { preferences.getAccessToken() })
    }

    @Test
    fun aRegisteredUserLogsInAndSeesTheAccount() {
        val model = viewModel()
        runBlocking {
            // Registering and then logging out leaves an existing account with nobody logged in.
            // collect {} runs each flow to its end.
            model.repository.register(profile.UserProfile(0, "Cy", "Lane", "cy@mail.test", null, null, null, null, null, null), "Cy", "pw").collect {}
            model.repository.logout()
        }
        val root = compose(model)

        root.field("E-mail").input("cy@mail.test")
        root.field("Password").input("pw")
        root.findByText("Login")!!.click()
        // The Logout text appearing shows that the account view replaced the form.
        settleUntil { root.findByText("Logout") != null }

        // root.dump() is the failure message, so a failure prints the node tree. The name and the
        // surname are shown together as "Cy Lane".
        assertNotNull(root.dump(), root.findByText("Cy Lane"))
        assertNotNull(root.findByText("cy@mail.test"))
        assertNotNull(runBlocking { preferences.getAccessToken() })
    }

    @Test
    fun anImperialAccountShowsItsHeightInFeetAndInches() {
        val model = viewModel()
        runBlocking {
            // The imperial unit is set before the account exists.
            preferences.setDistanceUnit(MeasurementUnit.IMPERIAL)
            model.repository.register(profile.UserProfile(0, "Cy", "Lane", "cy@mail.test", null, null, null, null, null, null), "Cy", "pw").collect {}
            model.repository.logout()
        }
        val root = compose(model)
        root.field("E-mail").input("cy@mail.test")
        root.field("Password").input("pw")
        root.findByText("Login")!!.click()
        settleUntil { root.findByText("Logout") != null }

        val user = runBlocking { model.repository.userFlow().first { it is LoadState.Success } as LoadState.Success<profile.UserProfile> }
        // The height of 180 becomes "5' 11\"": 180 / 2.54 = 70.87 inches, which is 5 feet and
        // 10.87 inches, shown as 11.
        runBlocking { model.repository.updateUser(user.data.copy(height = 180f)).collect {} }
        settleUntil { root.findByText("5' 11\"") != null }
        assertNotNull(root.dump(), root.findByText("5' 11\""))
    }

    @Test
    fun registrationWithPasswordsThatDifferIsRefusedAndTheConfirmationShowsTheError() {
        val model = viewModel()
        val root = compose(model)
        // The first Register click switches to the registration form, and the second one submits
        // it.
        root.findByText("Register")!!.click()
        ComposeHost.settle()

        root.field("Name").input("Cy")
        root.field("E-mail").input("cy@mail.test")
        root.field("Password").input("pw")
        // The confirmation "px" differs from the password "pw".
        root.field("Confirm password").input("px")
        root.findByText("Register")!!.click()
        ComposeHost.settle()

        // Only the confirmation field is flagged as an error, and no result is set.
        assertEquals(true, root.field("Confirm password").props["isError"])
        assertEquals(false, root.field("E-mail").props["isError"])
        assertNull(model.loginResult.value)
    }
}
