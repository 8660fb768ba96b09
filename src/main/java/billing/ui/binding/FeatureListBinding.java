/*
 * Sets up the bindings for a screen holding a RecyclerView inside a ConstraintLayout. The
 * constructor fills a two-slot view array, with the RecyclerView found through viewIdMap at slot 1
 * and the ConstraintLayout at slot 0. It then sets dirty bit 2 and calls p(). The dirty flag is
 * the only state: i() clears it without writing any view, and k() reports on it.
 */
package billing.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBindingIds;
import resources.ResourceIds;

public final class FeatureListBinding extends FeatureListBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ResourceIds.recyclerView, 1);
    }

    public FeatureListBinding(View root) {
        // Two slots cover index 0 plus the single mapped index 1.
        this(root, bindViews(root, 2, viewIdMap));
    }

    private static Object[] bindViews(View root, int numBindings, SparseIntArray indexIncludes) {
        Object[] bindings = new Object[numBindings];
        h_2.m(root, bindings, indexIncludes, true);
        return bindings;
    }

    private FeatureListBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(DataBindingIds.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        p();
    }

    @Override // androidx.databinding.h_2
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.h_2
    public final void i() {
        synchronized (this) {
            // Clearing the flags under the lock makes k() return false until something sets a bit
            // again; n() never sets one.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.h_2
    public final boolean n(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
