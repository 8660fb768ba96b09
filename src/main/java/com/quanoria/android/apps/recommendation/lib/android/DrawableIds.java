package com.quanoria.android.apps.recommendation.lib.android;

/**
 * These fields are static and not final, so reassigning one changes what every later reader sees.
 */
public abstract class DrawableIds {
    public static int image_24px = 2131231138;
    public static int star_rate_24px = 2131231311;
}
