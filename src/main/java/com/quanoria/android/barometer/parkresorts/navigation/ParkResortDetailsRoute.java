package com.quanoria.android.barometer.parkresorts.navigation;

public final class ParkResortDetailsRoute implements routing.NavigationKeys {
    public static final ParkResortDetailsRoute INSTANCE = new ParkResortDetailsRoute();

    @Override // routing.NavigationKeys
    public final String getRoutePattern() {
        // The pattern carries one path argument, {id}, which every concrete route must fill in.
        return "park_resort_details_route/{id}";
    }

    @Override // routing.NavigationKeys
    public final String getDestinationName() {
        return "park_resort_details_destination";
    }
}
