/*
 * Composes LifecycleEventEffect.OnLifecycleEvent in an activity that has only been created, then
 * moves the activity through start, resume and pause, and checks that the handler saw each event
 * in order. ON_CREATE is expected even though the effect is composed only after creation.
 */
package com.tallelix.coreui.extension

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleEventEffectTest {

    /** The compiled Java effect hands each lifecycle event of the activity to the handler. */
    @Test
    fun forwardsLifecycleEventsToTheHandler() {
        val events = ArrayList<Lifecycle.Event>()
        val handler = object : ph.n_2<Any?, Any?, Any?> {
            override fun invoke(source: Any?, event: Any?): Any? {
                events.add(event as Lifecycle.Event)
                return Unit
            }
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        controller.get().setContent { LifecycleEventEffect.OnLifecycleEvent(handler, currentComposer, 0) }
        ComposeHost.settle()
        controller.start().resume()
        ComposeHost.settle()
        // No settle follows the pause; the handler must already have ON_PAUSE when pause returns.
        controller.pause()
        assertEquals(listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE), events)
    }
}
