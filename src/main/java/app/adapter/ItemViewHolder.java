package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.l1_2;

/**
 * Base holder of a row view. clickListener must be set before the first bind.
 */
public abstract class ItemViewHolder extends l1_2 {
    public View.OnClickListener clickListener;

    public abstract void bind(int position, Object item);

    public abstract View[] getClickableViews();

    protected ItemViewHolder(View itemView) {
        super(itemView);
    }
}
