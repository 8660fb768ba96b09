/*
 * Implemented by OfflineMapsLoadingState and OfflineMapsContentState; it declares no members.
 */
package com.quanoria.android.apps.offlinemaps;

public interface OfflineMapsState {
}
