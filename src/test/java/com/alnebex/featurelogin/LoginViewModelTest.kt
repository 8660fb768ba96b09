package com.alnebex.featurelogin

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.alnebex.featurelogin.model.LoginField
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.Authenticator
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import com.quanoria.android.apps.tracker.corenetwork.di.RetrofitClientFactory
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl2
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import legacypreferences.LegacyPreferences
import loadstate.LoadState
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trackersettingsimpl.DefaultTrackerSettingsStore

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val server = LocalApiServer.start(0)
    private val preferences = TrackerPreferencesDataSource(
        DataStoreFactory.create(ProtoSerializer(0) as Serializer<app.settings.UserPreferences>, scope = scope) { context.dataStoreFile("login_test.pb") },
        LegacyPreferences(context.getSharedPreferences("login_test", Context.MODE_PRIVATE)),
        DefaultTrackerSettingsStore(),
    )
    private val trips = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(TripsRepository::class.java),
    ) { _, _, _ -> Unit } as TripsRepository
    private val messenger = UiMessengerImpl()

    /** The view model as the app builds it, its account repository pointed at the local server. */
    private fun viewModel(): LoginViewModel {
        System.setProperty(ApiHosts.HOST_PROPERTY, "127.0.0.1")
        System.setProperty(ApiHosts.PORT_PROPERTY, server.baseUrl().trimEnd('/').substringAfterLast(':'))
        val client = OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor)
            .addInterceptor(RetrofitClientFactory(Authenticator(preferences))).build()
        val api = Retrofit.Builder().baseUrl("https://backend.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AccountApi::class.java)
        val repository = AccountRepositoryImpl2(RetrofitAccountDataSource(api, context), preferences, trips)
        return LoginViewModel(repository, preferences, UnitFormatter(context), messenger, context)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
    }

    @Test
    fun loginWithAnEmptyEmailIsRefusedWithoutARequest() = runBlocking {
        val model = viewModel()
        model.onLoginField(LoginField.PASSWORD, "secret")

        model.onLogin()

        assertTrue(model.formInput.emailError)
        assertFalse(model.formInput.passwordError)
        assertNull(model.loginResult.value)
        assertNull(preferences.getAccessToken())
    }

    @Test
    fun loginWithAWrongPasswordShowsTheLoginError() = runBlocking {
        val model = viewModel()
        model.onLoginField(LoginField.EMAIL, "nobody@mail.test")
        model.onLoginField(LoginField.PASSWORD, "secret")

        model.onLogin()

        assertTrue(model.loginResult.value is LoadState.Failure)
        assertEquals(strings.StringRes.error_while_logging, messenger.message.value?.message)
    }

    @Test
    fun passwordResetIsSentOnlyForARegisteredEmail() = runBlocking {
        val model = viewModel()
        model.repository.register(profile.UserProfile(0, "Cy", null, "cy@mail.test", null, null, null, null, null, null), "Cy", "pw").collect {}

        model.resetPassword("cy@mail.test")
        assertEquals(context.getString(strings.StringRes.new_password_sent), messenger.message.value?.messageText)

        model.resetPassword("nobody@mail.test")
        assertEquals(strings.StringRes.wrong_email_not_registered, messenger.message.value?.message)
        assertFalse(model.isProcessing.value)
    }
}
