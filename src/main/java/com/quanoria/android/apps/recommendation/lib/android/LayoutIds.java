/*
 * Holds layout resource ids as non-final statics. Two are copied from the R class, and the
 * feedback layout id is a fixed integer literal.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import com.quanoria.android.apps.tracker.app.R;

public abstract class LayoutIds {
    public static int recommendatation_recycler_view_item = R.layout.recommendatation_recycler_view_item;
    public static int recommendation_fragment = R.layout.recommendation_fragment;
    public static int recommendation_fragment_feedback = 2131558564;
}
