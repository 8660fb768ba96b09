/*
 * Turns a list index into a value by passing that row of items to contentType; an index outside
 * the list throws.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.ActivityListUI

class ActivityItemAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<ActivityListUI>
) : (Int) -> Any? {

    override fun invoke(index: Int) = contentType.invoke(items[index])
}
