/*
 * Creates a RecommendationViewHolder for every view type, each around a freshly inflated
 * recommendation item layout.
 */
package app.recommendation.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickableListAdapter;
import app.adapter.ItemViewHolder;

import com.quanoria.android.apps.recommendation.lib.android.LayoutIds;

public final class RecommendationViewHolderFactory extends ClickableListAdapter {
    @Override
    public final ItemViewHolder createViewHolder(
            int viewType, LayoutInflater inflater,
            RecyclerView parent
    ) {
        // With attachToRoot set to false, the parent only supplies layout parameters. RecyclerView
        // attaches the row itself.
        return new RecommendationViewHolder(
                inflater.inflate(LayoutIds.recommendatation_recycler_view_item, parent, false)
        );
    }
}
