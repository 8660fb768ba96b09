/*
 * Pairs each styleable group with an int[] of attribute ids and gives every attribute an int field
 * holding its position in that array, so the value for attribute X of group G is found at G[G_X].
 * Index fields with a nonzero position get it from their initializer. The arrays and every index-0
 * field are assigned in the static block, which runs after the field initializers, in textual
 * order, during class initialization. Each array lists its ids in ascending numeric order. The
 * same id can sit at different positions in different arrays, so an index is only meaningful with
 * its own array.
 */
package app.res3;

public abstract class StyleableIds {
    /**
     * Three ids; anchorAngleDegrees, anchorPosition and clockwise sit at positions 0, 1 and 2.
     */
    public static int[] ArcLayout;
    public static int ArcLayout_anchorAngleDegrees;
    public static int ArcLayout_anchorPosition = 1;
    public static int ArcLayout_clockwise = 2;
    /**
     * A separate three-entry array; rotate, valign and weight sit at 0, 1 and 2.
     */
    public static int[] ArcLayout_Layout;
    public static int ArcLayout_Layout_layout_rotate;
    public static int ArcLayout_Layout_layout_valign = 1;
    public static int ArcLayout_Layout_layout_weight = 2;
    public static int[] BoxInsetLayout_Layout;
    /**
     * boxedEdges (0) and layout_boxedEdges (2) are distinct entries with different ids, so the two
     * names are not interchangeable.
     */
    public static int BoxInsetLayout_Layout_boxedEdges;
    public static int BoxInsetLayout_Layout_layout_box = 1;
    public static int BoxInsetLayout_Layout_layout_boxedEdges = 2;
    /**
     * 29 ids at positions 0 to 28. Position 0 holds the same id as RoundedDrawable[0], so both
     * groups have android_src at position 0.
     */
    public static int[] CircledImageView;
    public static int CircledImageView_android_src;
    public static int CircledImageView_background_border_cap = 1;
    public static int CircledImageView_background_border_color = 2;
    public static int CircledImageView_background_border_width = 3;
    public static int CircledImageView_background_color = 4;
    public static int CircledImageView_background_radius = 5;
    public static int CircledImageView_background_radius_percent = 6;
    public static int CircledImageView_background_radius_pressed = 7;
    public static int CircledImageView_background_radius_pressed_percent = 8;
    public static int CircledImageView_background_shadow_width = 9;
    public static int CircledImageView_circle_border_cap = 10;
    public static int CircledImageView_circle_border_color = 11;
    public static int CircledImageView_circle_border_width = 12;
    public static int CircledImageView_circle_color = 13;
    public static int CircledImageView_circle_padding = 14;
    public static int CircledImageView_circle_radius = 15;
    public static int CircledImageView_circle_radius_percent = 16;
    public static int CircledImageView_circle_radius_pressed = 17;
    public static int CircledImageView_circle_radius_pressed_percent = 18;
    public static int CircledImageView_clip_dimen = 19;
    public static int CircledImageView_image_circle_percentage = 20;
    public static int CircledImageView_image_horizontal_offcenter_percentage = 21;
    public static int CircledImageView_image_tint = 22;
    public static int CircledImageView_img_circle_percentage = 23;
    public static int CircledImageView_img_horizontal_offset_percentage = 24;
    public static int CircledImageView_img_padding = 25;
    public static int CircledImageView_img_tint = 26;
    public static int CircledImageView_shadow_width = 27;
    public static int CircledImageView_square_dimen = 28;
    /**
     * Four ids. The id of backgroundColor at position 0 is the same as
     * RoundedDrawable_backgroundColor's, which sits at position 1 there.
     */
    public static int[] CircularProgressLayout;
    public static int CircularProgressLayout_backgroundColor;
    public static int CircularProgressLayout_colorSchemeColors = 1;
    public static int CircularProgressLayout_indeterminate = 2;
    public static int CircularProgressLayout_strokeWidth = 3;
    /**
     * 17 ids at positions 0 to 16. Positions 12 to 14 repeat ArcLayout's three ids, and the text
     * attributes repeat ids from TextAppearance at shifted positions: textSize is 1 here but 0
     * there, and android_fontFamily is 7 here but 10 there.
     */
    public static int[] CurvedTextView;
    /**
     * Positions follow the order of the ids in the array, not the alphabetical order of the field
     * names, so anchorAngleDegrees is 12 while android_textAppearance is 0.
     */
    public static int CurvedTextView_anchorAngleDegrees = 12;
    public static int CurvedTextView_anchorPosition = 13;
    public static int CurvedTextView_android_ellipsize = 5;
    public static int CurvedTextView_android_fontFamily = 7;
    public static int CurvedTextView_android_fontFeatureSettings = 9;
    public static int CurvedTextView_android_fontVariationSettings = 10;
    public static int CurvedTextView_android_letterSpacing = 8;
    public static int CurvedTextView_android_text = 6;
    public static int CurvedTextView_android_textAppearance;
    public static int CurvedTextView_android_textColor = 4;
    public static int CurvedTextView_android_textFontWeight = 11;
    public static int CurvedTextView_android_textSize = 1;
    public static int CurvedTextView_android_textStyle = 3;
    public static int CurvedTextView_android_typeface = 2;
    public static int CurvedTextView_clockwise = 14;
    public static int CurvedTextView_maxSweepDegrees = 15;
    public static int CurvedTextView_minSweepDegrees = 16;
    /**
     * 26 ids. Positions 0 to 12 are the pageIndicatorDot attributes and 13 to 25 are the
     * wsPageIndicatorDot ones, with the same thirteen names in the same order.
     */
    public static int[] PageIndicatorView;
    public static int PageIndicatorView_pageIndicatorDotColor;
    public static int PageIndicatorView_pageIndicatorDotColorSelected = 1;
    public static int PageIndicatorView_pageIndicatorDotFadeInDuration = 2;
    public static int PageIndicatorView_pageIndicatorDotFadeOutDelay = 3;
    public static int PageIndicatorView_pageIndicatorDotFadeOutDuration = 4;
    public static int PageIndicatorView_pageIndicatorDotFadeWhenIdle = 5;
    public static int PageIndicatorView_pageIndicatorDotRadius = 6;
    public static int PageIndicatorView_pageIndicatorDotRadiusSelected = 7;
    public static int PageIndicatorView_pageIndicatorDotShadowColor = 8;
    public static int PageIndicatorView_pageIndicatorDotShadowDx = 9;
    public static int PageIndicatorView_pageIndicatorDotShadowDy = 10;
    public static int PageIndicatorView_pageIndicatorDotShadowRadius = 11;
    public static int PageIndicatorView_pageIndicatorDotSpacing = 12;
    /**
     * Subtracting 13 from any ws position gives the position of the attribute with the same name
     * minus the ws prefix. For example, wsPageIndicatorDotSpacing is 25, and 25 minus 13 is 12,
     * the position of pageIndicatorDotSpacing.
     */
    public static int PageIndicatorView_wsPageIndicatorDotColor = 13;
    public static int PageIndicatorView_wsPageIndicatorDotColorSelected = 14;
    public static int PageIndicatorView_wsPageIndicatorDotFadeInDuration = 15;
    public static int PageIndicatorView_wsPageIndicatorDotFadeOutDelay = 16;
    public static int PageIndicatorView_wsPageIndicatorDotFadeOutDuration = 17;
    public static int PageIndicatorView_wsPageIndicatorDotFadeWhenIdle = 18;
    public static int PageIndicatorView_wsPageIndicatorDotRadius = 19;
    public static int PageIndicatorView_wsPageIndicatorDotRadiusSelected = 20;
    public static int PageIndicatorView_wsPageIndicatorDotShadowColor = 21;
    public static int PageIndicatorView_wsPageIndicatorDotShadowDx = 22;
    public static int PageIndicatorView_wsPageIndicatorDotShadowDy = 23;
    public static int PageIndicatorView_wsPageIndicatorDotShadowRadius = 24;
    public static int PageIndicatorView_wsPageIndicatorDotSpacing = 25;
    /**
     * Four ids at positions 0 to 3.
     */
    public static int[] RoundedDrawable;
    public static int RoundedDrawable_android_src;
    public static int RoundedDrawable_backgroundColor = 1;
    public static int RoundedDrawable_clipEnabled = 2;
    public static int RoundedDrawable_radius = 3;
    /**
     * 19 ids at positions 0 to 18. The unprefixed fontFamily (15) and fontVariationSettings (16)
     * are separate entries from android_fontFamily (10) and android_fontVariationSettings (13).
     */
    public static int[] TextAppearance;
    public static int TextAppearance_android_fontFamily = 10;
    public static int TextAppearance_android_fontFeatureSettings = 12;
    public static int TextAppearance_android_fontVariationSettings = 13;
    public static int TextAppearance_android_letterSpacing = 11;
    public static int TextAppearance_android_shadowColor = 6;
    public static int TextAppearance_android_shadowDx = 7;
    public static int TextAppearance_android_shadowDy = 8;
    public static int TextAppearance_android_shadowRadius = 9;
    public static int TextAppearance_android_textColor = 3;
    public static int TextAppearance_android_textColorHint = 4;
    public static int TextAppearance_android_textColorLink = 5;
    public static int TextAppearance_android_textFontWeight = 14;
    /**
     * No initializer; the static block sets it to 0.
     */
    public static int TextAppearance_android_textSize;
    public static int TextAppearance_android_textStyle = 2;
    public static int TextAppearance_android_typeface = 1;
    public static int TextAppearance_fontFamily = 15;
    public static int TextAppearance_fontVariationSettings = 16;
    public static int TextAppearance_textAllCaps = 17;
    public static int TextAppearance_textLocale = 18;
    /**
     * A one-entry array whose only id equals CurvedTextView[0], the android_textAppearance slot
     * there.
     */
    public static int[] TextViewAppearance;
    public static int TextViewAppearance_android_textAppearance;
    /**
     * Three ids; actionMenu is 0, drawerTitle 1 and showOverflowInPeek 2.
     */
    public static int[] WearableActionDrawerView;
    public static int WearableActionDrawerView_actionMenu;
    public static int WearableActionDrawerView_drawerTitle = 1;
    public static int WearableActionDrawerView_showOverflowInPeek = 2;
    /**
     * Seven ids. The camel-case and underscore names are separate entries: drawerContent is 2 and
     * drawer_content 3, peekView is 5 and peek_view 6.
     */
    public static int[] WearableDrawerView;
    public static int WearableDrawerView_android_background;
    public static int WearableDrawerView_android_elevation = 1;
    public static int WearableDrawerView_drawerContent = 2;
    public static int WearableDrawerView_drawer_content = 3;
    public static int WearableDrawerView_enableAutoPeek = 4;
    public static int WearableDrawerView_peekView = 5;
    public static int WearableDrawerView_peek_view = 6;
    /**
     * A one-entry array; navigationStyle holds its only position, 0.
     */
    public static int[] WearableNavigationDrawerView;
    public static int WearableNavigationDrawerView_navigationStyle;
    /**
     * Six ids, again with camel-case and underscore names as separate entries in adjacent pairs:
     * bezelWidth 0 and bezel_width 1, through scrollDegreesPerScreen 4 and
     * scroll_degrees_per_screen 5.
     */
    public static int[] WearableRecyclerView;
    public static int WearableRecyclerView_bezelWidth;
    public static int WearableRecyclerView_bezel_width = 1;
    public static int WearableRecyclerView_circularScrollingGestureEnabled = 2;
    public static int WearableRecyclerView_circular_scrolling_gesture_enabled = 3;
    public static int WearableRecyclerView_scrollDegreesPerScreen = 4;
    public static int WearableRecyclerView_scroll_degrees_per_screen = 5;

