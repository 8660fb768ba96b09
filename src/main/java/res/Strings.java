package res;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/sources_strings.xml and the others), under the names the code uses. */
public final class Strings {
    private Strings() {}

    public static final int close = R.string.close;
    public static final int write_your_fuel_notes = R.string.write_your_fuel_notes;
    public static final int write_your_notes = R.string.write_your_notes;
    public static final int cameraPermissionRationale = R.string.camera_permission_rationale;
}
