/*
 * Shows a feature's description, name and icon in one row of views. The constructor collects seven
 * views into slots, hands four of them to the base fields, sets dirty bit 2 under the lock and
 * calls p(). i() then takes and clears the dirty bits under the lock. When bit 1 or 2 was set, it
 * copies the item's feature description, name and icon into the title, subtitle and image views.
 * k() reports whether any bit is still pending, and n() never marks anything dirty.
 */
package billing.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.quanoria.android.apps.billing.lib.android.model.data.Icon;
import com.quanoria.android.apps.billing.lib.android.model.data.MFeature;
import com.google.android.gms.internal.wearable.v0_2;
import com.google.android.material.textview.MaterialTextView;

import databinding.DataBindingIds;
import featuremodel.FeatureDataItem;
import kotlinx.coroutines.a0_2;
import resources.ResourceIds;

public final class FeatureItemBinding extends FeatureItemBindingBase {
    /**
     * Puts three layout ids at slots 4, 5 and 6, above the four slots that feed the base fields;
     * every index here must stay below the array size of 7 used by the public constructor.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ResourceIds.innerLayout, 4);
        sparseIntArray.put(ResourceIds.bottomBarrier, 5);
        sparseIntArray.put(ResourceIds.bottomMargin, 6);
    }

    public FeatureItemBinding(View root) {
        // 7 is one more than the highest slot in viewIdMap, so index 6 is the last valid slot.
        this(root, bindViews(root, 7, viewIdMap));
    }

    private static Object[] bindViews(View root, int numBindings, SparseIntArray indexIncludes) {
        Object[] bindings = new Object[numBindings];
        h_2.m(root, bindings, indexIncludes, true);
        return bindings;
    }

    private FeatureItemBinding(View root, Object[] bindings) {
        // Slot 0 becomes container, 1 iconView, 2 subtitleText and 3 titleText; slots 4 to 6 are
        // only cast into locals below.
        super(root, (MaterialTextView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2]);
        Barrier barrier = (Barrier) bindings[5];
        Space space = (Space) bindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(DataBindingIds.dataBinding, this);
        synchronized (this) {
            // Bit 2 is set before p(), and it falls inside the mask of 3 in i(), so the first pass
            // of i() writes every view.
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
        MFeature mFeature;
        Icon icon;
        String subtitle;
        synchronized (this) {
            // Flags are read and cleared in one locked step while the views are written outside
            // the lock, so a bit set during the write stays for the next pass instead of being
            // lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeatureDataItem featureItem = this.item;
        long itemDirty = dirty & 3;
        String title = null;
        if (itemDirty != 0) {
            if (featureItem != null) {
                mFeature = featureItem.feature;
            } else {
                mFeature = null;
            }
            // With a null item or a null feature, title and subtitle stay null and are still
            // handed to a0_2.B, while a null icon leaves the image view's current resource
            // untouched.
            if (mFeature != null) {
                title = mFeature.description;
                subtitle = mFeature.name;
                icon = mFeature.icon;
            } else {
                icon = null;
                subtitle = null;
            }
        } else {
            icon = null;
            subtitle = null;
        }
        if (itemDirty != 0) {
            a0_2.B(this.titleText, title);
            ImageView imageView = this.iconView;
            v0_2.n(imageView, "imageView");
            if (icon != null) {
                v0_2.n(icon, "icon");
                imageView.setImageResource(icon.resId);
            }
            a0_2.B(this.subtitleText, subtitle);
            if (A >= 4) {
                // The feature name serves both as the subtitle text and as the icon's content
                // description.
                this.iconView.setContentDescription(subtitle);
            }
        }
    }

    @Override // androidx.databinding.h_2
    public final boolean n(Object object, int localFieldId, int fieldId) {
        // Always false, so no notification reaching this binding sets a dirty bit.
        return false;
    }
}
