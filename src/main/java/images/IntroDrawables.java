package images;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the intro pages, under the names the code uses. */
public final class IntroDrawables {
    private IntroDrawables() {}

    public static final int img_intro_altitudes = R.drawable.img_intro_altitudes;
    public static final int img_intro_hiking = R.drawable.img_intro_hiking;
    public static final int img_intro_panel = R.drawable.img_intro_panel;
    public static final int img_intro_sos = R.drawable.img_intro_sos;
}
