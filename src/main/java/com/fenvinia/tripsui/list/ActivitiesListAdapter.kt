/*
 * Shows a list of ActivityItem rows in a RecyclerView and passes user actions back to the owner
 * through replaceable lambda properties. Rows are inflated with data binding, and each bind fades
 * the row in. Assigning a new `collection` redraws every row through its property delegate. The
 * more button opens a popup menu: handleMenuItem turns a menu id into an index from 0 to 4, and
 * onMoreButtonClick turns that index back into one of the per-item listeners.
 */
package com.fenvinia.tripsui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvinia.tripsui.R
import com.fenvinia.tripsui.databinding.ItemActivityBinding
import com.fenvinia.tripsui.model.ActivityItem

class ActivitiesListAdapter : RecyclerView.Adapter<ActivitiesListAdapter.ActivitiesViewHolder>() {

    /**
     * To refresh the rows, assign a new list; each assignment redraws every row, even when the new
     * list equals the old one.
     */
    var collection by ObservableCollectionProperty(emptyList(), emptyList(), this)

    /**
     * Gets the tapped item and the holder's adapterPosition, which can be RecyclerView.NO_POSITION
     * (-1) if the row was removed before the click is handled.
     */
    var clickListener: (ActivityItem, Int) -> Unit = { _, _ -> }

    var watchAdListener: () -> Unit = {}

    var buyPremiumListener: () -> Unit = {}

    var downloadMapListener: (ActivityItem) -> Unit = {}

    var exportToGPXListener: (ActivityItem) -> Unit = {}
    var exportToKMLListener: (ActivityItem) -> Unit = {}
    var exportToKMZListener: (ActivityItem) -> Unit = {}
    var deleteListener: (ActivityItem) -> Unit = {}

    inner class ActivitiesViewHolder(
        private val binding: ItemActivityBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The indexes here must match the numbering in handleMenuItem; for example, the delete
         * entry sends 4, which reaches deleteListener with the item from this holder's latest
         * bind.
         */
        private fun onMoreButtonClick(item: ActivityItem, view: View) = showMenu(binding.root.context, binding.itemActivityMoreBtn) {
            when(it) {
                0 -> downloadMapListener(item)
                1 -> exportToGPXListener(item)
                2 -> exportToKMLListener(item)
                3 -> exportToKMZListener(item)
                4 -> deleteListener(item)
                else -> {}
            }
        }

        private fun onItemClick(item: ActivityItem, view: View) {
            clickListener(item, adapterPosition)
        }

        private fun onWatchAdClick(view: View) {
            watchAdListener()
        }

        private fun onBuyPremiumClick(view: View) {
            buyPremiumListener()
        }

        private fun resetAlpha() {
            binding.root.alpha = 1f
        }

        private fun loadImage(url: String, view: ImageView) {
            Glide.with(view).load(url).into(view)
        }

        fun bind(item: ActivityItem) {
            // Resetting alpha to 0 on every bind also hides a recycled row that was visible; the
            // delayed post at the end of bind sets it back to 1.
            binding.root.alpha = 0f
            binding.item = item

            // A null iconUrl clears the icon view.
            val iconUrl = item.user.iconUrl
            if (iconUrl != null) {
                loadImage(iconUrl, binding.itemActivityUserIconView)
            } else {
                // Clearing cancels any pending Glide request on this recycled view, so an icon
                // from an earlier item cannot arrive late.
                Glide.with(binding.itemActivityUserIconView).clear(binding.itemActivityUserIconView)
                binding.itemActivityUserIconView.setImageDrawable(null)
            }
            // The listeners are set again on every bind, so the lambdas capture the current item
            // and not one from an earlier use of this recycled holder.
            binding.itemActivityMoreBtn.setOnClickListener { onMoreButtonClick(item, it) }
            binding.root.findViewById<ConstraintLayout>(R.id.item_activity_container).setOnClickListener { onItemClick(item, it) }
            binding.watchAdBtn.setOnClickListener { onWatchAdClick(it) }
            binding.buyPremiumBtn.setOnClickListener { onBuyPremiumClick(it) }

            // The row stays invisible until shortly after it has been bound
            binding.root.postDelayed({ resetAlpha() }, 100L)
        }
    }

    /**
     * Builds a new PopupMenu anchored to the given view on each call; the callback receives the
     * chosen index.
     */
    private fun showMenu(context: Context, view: View, callback: (Int) -> Unit) {
        val menu = PopupMenu(context, view)
        menu.inflate(R.menu.menu_item_activity)
        menu.setOnMenuItemClickListener { handleMenuItem(callback, it) }
        menu.show()
    }

    // Maps the popup menu entries to the action indexes handled by the more button
    private fun handleMenuItem(callback: (Int) -> Unit, item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_download_map -> callback(0)
            R.id.action_export_gpx -> callback(1)
            R.id.action_export_kml -> callback(2)
            R.id.action_export_kmz -> callback(3)
            R.id.action_delete -> callback(4)
            else -> {}
        }
        // Returns true even for unknown ids, so every menu click counts as handled.
        return true
    }

    override fun onBindViewHolder(holder: ActivitiesViewHolder, position: Int) {
        // Reads the same list that getItemCount reports, so position stays in range for the list
        // last announced.
        holder.bind(collection[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemActivityBinding>(LayoutInflater.from(parent.context), R.layout.item_activity, parent, false)
        return ActivitiesViewHolder(binding)
    }

    override fun getItemCount() = collection.size
}
