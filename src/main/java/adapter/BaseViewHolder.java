package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a {@link BaseRecyclerAdapter}: shows the item at a position, and names the views of the
 * row that take clicks.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position, Object item);

    public abstract View[] getClickableViews();
}
