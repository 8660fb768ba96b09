package com.quanoria.android.apps.camera.navigation;

import navigation.NavigationKeys;

public final class CameraRoute implements NavigationKeys {
    public static final CameraRoute INSTANCE = new CameraRoute();

    @Override
    public final String route() {
        // {photoPath} is a placeholder argument in the route template, kept separate from
        // destination.
        return "camera_route/{photoPath}";
    }

    @Override
    public final String destination() {
        return "camera_destination";
    }
}
