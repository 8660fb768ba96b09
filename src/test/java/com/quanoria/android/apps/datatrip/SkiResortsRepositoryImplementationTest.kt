package com.quanoria.android.apps.datatrip

import android.content.Context
import com.quanoria.android.apps.networktrip.ApiSkiResorts
import com.quanoria.android.apps.networktrip.ApiSkiResortsDataSource
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class SkiResortsRepositoryImplementationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = LocalApiServer.start(0)

    private val repository = run {
        System.setProperty(ApiHosts.HOST_PROPERTY, "127.0.0.1")
        System.setProperty(ApiHosts.PORT_PROPERTY, server.baseUrl().trimEnd('/').substringAfterLast(':'))
        val api = Retrofit.Builder().baseUrl("https://backend.example/")
            .client(OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiSkiResorts::class.java)
        // The resorts source reads neither the sign-in nor the settings.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(auth.Authenticator::class.java, PreferencesStore::class.java)) { _, _, _ -> null }
        SkiResortsRepositoryImplementation(ApiSkiResortsDataSource(api, unused as auth.Authenticator, unused as PreferencesStore, context))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
    }

    private fun resort(id: Int, name: String) =
        """{"id":$id,"name":"$name","url":"https://resorts.example/$id","latitude":46.0,"longitude":7.7,"download_url":null}"""

    @Suppress("UNCHECKED_CAST")
    private fun names(state: LoadState<*>) = ((state as LoadState.Success<*>).data as List<app.tracker.mapmodel.SkiResortPlace>).map { it.name }

    @Test
    fun resortsAreListedAndSearchedByName() = runBlocking {
        server.addSkiResort(resort(1, "Zermatt"))
        server.addSkiResort(resort(2, "Verbier"))
        assertEquals(listOf("Zermatt", "Verbier"), names(repository.getPlaces()))
        assertEquals(listOf("Verbier"), names(repository.search("verb")))
    }

    @Test
    fun thereIsNoNextPageBeforeTheFirst() = runBlocking {
        assertEquals(LoadState.Failure(Failure.UnknownFailure), repository.getNextPlaces())
    }
}
