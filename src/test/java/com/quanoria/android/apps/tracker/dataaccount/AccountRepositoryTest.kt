package com.quanoria.android.apps.tracker.dataaccount

import android.content.Context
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
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import legacypreferences.LegacyPreferences
import loadstate.LoadState
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.UserProfile
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trackersettingsimpl.DefaultTrackerSettingsStore

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val server = LocalApiServer.start(0)
    private val tripCalls = mutableListOf<String>()

    private val preferences = TrackerPreferencesDataSource(
        DataStoreFactory.create(ProtoSerializer(0) as Serializer<app.settings.UserPreferences>, scope = scope) { context.dataStoreFile("account_test.pb") },
        LegacyPreferences(context.getSharedPreferences("account_test", Context.MODE_PRIVATE)),
        DefaultTrackerSettingsStore(),
    )

    /** The trips repository is not what these tests are about: it records what the account asks of it. */
    private val trips = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(TripsRepository::class.java),
    ) { _, method, _ -> tripCalls.add(method.name); Unit } as TripsRepository

    /** The repository as the app builds it: the backend client with the token header, pointed at the local server. */
    private fun repository(): AccountRepositoryImpl2 {
        val port = server.baseUrl().trimEnd('/').substringAfterLast(':')
        System.setProperty(ApiHosts.HOST_PROPERTY, "127.0.0.1")
        System.setProperty(ApiHosts.PORT_PROPERTY, port)
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiHosts.interceptor)
            .addInterceptor(RetrofitClientFactory(Authenticator(preferences)))
            .build()
        val api = Retrofit.Builder().baseUrl("https://backend.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AccountApi::class.java)
        return AccountRepositoryImpl2(RetrofitAccountDataSource(api, context), preferences, trips)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
    }

    @Test
    fun registeredAccountLogsInAndIsTheSignedInUser() = runBlocking {
        val repository = repository()
        val user = UserProfile(0, "Ann", "Hill", "ann@mail.test", null, null, null, null, null, null)

        val registration = repository.register(user, "Ann", "secret").toList()
        assertEquals(LoadState.Loading, registration.first())
        assertTrue(registration.last() is LoadState.Success)
        assertTrue("synchronize" in tripCalls)

        repository.logout()
        assertNull(preferences.getAccessToken())

        val login = repository.login("ann@mail.test", "secret").toList()
        val token = (login.last() as LoadState.Success).data
        assertEquals(token, preferences.getAccessToken())

        val signedIn = repository.userFlow().first { it is LoadState.Success } as LoadState.Success
        assertEquals("Ann Hill", signedIn.data.displayName())
        assertEquals("ann@mail.test", signedIn.data.email)
        assertEquals(false, signedIn.data.isGarminConnected)
    }

    @Test
    fun wrongPasswordIsRefusedAndNoTokenIsStored() = runBlocking {
        val repository = repository()
        repository.register(UserProfile(0, "Bo", null, "bo@mail.test", null, null, null, null, null, null), "Bo", "right").toList()
        repository.logout()

        val login = repository.login("bo@mail.test", "wrong").toList()

        assertEquals(LoadState.Failure(CommonFailure.ServerError), login.last())
        assertNull(preferences.getAccessToken())
    }

    @Test
    fun noOneSignedInIsNotLoggedIn() = runBlocking {
        val state = repository().userFlow().first { it !is LoadState.Loading }
        assertEquals(LoadState.Failure(CommonFailure.NotLoggedIn), state)
    }

    @Test
    fun changedProfileIsStoredOnTheServerAndShownAsTheUser() = runBlocking {
        val repository = repository()
        repository.register(UserProfile(0, "Di", "Lee", "di@mail.test", null, null, null, null, null, null), "Di", "pw").toList()
        val signedIn = (repository.userFlow().first { it is LoadState.Success } as LoadState.Success).data

        val update = repository.updateUser(signedIn.copy(firstName = "Diana", weight = 61f)).toList()

        assertEquals(LoadState.Loading, update.first())
        val stored = (update.last() as LoadState.Success).data
        assertEquals("Diana", stored.firstName)
        assertEquals(61f, stored.weight)
        assertEquals("Diana Lee", repository.currentUser?.displayName())
    }
}
