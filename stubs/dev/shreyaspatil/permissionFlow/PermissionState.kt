// Stand-in for PermissionState of dev.shreyaspatil's permission-flow-android (not served).
package dev.shreyaspatil.permissionFlow

data class PermissionState(
    val permission: String,
    val isGranted: Boolean,
    val isRationaleRequired: Boolean?,
)
