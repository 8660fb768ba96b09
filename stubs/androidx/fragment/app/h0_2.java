// Stand-in for androidx.fragment.app.FragmentActivity under its R8 name (h0_2): the real activity,
// also seen as the R8-named lifecycle and view-model-store owners.
package androidx.fragment.app;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.v_2;

public abstract class h0_2 extends FragmentActivity implements v_2, j1_2 {

    /** addOnContextAvailableListener under its R8 name. */
    public final void l(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
