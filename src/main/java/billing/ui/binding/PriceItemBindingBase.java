/*
 * Holds the title and price text views and the container of a price row, plus the
 * FeatureHeaderItem that PriceItemBinding reads on each i() pass.
 */
package billing.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

import featuremodel.FeatureHeaderItem;

public abstract class PriceItemBindingBase extends h_2 {
    public static final int DEFAULT_STATE = 0;
    public final ConstraintLayout container;
    public FeatureHeaderItem item;
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;

    /**
     * The arguments come in the order title, container, price, matching slots 2, 0 and 1 in the
     * subclass.
     */
    public PriceItemBindingBase(View root, MaterialTextView materialTextView, ConstraintLayout constraintLayout, MaterialTextView materialTextView2) {
        super(root, 0);
        this.titleText = materialTextView;
        this.container = constraintLayout;
        this.priceText = materialTextView2;
    }
}
