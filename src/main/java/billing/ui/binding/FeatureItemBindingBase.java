/*
 * Holds the four views of a feature row, assigned from the subclass constructor, plus the
 * FeatureDataItem that FeatureItemBinding reads on each i() pass.
 */
package billing.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

import featuremodel.FeatureDataItem;

public abstract class FeatureItemBindingBase extends h_2 {
    public static final int DEFAULT_STATE = 0;
    public final ConstraintLayout container;
    public FeatureDataItem item;
    public final ImageView iconView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public FeatureItemBindingBase(View root, MaterialTextView materialTextView, ImageView imageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView2) {
        // 0 is passed up, matching the n() override in FeatureItemBinding, which handles no field
        // ids.
        super(root, 0);
        this.titleText = materialTextView;
        this.iconView = imageView;
        this.container = constraintLayout;
        this.subtitleText = materialTextView2;
    }
}
