package res;

import com.quanoria.android.apps.tracker.app.R;

/** Layout resource ids of the billing screen and its features list, under the names the code uses. */
public final class LayoutResources {
    private LayoutResources() {}

    public static final int billing_feature_data_item = R.layout.billing_feature_data_item;
    public static final int billing_feature_header_item = R.layout.billing_feature_header_item;
    public static final int billing_feature_layout = R.layout.billing_feature_layout;
    public static final int billing_layout = R.layout.billing_layout;
}
