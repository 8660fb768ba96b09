// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (R8-renamed).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class l1_2 extends RecyclerView.ViewHolder {
    public l1_2(View itemView) {
        super(itemView);
    }
}
