/*
 * Gives the borderless activity icons names of the form ico_<activity>_borderless, each bound to a
 * drawable whose resource name can differ from that alias.
 */
package icons;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable ids of the activity type icons without a border, under the names the code uses. */
public final class IconDrawables {
    /**
     * The private constructor keeps this holder from being instantiated; only its static ids are
     * meant to be used.
     */
    private IconDrawables() {}

    public static final int ico_walking_borderless = R.drawable.activity_walking;
    public static final int ico_running_borderless = R.drawable.activity_running;
    public static final int ico_hiking_borderless = R.drawable.activity_hiking;
    public static final int ico_cycling_borderless = R.drawable.activity_cycling;
    public static final int ico_skiing_borderless = R.drawable.activity_skiing;
    public static final int ico_ski_touring_borderless = R.drawable.activity_skitouring;
    public static final int ico_snowboarding_borderless = R.drawable.activity_snowboarding;
    public static final int ico_splitboarding_borderless = R.drawable.activity_splitboarding;
    /**
     * Alias and resource names don't always match: road cycling maps to activity_roadbike and bike
     * downhill to activity_downhill, so renaming a drawable changes only the right-hand side.
     */
    public static final int ico_roadcycling_borderless = R.drawable.activity_roadbike;
    public static final int ico_mtb_borderless = R.drawable.activity_mtb;
    public static final int ico_ebike_borderless = R.drawable.activity_e_bike;
    public static final int ico_gravel_borderless = R.drawable.activity_gravelbike;
    public static final int ico_bikedownhill_borderless = R.drawable.activity_downhill;
}
