package designsystem;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the design system, under the names the code uses. */
public final class DesignDrawables {
    private DesignDrawables() {}

    public static final int checkbox_premium = R.drawable.checkbox_premium;
}
