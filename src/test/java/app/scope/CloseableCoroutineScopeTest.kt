/*
 * Checks that closing a CloseableCoroutineScope cancels the Job in its context, and that closing a
 * scope with no Job returns without throwing.
 */
package app.scope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloseableCoroutineScopeTest {
    @Test
    fun closeCancelsTheJobOfTheContext() {
        val job = Job()
        val scope = CloseableCoroutineScope(job + Dispatchers.Unconfined)

        scope.close()

        assertTrue(job.isCancelled)
    }

    @Test
    fun closeWithoutAJobDoesNothing() {
        // The test passes as long as close does not throw.
        CloseableCoroutineScope(Dispatchers.Unconfined).close()
    }
}
