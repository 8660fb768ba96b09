/*
 * Holds one static a_2 instance, built with a fixed key and the camera permission rationale text.
 */
package com.quanoria.android.apps.camera;

public abstract class CameraScreenComposables {
    public static final androidx.compose.runtime.internal.a_2 cameraScreenLambda = new androidx.compose.runtime.internal.a_2(-649044544, CameraPermissionRationaleTextKt.getCameraPermissionRationaleText(), false);
}
