// Stand-in for androidx.fragment.app.FragmentActivity under its R8 name (h0_2): the real activity,
// also seen as the R8-named lifecycle and view-model-store owners and default-factory holder (j_2).
package androidx.fragment.app;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.v_2;

public abstract class h0_2 extends FragmentActivity implements v_2, j1_2, androidx.lifecycle.j_2 {

    /** The activity's creation extras, under the R8 name the Java screens read them by. */
    @Override
    public u3.b_2 getDefaultViewModelCreationExtras() {
        return new u3.b_2(super.getDefaultViewModelCreationExtras());
    }

    /** addOnContextAvailableListener under its R8 name. */
    public final void l(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
