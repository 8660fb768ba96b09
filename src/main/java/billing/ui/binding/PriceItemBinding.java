/*
 * Shows a FeatureHeaderItem's title and price in two text views. The constructor fills a
 * three-slot array with no id map, takes slots 2, 0 and 1 as titleText, container and priceText,
 * sets dirty bit 2 and calls p(). When bit 1 or 2 was set, i() clears the bits and hands the
 * item's title and price to a0_2.B. n() never marks anything dirty.
 */
package billing.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

import databinding.DataBindingIds;
import featuremodel.FeatureHeaderItem;
import kotlinx.coroutines.a0_2;

public final class PriceItemBinding extends PriceItemBindingBase {
    public long dirtyFlags;

    public PriceItemBinding(View root) {
        // Three slots match the three casts in the private constructor; null is passed in place of
        // an id map.
        this(root, bindViews(root, 3, null));
    }

    private static Object[] bindViews(View root, int numBindings, SparseIntArray indexIncludes) {
        Object[] bindings = new Object[numBindings];
        h_2.m(root, bindings, indexIncludes, true);
        return bindings;
    }

    private PriceItemBinding(View root, Object[] bindings) {
        super(root, (MaterialTextView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.priceText.setTag(null);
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
        long dirty;
        String price;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeatureHeaderItem priceItem = this.item;
        long itemDirty = dirty & 3;
        String title = null;
        // A null item leaves both strings null, and both are still handed to a0_2.B for their
        // views.
        if (itemDirty != 0 && priceItem != null) {
            price = priceItem.price;
            title = priceItem.title;
        } else {
            price = null;
        }
        if (itemDirty != 0) {
            a0_2.B(this.titleText, title);
            a0_2.B(this.priceText, price);
        }
    }

    @Override // androidx.databinding.h_2
    public final boolean n(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
