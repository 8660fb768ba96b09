package resources;

import com.quanoria.android.apps.tracker.app.R;

/** Layout resource ids of the billing screen, under the names the code uses. */
public final class LayoutResources {
    private LayoutResources() {}

    public static final int billing_layout = R.layout.billing_layout;
}