    static {
        // Each array's length must exceed its highest index field, or a lookup throws
        // ArrayIndexOutOfBoundsException. Here the length is 3 and ArcLayout_clockwise is 2.
        int[] arcLayoutAttrs = new int[3];
        arcLayoutAttrs[0] = 2130968643;
        arcLayoutAttrs[1] = 2130968644;
        arcLayoutAttrs[2] = 2130968857;
        ArcLayout = arcLayoutAttrs;
        // Reassigns 0, the value the field already had by default; the same holds for every
        // index-0 assignment below.
        ArcLayout_anchorAngleDegrees = 0;

        int[] arcLayoutLayoutAttrs = new int[3];
        arcLayoutLayoutAttrs[0] = 2130969420;
        arcLayoutLayoutAttrs[1] = 2130969424;
        arcLayoutLayoutAttrs[2] = 2130969425;
        ArcLayout_Layout = arcLayoutLayoutAttrs;
        ArcLayout_Layout_layout_rotate = 0;

        int[] boxInsetLayoutAttrs = new int[3];
        boxInsetLayoutAttrs[0] = 2130968752;
        boxInsetLayoutAttrs[1] = 2130969341;
        boxInsetLayoutAttrs[2] = 2130969342;
        BoxInsetLayout_Layout = boxInsetLayoutAttrs;
        BoxInsetLayout_Layout_boxedEdges = 0;

        // The index is set before the array here. The order does not matter, because nothing
        // outside this class reads either field until class initialization finishes.
        CircledImageView_android_src = 0;
        // A literal array in the same pattern: 29 entries for indices 0 to 28.
        CircledImageView = new int[]{16843033, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968852, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969752, 2130969816};

        int[] circularProgressAttrs = new int[4];
        circularProgressAttrs[0] = 2130968670;
        circularProgressAttrs[1] = 2130968919;
        circularProgressAttrs[2] = 2130969274;
        circularProgressAttrs[3] = 2130969842;
        CircularProgressLayout = circularProgressAttrs;
        CircularProgressLayout_backgroundColor = 0;

        int[] curvedTextAttrs = new int[17];
        curvedTextAttrs[0] = 16842804;
        curvedTextAttrs[1] = 16842901;
        curvedTextAttrs[2] = 16842902;
        curvedTextAttrs[3] = 16842903;
        curvedTextAttrs[4] = 16842904;
        curvedTextAttrs[5] = 16842923;
        curvedTextAttrs[6] = 16843087;
        curvedTextAttrs[7] = 16843692;
        curvedTextAttrs[8] = 16843958;
        curvedTextAttrs[9] = 16843959;
        curvedTextAttrs[10] = 16844144;
        curvedTextAttrs[11] = 16844165;
        // The same three ids as arcLayoutAttrs, in the same order, at positions 12 to 14.
        curvedTextAttrs[12] = 2130968643;
        curvedTextAttrs[13] = 2130968644;
        curvedTextAttrs[14] = 2130968857;
        curvedTextAttrs[15] = 2130969514;
        curvedTextAttrs[16] = 2130969528;
        CurvedTextView = curvedTextAttrs;

        // Its single id matches curvedTextAttrs[0].
        TextViewAppearance = new int[]{16842804};
        TextViewAppearance_android_textAppearance = 0;

        WearableActionDrawerView = new int[]{2130968593, 2130969082, 2130969776};
        WearableActionDrawerView_actionMenu = 0;

        // Seven entries, matching WearableDrawerView indices 0 to 6.
        int[] drawerAttrs = new int[7];
        drawerAttrs[0] = 16842964;
        drawerAttrs[1] = 16843840;
        drawerAttrs[2] = 2130969079;
        drawerAttrs[3] = 2130969083;
        drawerAttrs[4] = 2130969100;
        drawerAttrs[5] = 2130969648;
        drawerAttrs[6] = 2130969649;
        WearableDrawerView = drawerAttrs;
        WearableDrawerView_android_background = 0;

        WearableNavigationDrawerView = new int[]{2130969591};
        WearableNavigationDrawerView_navigationStyle = 0;

        // Six entries, matching WearableRecyclerView indices 0 to 5.
        int[] recyclerAttrs = new int[6];
        recyclerAttrs[0] = 2130968723;
        recyclerAttrs[1] = 2130968724;
        recyclerAttrs[2] = 2130968841;
        recyclerAttrs[3] = 2130968842;
        recyclerAttrs[4] = 2130969735;
        recyclerAttrs[5] = 2130969736;
        WearableRecyclerView = recyclerAttrs;
        WearableRecyclerView_bezelWidth = 0;

        // Two runs of thirteen consecutive ids, split at position 13 between the plain and ws
        // attribute names.
        int[] pageIndicatorAttrs = new int[26];
        pageIndicatorAttrs[0] = 2130969625;
        pageIndicatorAttrs[1] = 2130969626;
        pageIndicatorAttrs[2] = 2130969627;
        pageIndicatorAttrs[3] = 2130969628;
        pageIndicatorAttrs[4] = 2130969629;
        pageIndicatorAttrs[5] = 2130969630;
        pageIndicatorAttrs[6] = 2130969631;
        pageIndicatorAttrs[7] = 2130969632;
        pageIndicatorAttrs[8] = 2130969633;
        pageIndicatorAttrs[9] = 2130969634;
        pageIndicatorAttrs[10] = 2130969635;
        pageIndicatorAttrs[11] = 2130969636;
        pageIndicatorAttrs[12] = 2130969637;
        pageIndicatorAttrs[13] = 2130970092;
        pageIndicatorAttrs[14] = 2130970093;
        pageIndicatorAttrs[15] = 2130970094;
        pageIndicatorAttrs[16] = 2130970095;
        pageIndicatorAttrs[17] = 2130970096;
        pageIndicatorAttrs[18] = 2130970097;
        pageIndicatorAttrs[19] = 2130970098;
        pageIndicatorAttrs[20] = 2130970099;
        pageIndicatorAttrs[21] = 2130970100;
        pageIndicatorAttrs[22] = 2130970101;
        pageIndicatorAttrs[23] = 2130970102;
        pageIndicatorAttrs[24] = 2130970103;
        pageIndicatorAttrs[25] = 2130970104;
        PageIndicatorView = pageIndicatorAttrs;
        PageIndicatorView_pageIndicatorDotColor = 0;

        // Positions 0 to 3 repeat curvedTextAttrs[1] to [4], and positions 10 to 14 repeat
        // curvedTextAttrs[7] to [11].
        int[] textAppearanceAttrs = new int[19];
        textAppearanceAttrs[0] = 16842901;
        textAppearanceAttrs[1] = 16842902;
        textAppearanceAttrs[2] = 16842903;
        textAppearanceAttrs[3] = 16842904;
        textAppearanceAttrs[4] = 16842906;
        textAppearanceAttrs[5] = 16842907;
        textAppearanceAttrs[6] = 16843105;
        textAppearanceAttrs[7] = 16843106;
        textAppearanceAttrs[8] = 16843107;
        textAppearanceAttrs[9] = 16843108;
        textAppearanceAttrs[10] = 16843692;
        textAppearanceAttrs[11] = 16843958;
        textAppearanceAttrs[12] = 16843959;
        textAppearanceAttrs[13] = 16844144;
        textAppearanceAttrs[14] = 16844165;
        textAppearanceAttrs[15] = 2130969201;
        textAppearanceAttrs[16] = 2130969210;
        textAppearanceAttrs[17] = 2130969904;
        textAppearanceAttrs[18] = 2130969960;
        TextAppearance = textAppearanceAttrs;
        TextAppearance_android_textSize = 0;

        // Position 0 shares its id with CircledImageView[0], and position 1 shares its id with
        // circularProgressAttrs[0].
        int[] roundedDrawableAttrs = new int[4];
        roundedDrawableAttrs[0] = 16843033;
        roundedDrawableAttrs[1] = 2130968670;
        roundedDrawableAttrs[2] = 2130968851;
        roundedDrawableAttrs[3] = 2130969700;
        RoundedDrawable = roundedDrawableAttrs;
        // The last step of class initialization; after it, every array and index field in this
        // class has its value.
        RoundedDrawable_android_src = 0;
    }
}
