// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (R8-renamed members):
// a = getItemCount, d = onBindViewHolder, e = onCreateViewHolder.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class k0_2 extends RecyclerView.Adapter<l1_2> {
    public abstract int a();

    public abstract void d(l1_2 holder, int position);

    public abstract l1_2 e(RecyclerView parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(l1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public l1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // A parent that is not a RecyclerView throws ClassCastException here, unlike in
        // RecyclerView.Adapter.
        return e((RecyclerView) parent, viewType);
    }
}
