package com.quanoria.android.apps.recommendation.lib.android;

import com.quanoria.android.apps.tracker.app.R;

/**
 * The string ids of the more-apps rows.
 */
public abstract class StringIds {
    public static int mNew = R.string.mNew;
}
