/*
 * Property delegate for the adapter's item list; it keeps a reference to the adapter so that it
 * can trigger a redraw.
 */
package com.fenvinia.tripsui.list

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.fenvinia.tripsui.model.ActivityItem

/**
 * Refreshes the adapter whenever the collection is replaced.
 */
class ObservableCollectionProperty(private val initialItems: List<ActivityItem>, initialValue: List<ActivityItem>, private val adapter: ActivitiesListAdapter) : ObservableProperty<List<ActivityItem>>(initialValue) {
    /**
     * Runs after every assignment, even one with the same list, and redraws all rows.
     */
    override fun afterChange(property: KProperty<*>, oldValue: List<ActivityItem>, newValue: List<ActivityItem>) {
        adapter.notifyDataSetChanged()
    }
}
