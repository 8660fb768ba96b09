package resources;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the billing screen, under the names the code uses. */
public final class ResourceDrawables {
    private ResourceDrawables() {}

    public static final int billing_not_selected_background = R.drawable.billing_not_selected_background;
    public static final int billing_selected_background = R.drawable.billing_selected_background;
}
