/*
 * Tests SkiResortsRepositoryImplementation through ApiSkiResortsDataSource and a Retrofit API
 * aimed at a LocalBackend server, to which the tests add resorts as JSON. The tests check listing,
 * search by name, and paging with getNextPlaces, including its failure before any first page,
 * through the LoadState results. One proxy implementing both Authenticator and PreferencesStore,
 * answering null to every call, fills those two parameters of the data source.
 */
package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.backendRetrofit
import android.content.Context
import com.quanoria.android.apps.networktrip.ApiSkiResorts
import com.quanoria.android.apps.networktrip.ApiSkiResortsDataSource
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SkiResortsRepositoryImplementationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend()
    private val server = backend.server

    /**
     * JUnit 4 creates a new test instance per test, so each test gets its own backend and
     * repository.
     */
    private val repository = run {
        val api = backendRetrofit().create(ApiSkiResorts::class.java)
        // The resorts source reads neither the sign-in nor the settings.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(auth.Authenticator::class.java, PreferencesStore::class.java)) { _, _, _ -> null }
        SkiResortsRepositoryImplementation(ApiSkiResortsDataSource(api, unused as auth.Authenticator, unused as PreferencesStore, context))
    }

    @After
    fun tearDown() {
        // Closing the backend after each test shuts down its server.
        backend.close()
    }

    /**
     * JSON for one resort; only the id and the name vary, and the rest is fixed.
     */
    private fun resort(id: Int, name: String) =
        """{"id":$id,"name":"$name","url":"https://resorts.example/$id","latitude":46.0,"longitude":7.7,"download_url":null}"""

    @Suppress("UNCHECKED_CAST")
    private fun names(state: LoadState<*>) = ((state as LoadState.Success<*>).data as List<app.tracker.mapmodel.SkiResortPlace>).map { it.name }

    @Test
    fun resortsAreListedAndSearchedByName() = runBlocking {
        server.addSkiResort(resort(1, "Zermatt"))
        server.addSkiResort(resort(2, "Verbier"))
        assertEquals(listOf("Zermatt", "Verbier"), names(repository.getPlaces()))
        // "verb" finds "Verbier", so the match ignores case.
        assertEquals(listOf("Verbier"), names(repository.search("verb")))
    }

    @Test
    fun aSearchForANameWithAnAmpersandFindsThatResort() = runBlocking {
        server.addSkiResort(resort(1, "Les Gets & Morzine"))
        server.addSkiResort(resort(2, "Gets Valley"))
        // Only the resort whose name holds the whole term, ampersand included, is found; the other
        // shares only the word "Gets".
        assertEquals(listOf("Les Gets & Morzine"), names(repository.search("Gets & Morzine")))
    }

    @Test
    fun aLoadedListStaysAsItWasWhenTheNextPageLoads() = runBlocking {
        // Pages of 50: three pages.
        (1..120).forEach { server.addSkiResort(resort(it, "Resort $it")) }
        // The first call loads the first page of 50.
        repository.getPlaces()
        // The second page brings the list to 100.
        val shown = (repository.getNextPlaces() as LoadState.Success<*>).data as List<*>
        assertEquals(120, names(repository.getNextPlaces()).size)
        // The list handed out with the second page still has 100 after the third page gives 120,
        // so the repository does not extend a list it has already returned.
        assertEquals(100, shown.size)
    }

    @Test
    fun thereIsNoNextPageBeforeTheFirst() = runBlocking {
        // With no first page loaded, getNextPlaces answers Failure(UnknownFailure).
        assertEquals(LoadState.Failure(Failure.UnknownFailure), repository.getNextPlaces())
    }
}
