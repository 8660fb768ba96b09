package androidx.compose

import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import androidx.compose.runtime.standin.emit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.j_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeStandInTest {

    private fun label(text: String, onClick: (() -> Unit)? = null) {
        currentComposer.emit("Button", { n -> n.text = text; n.onClick = onClick })
    }

    /** Source level: a remembered state, a click that changes it, a recomposition that shows it. */
    @Test
    fun sourceLevelStateSurvivesAndRecomposesOnClick() {
        val host = ComposeHost.create(this)
        var loaded = false
        host.setContent {
            var count by remember { mutableStateOf(0) }
            LaunchedEffect(Unit) {
                kotlinx.coroutines.delay(100)
                loaded = true
            }
            label("Count $count") { count++ }
            if (count > 1) label("Many")
        }
        ComposeHost.settle()
        assertEquals(false, loaded)
        ComposeHost.advanceBy(100)
        assertEquals(true, loaded)
        host.root.findByText("Count 0")!!.click()
        ComposeHost.settle()
        assertNotNull(host.root.findByText("Count 1"))
        assertNull(host.root.findByText("Many"))
        host.root.findByText("Count 1")!!.click()
        ComposeHost.settle()
        assertNotNull(host.root.findByText("Many"))
        assertEquals(listOf("Count 2", "Many"), host.root.texts())
    }

    /** Compiled form: explicit composer and changed, groups and remembered slots by hand. */
    private fun counter(composer: Composer, changed: Int) {
        val c = composer as o_2
        c.X(-1001)
        // a layout node as the Java screens make it: node properties set only when new or changed
        c.Z()
        if (c.O) c.m { Node("Box") } else c.i0()
        rk.a_2.m0(c, "box", { n: Node, v: Any? -> n.props["name"] = v })
        if (c.O || c.K() != 7) c.f0(7)
        c.r(true)
        c.W(-492369756)
        var state = c.K()
        if (state === j_2.a) {
            state = mutableStateOf(0)
            c.f0(state)
        }
        c.r(false)
        @Suppress("UNCHECKED_CAST")
        val count = state as MutableState<Int>
        c.emit("Button", { n -> n.text = "Clicked ${count.value}"; n.onClick = { count.value += 1 } })
        c.t()?.updateScope { cc, ch -> counter(cc, ch or 1) }
    }

    @Test
    fun compiledFormKeepsSlotsAndRecomposes() {
        val host = ComposeHost.create(this)
        host.setContent { composer: Composer, changed: Int -> counter(composer, changed) }
        host.root.findByText("Clicked 0")!!.click()
        host.root.findByText("Clicked 0")!!.click()
        ComposeHost.settle()
        assertEquals(listOf("Clicked 2"), host.root.texts())
        assertEquals("box", host.root.children[0].props["name"])
    }

    class CounterModel : ViewModel() {
        var opened = 0
    }

    /** An activity's content: a NavHost whose second route gets its view model from the entry. */
    @Test
    fun activityContentNavigatesBetweenRoutes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(navController = nav, startDestination = "first") {
                composable("first") { label("Open") { nav.navigate("second") } }
                composable("second") {
                    val model = hiltViewModel<CounterModel>()
                    label("Second ${++model.opened > 0}")
                }
            }
        }
        ComposeHost.settle()
        ComposeHost.rootOf(activity).findByText("Open")!!.click()
        ComposeHost.settle()
        assertNotNull(ComposeHost.rootOf(activity).findByText("Second true"))
        assertNull(ComposeHost.rootOf(activity).findByText("Open"))
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeHost.settle()
        assertNotNull(ComposeHost.rootOf(activity).findByText("Open"))
    }
}
