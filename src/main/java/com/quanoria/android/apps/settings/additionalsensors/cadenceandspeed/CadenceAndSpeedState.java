/*
 * Marker type implemented by PairingState, Connecting, Connected and NoData; it declares no
 * members.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed;

public interface CadenceAndSpeedState {}
