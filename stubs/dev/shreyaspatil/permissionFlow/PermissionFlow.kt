// Stand-in for PermissionFlow of dev.shreyaspatil's permission-flow-android (not served): the grant
// state of runtime permissions as state flows, read from the application context.
package dev.shreyaspatil.permissionFlow

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PermissionFlow private constructor(private val context: Context) {
    private val states = HashMap<String, MutableStateFlow<PermissionState>>()

    /** The grant state of the permission, read again now. */
    fun getPermissionState(permission: String): StateFlow<PermissionState> {
        val state = synchronized(states) {
            states.getOrPut(permission) { MutableStateFlow(read(permission)) }
        }
        state.value = read(permission)
        return state
    }

    /** Reads the given permissions again, after the user answered a request. */
    fun notifyPermissionsChanged(vararg permissions: String) {
        permissions.forEach { getPermissionState(it) }
    }

    private fun read(permission: String) = PermissionState(
        permission,
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED,
        null,
    )

    companion object {
        @Volatile
        private var instance: PermissionFlow? = null

        /** The library's startup step: binds the instance to the application. */
        @JvmStatic
        fun init(context: Context) {
            instance = PermissionFlow(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): PermissionFlow =
            instance ?: synchronized(this) {
                instance ?: PermissionFlow(currentApplication()).also { instance = it }
            }

        // The library starts itself with the app; here the running application is looked up.
        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
