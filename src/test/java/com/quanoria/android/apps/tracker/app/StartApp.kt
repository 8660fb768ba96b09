package com.quanoria.android.apps.tracker.app

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.standin.ComposeHost
import localapi.LocalApiServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command (not a test: surefire runs it only when named, see the README): starts the
 * local web API server, lets Robolectric create the manifest's Application, then starts the
 * manifest's launcher activity and prints what its first screen shows. With -Dstart.route=ROUTE
 * the activity is opened on that route (a navigation deep link), for example history_route.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val named = app.packageManager.getApplicationInfo(app.packageName, 0).className
        check(app.javaClass.name == named) { "The manifest names the Application $named, the test configuration another" }
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "The manifest names no launcher activity"
        }
        val route = System.getProperty("start.route")?.takeIf { it.isNotBlank() }
        if (route != null) {
            // A deep link into the navigation graph, handled in the same task
            launch.data = Uri.parse("android-app://androidx.navigation/$route")
            launch.flags = 0
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        println("Launcher activity: ${activityClass.name}" + (route?.let { " (route $it)" } ?: ""))
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        ComposeHost.settle()
        println(ComposeHost.dump(activity))
    }

    companion object {
        private var api: LocalApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startApi() {
            val server = LocalApiServer.start(System.getProperty("api.port")?.toIntOrNull() ?: 0)
            api = server
            System.setProperty("api.host", "127.0.0.1")
            System.setProperty("api.port", java.net.URI(server.baseUrl()).port.toString())
            println("Local web API: ${server.baseUrl()}")
        }

        @JvmStatic
        @AfterClass
        fun stopApi() {
            api?.stop()
        }
    }
}
