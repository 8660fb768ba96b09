/*
 * Holds ten view ids copied from the app's R class into non-final static fields. Each field has
 * the same name as its R.id entry.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import com.quanoria.android.apps.tracker.app.R;

public abstract class ViewIds {
    public static int button = R.id.button;
    public static int description = R.id.description;
    public static int image = R.id.image;
    public static int mainContainer = R.id.mainContainer;
    public static int name = R.id.name;
    public static int openButton = R.id.openButton;
    public static int rating = R.id.rating;
    public static int recyclerView = R.id.recyclerView;
    public static int rootContainer = R.id.rootContainer;
    public static int title = R.id.title;
}
