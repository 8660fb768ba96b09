package com.quanoria.android.apps.recommendation.lib.android;

/**
 * These are static, non-final int handles looked up by field name. Any reader sees a reassignment,
 * and nothing here checks two values for a clash.
 */
public abstract class ViewIds {
    public static int button = 2131361925;
    public static int description = 2131361997;
    public static int image = 2131362096;
    public static int mainContainer = 2131362135;
    public static int name = 2131362201;
    public static int openButton = 2131362229;
    public static int rating = 2131362280;
    public static int recyclerView = 2131362283;
    public static int rootContainer = 2131362293;
    public static int title = 2131362403;
}
