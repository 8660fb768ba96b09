package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over {@link #items}: subclasses make the row holder for a view type, and each row
 * binds its item itself.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final List<Object> items = new ArrayList<>();

    public abstract BaseViewHolder onCreateHolder(int viewType, LayoutInflater inflater, RecyclerView parent);

    /** Shows these items in place of the ones before. */
    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(viewType, LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
