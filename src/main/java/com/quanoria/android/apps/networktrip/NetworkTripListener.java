/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.quanoria.android.apps.networktrip;

public interface NetworkTripListener {
}
