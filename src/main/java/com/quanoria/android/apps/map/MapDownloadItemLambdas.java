/*
 * Three shared a_2 values, each created once at class load by wrapping a singleton content object
 * from this package with a fixed number and false.
 */
package com.quanoria.android.apps.map;

import androidx.compose.runtime.internal.a_2;

public abstract class MapDownloadItemLambdas {
    public static final a_2 downloadItemLambda1 = new a_2(-511441018, MapDownloadCloseButtonContent.INSTANCE, false);
    public static final a_2 downloadItemLambda2 = new a_2(207651741, MapDownloadCancelButtonContent.INSTANCE, false);
    public static final a_2 downloadItemLambda3 = new a_2(1338834733, MapDownloadButtonText.INSTANCE, false);
}
