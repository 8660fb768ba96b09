package com.quanoria.android.apps.recommendation.lib.android;

/**
 * Readers refer to these fields exactly as spelled, so renaming one breaks every reference to it.
 */
public abstract class LayoutIds {
    public static int recommendatation_recycler_view_item = 2131558562;
    public static int recommendation_fragment = 2131558563;
    public static int recommendation_fragment_feedback = 2131558564;
}
