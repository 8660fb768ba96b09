/*
 * Marker interface with no members, implemented by LocationPermissionHandler.
 */
package com.quanoria.android.apps.corelocation;

public interface PermissionHandler {
}
