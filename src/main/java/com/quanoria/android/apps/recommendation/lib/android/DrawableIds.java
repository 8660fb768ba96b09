/*
 * Exposes two drawable resource ids from the app's R class as non-final static fields.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import com.quanoria.android.apps.tracker.app.R;

public abstract class DrawableIds {
    public static int image_24px = R.drawable.image_24px;
    public static int star_rate_24px = R.drawable.star_rate_24px;
}
