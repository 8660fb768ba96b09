/*
 * Empty interface that declares no members, so implementers have nothing to provide.
 */
package com.quanoria.android.apps.networktrip;

public interface NetworkTripEvent {
}
