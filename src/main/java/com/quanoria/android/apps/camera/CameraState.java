/*
 * Common type for the camera screen's states Content, ErrorState and TakePhoto.
 */
package com.quanoria.android.apps.camera;

public interface CameraState {
}
