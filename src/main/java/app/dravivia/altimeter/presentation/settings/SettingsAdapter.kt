/*
 * Shows a fixed list of settings rows, picking a layout from each item's row type and filling the
 * title, summary and switch from the item. The view type is the row type's ordinal, which
 * onCreateViewHolder turns back into the row type to choose the layout.
 */
package app.dravivia.altimeter.presentation.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dravivia.altimeter.models.core.SettingsItemRowType
import com.quanoria.android.apps.tracker.altimeter.R
import items.SettingsItem

/**
 * Draws settings rows by their row type; a click on any row but a header goes to [onClick].
 */
class SettingsAdapter(
    context: Context,
    private val items: List<SettingsItem>,
    private val onClick: (SettingsItem) -> Unit,
) : RecyclerView.Adapter<SettingsAdapter.RowHolder>() {

    private val inflater = LayoutInflater.from(context)

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Declared non-null, so every row layout must contain settingsTitle. Summary and switch
        // are nullable because only some layouts have them.
        val title: TextView = view.findViewById(R.id.settingsTitle)
        val summary: TextView? = view.findViewById(R.id.settingsSummary)
        val switch: CompoundButton? = view.findViewById(R.id.settingsSwitch)
    }

    override fun getItemViewType(position: Int): Int = items[position].rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = when (SettingsItemRowType.values()[viewType]) {
            SettingsItemRowType.HEADER -> R.layout.item_settings_header
            // Both row types share the title-only layout.
            SettingsItemRowType.ROW_TITLE, SettingsItemRowType.ROW_SINGLE_ROW -> R.layout.item_settings_title
            SettingsItemRowType.ROW_TITLE_SUMMARY -> R.layout.item_settings_title_summary
            SettingsItemRowType.ROW_SWITCH -> R.layout.item_settings_switch
        }
        return RowHolder(inflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.summary?.apply {
            text = item.summary
            // A null or empty summary hides the line instead of leaving a blank gap.
            visibility = if (item.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        holder.switch?.isChecked = item.switchValue
        if (item.rowType == SettingsItemRowType.HEADER) {
            // Headers get no listener, so clicks on them never reach onClick; every other row
            // passes its own item.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
