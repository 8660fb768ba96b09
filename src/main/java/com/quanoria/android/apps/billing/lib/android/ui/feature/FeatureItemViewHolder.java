/*
 * Row holder for the feature list that serves both row kinds. The constructor used sets kind to 1
 * for a header binding or 0 for a data binding. bind then casts the stored binding and the item by
 * kind, sets the item on the binding, sets its dirty bit and calls its update methods.
 */
package com.quanoria.android.apps.billing.lib.android.ui.feature;

import adapter.BaseViewHolder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import billing.ui.binding.FeatureItemBinding;
import billing.ui.binding.FeatureItemBindingBase;
import billing.ui.binding.PriceItemBinding;
import billing.ui.binding.PriceItemBindingBase;

import com.google.android.gms.internal.wearable.v0_2;

import featuremodel.FeatureDataItem;
import featuremodel.FeatureHeaderItem;
import featuremodel.FeatureListItem;

public final class FeatureItemViewHolder extends BaseViewHolder {
    /**
     * 1 when built from PriceItemBindingBase, 0 when built from FeatureItemBindingBase; the casts
     * in bind rely on this pairing.
     */
    public final int kind;
    public final ViewDataBinding binding;

    public FeatureItemViewHolder(PriceItemBindingBase priceItemBindingBase) {
        super(priceItemBindingBase.mRoot);
        this.kind = 1;
        this.binding = priceItemBindingBase;
    }

    @Override
    public void onBind(int i, Object obj) {
        // Both branches only forward to bind, which does the per-kind work.
        switch (this.kind) {
            case 0:
                bind((FeatureListItem) obj);
                return;
            default:
                bind((FeatureListItem) obj);
                return;
        }
    }

    @Override
    public View[] getClickableViews() {
        // Neither kind exposes any clickable views.
        switch (this.kind) {
            case 0:
                return new View[0];
            default:
                return new View[0];
        }
    }

    public FeatureItemViewHolder(FeatureItemBindingBase featureItemBindingBase) {
        super(featureItemBindingBase.mRoot);
        this.kind = 0;
        this.binding = featureItemBindingBase;
    }

    /**
     * data must match kind: a kind-1 holder needs a FeatureHeaderItem and a kind-0 holder a
     * FeatureDataItem, otherwise the cast throws ClassCastException.
     */
    public final void bind(FeatureListItem data) {
        switch (this.kind) {
            case 1:
                v0_2.n(data, "data");
                PriceItemBindingBase priceItemBindingBase = (PriceItemBindingBase) this.binding;
                FeatureHeaderItem item = (FeatureHeaderItem) data;
                PriceItemBinding priceItemBinding = (PriceItemBinding) priceItemBindingBase;
                priceItemBinding.item = item;
                synchronized (priceItemBinding) {
                    // Bit 1 of dirtyFlags is set while holding the binding's monitor, right after
                    // item is assigned.
                    priceItemBinding.dirtyFlags |= 1;
                }
                synchronized (priceItemBinding) {
                }
                priceItemBinding.p();
                ((PriceItemBindingBase) this.binding).j();
                break;
            default:
                v0_2.n(data, "data");
                FeatureItemBindingBase featureItemBindingBase = (FeatureItemBindingBase) this.binding;
                FeatureDataItem item2 = (FeatureDataItem) data;
                FeatureItemBinding featureItemBinding = (FeatureItemBinding) featureItemBindingBase;
                featureItemBinding.item = item2;
                synchronized (featureItemBinding) {
                    featureItemBinding.dirtyFlags |= 1;
                }
                synchronized (featureItemBinding) {
                }
                featureItemBinding.p();
                ((FeatureItemBindingBase) this.binding).j();
                break;
        }
    }
}
