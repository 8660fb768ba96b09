/*
 * Copies Material's predictive-back scale distance ids into public static fields, set when this
 * class is initialized, so callers read them as DimenIds fields instead of through Material's R
 * class. Being abstract, the class can't be instantiated directly, and it only holds these ids.
 */
package app.res2;

/**
 * Dimension resource ids of the predictive back animations (Material's values).
 */
public abstract class DimenIds {
    public static int m3_back_progress_bottom_container_max_scale_x_distance = com.google.android.material.R.dimen.m3_back_progress_bottom_container_max_scale_x_distance;
    public static int m3_back_progress_bottom_container_max_scale_y_distance = com.google.android.material.R.dimen.m3_back_progress_bottom_container_max_scale_y_distance;
    public static int m3_back_progress_side_container_max_scale_x_distance_grow = com.google.android.material.R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow;
    public static int m3_back_progress_side_container_max_scale_x_distance_shrink = com.google.android.material.R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink;
    public static int m3_back_progress_side_container_max_scale_y_distance = com.google.android.material.R.dimen.m3_back_progress_side_container_max_scale_y_distance;
}
