package databinding;

import com.quanoria.android.apps.tracker.app.R;

/** The view tag id under which a generated binding files itself on its layout's root. */
public final class DataBindingIds {
    private DataBindingIds() {}

    public static final int dataBinding = R.id.dataBinding;
}
