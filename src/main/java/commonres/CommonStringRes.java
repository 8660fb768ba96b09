package commonres;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids shared by the app's screens, under the names the code uses. */
public final class CommonStringRes {
    private CommonStringRes() {}

    public static final int cancel = R.string.cancel;
}
