package views;

import com.quanoria.android.apps.tracker.altimeter.R;

/**
 * View ids that the older version's screens look up, as aapt assigns them from src/main/res.
 */
public abstract class ViewIds {
    public static int appBar = R.id.appBar;
    public static int btn_upgrade = R.id.btn_upgrade;
    public static int toolbar = R.id.toolbar;
}
