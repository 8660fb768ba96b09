/*
 * Declares no members, so implementing it adds no methods.
 */
package com.quanoria.android.apps.ads.lib.android.main;

public interface AdvertViewerMarker {
}
