package drawables;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the progress screens, under the names the code uses. */
public final class DrawableRes {
    private DrawableRes() {}

    public static final int progress_bg = R.drawable.progress_bg;
}
