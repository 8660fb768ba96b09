/*
 * Holds the RecyclerView and ConstraintLayout handed in by FeatureListBinding, plus a settable
 * FeatureViewModel reference.
 */
package billing.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoria.android.apps.billing.lib.android.ui.feature.FeatureViewModel;

public abstract class FeatureListBindingBase extends h_2 {
    public static final int DEFAULT_STATE = 0;
    public final ConstraintLayout container;
    public final RecyclerView featureList;
    public FeatureViewModel viewModel;

    public FeatureListBindingBase(View root, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        // 0 is passed up, as in the other bindings here whose n() handles no field ids.
        super(root, 0);
        this.featureList = recyclerView;
        this.container = constraintLayout;
    }
}
