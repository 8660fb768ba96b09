/*
 * Checks the login view model against a local backend. Each test builds a new model whose account
 * repository talks to `LocalBackend`, fills the form through `onLoginField`, and calls `onLogin`
 * or `resetPassword`. It then reads the form's error flags, `loginResult`, the messenger's last
 * message and the stored access token. The preferences and messenger fields are the same objects
 * the model writes to, which lets the assertions see its effects. `tearDown` closes the backend
 * and cancels the preference scope after each test.
 */
package com.alnebex.featurelogin

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.filePreferences
import com.quanoria.android.apps.history.unusedTrips
import android.content.Context
import com.alnebex.featurelogin.model.LoginField
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The `SupervisorJob` keeps one failed child coroutine from cancelling the others. `tearDown`
     * cancels the scope so no preference work outlives the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val backend = LocalBackend()
    /**
     * This same instance goes to both the repository and the view model, so a token written by a
     * login would show up in `getAccessToken` below.
     */
    private val preferences = filePreferences(context, scope, "login_test")
    private val messenger = UiMessengerImpl()

    /** The view model as the app builds it, its account repository pointed at the local server. */
    private fun viewModel(): LoginViewModel {
        // A new repository is built on each call, but it shares the test's context and
        // preferences.
        val repository = backend.accountRepository(context, preferences, unusedTrips())
        return LoginViewModel(repository, preferences, UnitFormatter(context), messenger, context)
    }

    @After
    fun tearDown() {
        backend.close()
        scope.cancel()
    }

    @Test
    fun loginWithAnEmptyEmailIsRefusedWithoutARequest() = runBlocking {
        val model = viewModel()
        // Only the password is filled in, so the email field stays empty.
        model.onLoginField(LoginField.PASSWORD, "secret")

        // The assertions below read the model's state as soon as this call returns.
        model.onLogin()

        assertTrue(model.formInput.emailError)
        assertFalse(model.formInput.passwordError)
        // A null result and a null token together show that nothing reached the backend:
        // validation stopped the login first.
        assertNull(model.loginResult.value)
        assertNull(preferences.getAccessToken())
    }

    @Test
    fun loginWithAWrongPasswordShowsTheLoginError() = runBlocking {
        val model = viewModel()
        // This address is never registered with the backend, so the login is rejected as bad
        // credentials.
        model.onLoginField(LoginField.EMAIL, "nobody@mail.test")
        model.onLoginField(LoginField.PASSWORD, "secret")

        model.onLogin()

        assertTrue(model.loginResult.value is LoadState.Failure)
        // The failure message is compared by its string resource id (`message`), not by resolved
        // text.
        assertEquals(strings.StringRes.wrong_email_or_password, messenger.message.value?.message)
    }

    @Test
    fun passwordResetIsSentOnlyForARegisteredEmail() = runBlocking {
        val model = viewModel()
        // An empty `collect` runs the returned flow to its end, so the account exists before the
        // first reset is asked for.
        model.repository.register(profile.UserProfile(0, "Cy", null, "cy@mail.test", null, null, null, null, null, null), "Cy", "pw").collect {}

        model.resetPassword("cy@mail.test")
        // On success the messenger holds resolved text (`messageText`); the failure at the next
        // reset is compared by resource id instead.
        assertEquals(context.getString(strings.StringRes.new_password_sent), messenger.message.value?.messageText)

        model.resetPassword("nobody@mail.test")
        assertEquals(strings.StringRes.wrong_email_not_registered, messenger.message.value?.message)
        // The processing flag is cleared again after a reset that failed.
        assertFalse(model.isProcessing.value)
    }
}
