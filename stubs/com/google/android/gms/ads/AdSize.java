// Stand-in for Google Mobile Ads (play-services-ads, not served): AdSize, a banner's size in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return height == AUTO_HEIGHT ? AUTO_HEIGHT : toPixels(context, height);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static int widthDp(Context context, int width) {
        if (width != FULL_WIDTH) return width;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    private static int heightDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }

    /** An anchored adaptive banner: 15% of the screen height, kept between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = Math.max(50, Math.min(90, Math.round(heightDp(context) * 0.15f)));
        return new AdSize(widthDp(context, width), height);
    }

    /** An inline adaptive banner: as high as the current orientation's screen allows. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(widthDp(context, width), Math.max(50, heightDp(context)));
    }

    @Override
    public String toString() { return width + "x" + height + "_as"; }
}
