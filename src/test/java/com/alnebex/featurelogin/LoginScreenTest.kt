package com.alnebex.featurelogin

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.Authenticator
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import com.quanoria.android.apps.tracker.corenetwork.di.RetrofitClientFactory
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl2
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import legacypreferences.LegacyPreferences
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trackersettingsimpl.DefaultTrackerSettingsStore

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val server = LocalApiServer.start(0)
    private val preferences = TrackerPreferencesDataSource(
        DataStoreFactory.create(ProtoSerializer(0) as Serializer<app.settings.UserPreferences>, scope = scope) { context.dataStoreFile("login_screen_test.pb") },
        LegacyPreferences(context.getSharedPreferences("login_screen_test", Context.MODE_PRIVATE)),
        DefaultTrackerSettingsStore(),
    )
    private val noSocialLogins = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ScopedAccountRepository::class.java),
    ) { _, _, _ -> error("no Facebook or Google login here") } as ScopedAccountRepository

    /** The view model as the app builds it, its account repository pointed at the local server. */
    private fun viewModel(): LoginViewModel {
        System.setProperty(ApiHosts.HOST_PROPERTY, "127.0.0.1")
        System.setProperty(ApiHosts.PORT_PROPERTY, server.baseUrl().trimEnd('/').substringAfterLast(':'))
        val client = OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor)
            .addInterceptor(RetrofitClientFactory(Authenticator(preferences))).build()
        val api = Retrofit.Builder().baseUrl("https://backend.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AccountApi::class.java)
        val trips = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(TripsRepository::class.java),
        ) { _, _, _ -> Unit } as TripsRepository
        val repository = AccountRepositoryImpl2(RetrofitAccountDataSource(api, context), preferences, trips)
        return LoginViewModel(repository, preferences, UnitFormatter(context), UiMessengerImpl(), context)
    }

    /** The login route composed in an activity, as the account graph shows it. */
    private fun compose(model: LoginViewModel): Node {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { loginRoute(noSocialLogins, {}, model = model) }
        settleUntil { ComposeHost.rootOf(activity).findAll { it.onValueChange != null }.isNotEmpty() }
        return ComposeHost.rootOf(activity)
    }

    private fun Node.field(label: String): Node =
        findAll { it.onValueChange != null }.first { field -> field.findByText(label) != null }

    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            ComposeHost.settle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
    }

    @Test
    fun loginWithAnEmptyEmailIsRefusedAndTheFieldShowsTheError() {
        val model = viewModel()
        val root = compose(model)

        root.field("Password").input("secret")
        root.findByText("Login")!!.click()
        ComposeHost.settle()

        assertEquals(true, root.field("E-mail").props["isError"])
        assertEquals(false, root.field("Password").props["isError"])
        assertNull(model.loginResult.value)
        assertNull(runBlocking { preferences.getAccessToken() })
    }

    @Test
    fun aRegisteredUserLogsInAndSeesTheAccount() {
        val model = viewModel()
        runBlocking {
            model.repository.register(profile.UserProfile(0, "Cy", "Lane", "cy@mail.test", null, null, null, null, null, null), "Cy", "pw").collect {}
            model.repository.logout()
        }
        val root = compose(model)

        root.field("E-mail").input("cy@mail.test")
        root.field("Password").input("pw")
        root.findByText("Login")!!.click()
        settleUntil { root.findByText("Logout") != null }

        assertNotNull(root.dump(), root.findByText("Cy Lane"))
        assertNotNull(root.findByText("cy@mail.test"))
        assertNotNull(runBlocking { preferences.getAccessToken() })
    }

    @Test
    fun registrationWithPasswordsThatDifferIsRefusedAndTheConfirmationShowsTheError() {
        val model = viewModel()
        val root = compose(model)
        root.findByText("Register")!!.click()
        ComposeHost.settle()

        root.field("Name").input("Cy")
        root.field("E-mail").input("cy@mail.test")
        root.field("Password").input("pw")
        root.field("Confirm password").input("px")
        root.findByText("Register")!!.click()
        ComposeHost.settle()

        assertEquals(true, root.field("Confirm password").props["isError"])
        assertEquals(false, root.field("E-mail").props["isError"])
        assertNull(model.loginResult.value)
    }
}
