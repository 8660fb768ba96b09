/*
 * Recycler adapter for the feature list: getItemViewType gives header items type 0 and data items
 * type 1, and onCreateHolder inflates the matching layout and wraps its binding in a
 * FeatureItemViewHolder. The constructor overload used there decides how the holder binds later.
 */
package com.quanoria.android.apps.billing.lib.android.ui.feature;

import adapter.BaseRecyclerAdapter;
import adapter.BaseViewHolder;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import billing.ui.binding.FeatureItemBindingBase;
import billing.ui.binding.PriceItemBindingBase;

import com.google.android.gms.internal.wearable.v0_2;

import featuremodel.FeatureDataItem;
import featuremodel.FeatureHeaderItem;
import featuremodel.FeatureListItem;

import kotlin.NoWhenBranchMatchedException;

import res.LayoutResources;

public final class FeatureAdapter extends BaseRecyclerAdapter {
    @Override
    public BaseViewHolder onCreateHolder(int i, LayoutInflater layoutInflater, RecyclerView recyclerView) {
        v0_2.n(recyclerView, "parent");
        // Type 0 is a header row: billing_feature_header_item is inflated into a
        // PriceItemBindingBase, and that constructor makes a holder that binds FeatureHeaderItem.
        if (i == 0) {
            // triggers class initialization
            int i2 = PriceItemBindingBase.DEFAULT_STATE;
            DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
            PriceItemBindingBase priceItemBindingBaseL = (PriceItemBindingBase) ViewDataBinding.l(layoutInflater, LayoutResources.billing_feature_header_item, recyclerView);
            v0_2.m(priceItemBindingBaseL, "inflate(...)");
            return new FeatureItemViewHolder(priceItemBindingBaseL);
        }
        // Any type other than 0 or 1 throws IllegalStateException; getItemViewType never returns
        // one.
        if (i != 1) {
            throw new IllegalStateException(("unknown viewType " + i).toString());
        }
        // triggers class initialization
        int i3 = FeatureItemBindingBase.DEFAULT_STATE;
        DataBinderMapperImpl dataBinderMapperImpl2 = DataBindingUtil.sMapper;
        FeatureItemBindingBase featureItemBindingBaseL = (FeatureItemBindingBase) ViewDataBinding.l(layoutInflater, LayoutResources.billing_feature_data_item, recyclerView);
        v0_2.m(featureItemBindingBaseL, "inflate(...)");
        return new FeatureItemViewHolder(featureItemBindingBaseL);
    }

    @Override
    public int getItemViewType(int i) {
        // The two types here must stay in step with onCreateHolder; a list item of any other
        // FeatureListItem subtype throws NoWhenBranchMatchedException.
        FeatureListItem listItem = (FeatureListItem) items.get(i);
        if (listItem instanceof FeatureDataItem) {
            return 1;
        }
        if (listItem instanceof FeatureHeaderItem) {
            return 0;
        }
        throw new NoWhenBranchMatchedException();
    }
}
