/*
 * Base list adapter that turns taps on chosen views of a row into a callback carrying the row's
 * item. e asks the subclass for a holder and sets this adapter as that holder's click listener. d
 * then gives every clickable view of the holder that listener and a position tag before calling
 * bind. onClick reads the tag back, looks the item up in items and hands the view and the item to
 * onItemClickListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.l1_2;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.w_2;

import kotlin.jvm.functions.Function2;

public abstract class ClickableListAdapter extends k0_2 implements View.OnClickListener {

    /**
     * Receives the tapped view and its item; while it is null, taps are dropped.
     */
    public Function2 onItemClickListener;
    /**
     * Starts as Kotlin's empty list, so a() reports zero rows until a list is assigned.
     */
    public List items = EmptyList.INSTANCE;

    public abstract ItemViewHolder createViewHolder(int viewType, LayoutInflater inflater, RecyclerView parent);

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(l1_2 holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        List list = this.items;
        Object item = list.get(i);

        for (View view : itemViewHolder.getClickableViews()) {
            if (itemViewHolder.clickListener == null) {
                v0_2.d0("onClickListener");
                throw null;
            }
            view.setOnClickListener(itemViewHolder.clickListener);

            // The position is read back in onClick to find the clicked item
            view.setTag((Object) Integer.valueOf(i));
        }

        itemViewHolder.bind(i, item);
    }

    @Override
    public final l1_2 e(RecyclerView parent, int viewType) {
        v0_2.n(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        v0_2.m(from, "from(...)");
        ItemViewHolder createViewHolder = this.createViewHolder(viewType, from, parent);
        // This must happen before d sees the holder, because d throws when clickListener is null.
        createViewHolder.clickListener = this;
        return createViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        Object tag = view != null ? view.getTag() : null;
        if (tag instanceof Integer) {
            num = (Integer) tag;
        } else {
            num = null;
        }
        if (num != null) {
            // When w_2.K0 gives null for the tagged position, or no listener is set, the tap does
            // nothing.
            Object item = w_2.K0(num.intValue(), this.items);
            if (item != null) {
                Function2 function2 = this.onItemClickListener;
                if (function2 != null) {
                    function2.invoke(view, item);
                }
            }
        }
    }
}
