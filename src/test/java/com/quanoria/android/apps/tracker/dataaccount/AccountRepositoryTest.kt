/*
 * Tests AccountRepositoryImpl2 as LocalBackend builds it, with file-backed preferences and a trips
 * stub that records each call into tripCalls. Register, login and updateUser return flows, which
 * are gathered whole with toList. The first element is expected to be Loading and the last to be
 * Success or Failure. Sign-in state is observed through the access token in preferences and
 * through userFlow.
 */
package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.filePreferences
import com.quanoria.android.apps.history.unusedTrips
import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.UserProfile

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * With SupervisorJob, one failing child does not cancel the preferences' other work; the whole
     * scope is cancelled in tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val backend = LocalBackend()
    private val tripCalls = mutableListOf<String>()

    private val preferences = filePreferences(context, scope, "account_test")

    /** The repository as the app builds it, pointed at the local server; its trips repository records what it is asked. */
    private fun repository(): AccountRepositoryImpl2 = backend.accountRepository(context, preferences, unusedTrips(tripCalls))

    @After
    fun tearDown() {
        backend.close()
        scope.cancel()
    }

    @Test
    fun registeredAccountLogsInAndIsTheSignedInUser() = runBlocking {
        val repository = repository()
        val user = UserProfile(0, "Ann", "Hill", "ann@mail.test", null, null, null, null, null, null)

        val registration = repository.register(user, "Ann", "secret").toList()
        assertEquals(LoadState.Loading, registration.first())
        assertTrue(registration.last() is LoadState.Success)
        // Registration also asks the trips repository to synchronize.
        assertTrue("synchronize" in tripCalls)

        repository.logout()
        assertNull(preferences.getAccessToken())

        val login = repository.login("ann@mail.test", "secret").toList()
        // A successful login's last state carries the token; the cast throws if login failed.
        val token = (login.last() as LoadState.Success).data
        assertEquals(token, preferences.getAccessToken())

        // userFlow can emit Loading first, so first waits for the Success state.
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

        // A wrong password ends in NotAuthenticated, not in an exception.
        assertEquals(LoadState.Failure(CommonFailure.NotAuthenticated), login.last())
        assertNull(preferences.getAccessToken())
    }

    @Test
    fun noOneSignedInIsNotLoggedIn() = runBlocking {
        // Skips any Loading states. With no token stored, the state that follows is the
        // NotLoggedIn failure.
        val state = repository().userFlow().first { it !is LoadState.Loading }
        assertEquals(LoadState.Failure(CommonFailure.NotLoggedIn), state)
    }

    @Test
    fun changedProfileIsStoredOnTheServerAndShownAsTheUser() = runBlocking {
        val repository = repository()
        repository.register(UserProfile(0, "Di", "Lee", "di@mail.test", null, null, null, null, null, null), "Di", "pw").toList()
        val signedIn = (repository.userFlow().first { it is LoadState.Success } as LoadState.Success).data

        // The copy changes only the first name and weight, so the last name stays Lee.
        val update = repository.updateUser(signedIn.copy(firstName = "Diana", weight = 61f)).toList()

        assertEquals(LoadState.Loading, update.first())
        val stored = (update.last() as LoadState.Success).data
        assertEquals("Diana", stored.firstName)
        assertEquals(61f, stored.weight)
        // The repository's cached user shows the update, giving "Diana" joined with the unchanged
        // "Lee".
        assertEquals("Diana Lee", repository.currentUser?.displayName())
    }
}
