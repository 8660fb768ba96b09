/*
 * Data binding mapper for the billing layouts: layoutIds maps each of four layout resource ids to
 * a code from 1 to 4, and b turns a view and layout id into the matching binding after checking
 * the view's tag. collectDependencies adds the base adapters mapper so its bindings are found too.
 */
package com.quanoria.android.apps.billing.lib.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.graphics.vector.c0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import billing.ui.binding.FeatureItemBinding;
import billing.ui.binding.FeatureListBinding;
import billing.ui.binding.PlansBinding;
import billing.ui.binding.PriceItemBinding;

import java.util.ArrayList;
import java.util.List;

import res.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIds = sparseIntArray;
        // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, which b treats
        // as unknown.
        sparseIntArray.put(LayoutResources.billing_feature_data_item, 1);
        sparseIntArray.put(LayoutResources.billing_feature_header_item, 2);
        sparseIntArray.put(LayoutResources.billing_feature_layout, 3);
        sparseIntArray.put(LayoutResources.billing_layout, 4);
    }

    @Override
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding b(View view, int i) {
        // An unregistered layout yields 0 and therefore a null binding rather than an exception.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag must be the layout name with the "layout/" prefix and "_0" suffix; a missing tag
        // throws RuntimeException and a different one throws IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i2 == 1) {
            if ("layout/billing_feature_data_item_0".equals(tag)) {
                return new FeatureItemBinding(view);
            }
            throw new IllegalArgumentException(c0_2.p("The tag for billing_feature_data_item is invalid. Received: ", tag));
        }
        if (i2 != 2) {
            if (i2 == 3) {
                if ("layout/billing_feature_layout_0".equals(tag)) {
                    return new FeatureListBinding(view);
                }
                throw new IllegalArgumentException(c0_2.p("The tag for billing_feature_layout is invalid. Received: ", tag));
            }
            if (i2 != 4) {
                return null;
            }
            if ("layout/billing_layout_0".equals(tag)) {
                return new PlansBinding(view);
            }
            throw new IllegalArgumentException(c0_2.p("The tag for billing_layout is invalid. Received: ", tag));
        }
        // Code 2, billing_feature_header_item, produces a PriceItemBinding, the same pairing
        // FeatureAdapter uses for header rows.
        if ("layout/billing_feature_header_item_0".equals(tag)) {
            return new PriceItemBinding(view);
        }
        throw new IllegalArgumentException(c0_2.p("The tag for billing_feature_header_item is invalid. Received: ", tag));
    }
}
