package com.quanoria.android.apps.camera.navigation

import navigation.NavigationKeys

/** The camera screen's navigation keys (a value: the nav graph builder passes it on). */
object CameraRoute : NavigationKeys {
    // {photoPath} is a placeholder argument in the route template, kept separate from
    // destination.
    override fun route(): String = "camera_route/{photoPath}"

    override fun destination(): String = "camera_destination"
}
