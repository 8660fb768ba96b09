/*
 * Returns a suspend transform that wraps the preferences builder in a BuilderHolder, reads a list
 * with listGetter, derives new values from it, then clears that list and adds the values back
 * before building.
 */
package com.quanoria.android.apps.tracker.coredatastore

import dsl.PreferenceList
import app.settings.BuilderHolder
import app.settings.UserPreferences

internal fun setListEdit(
    listGetter: (BuilderHolder.() -> PreferenceList),
    listModifier: (PreferenceList.() -> List<Any>),
    clear: (BuilderHolder.(list: PreferenceList) -> Unit),
    addAll: (BuilderHolder.(builder: PreferenceList, values: Collection<Any>) -> Unit),
): suspend (UserPreferences) -> UserPreferences = { p: UserPreferences ->
    val uBuilder = p.toBuilder()
    with(BuilderHolder(uBuilder)) {
        var builder = listGetter()
        // Values are taken before clear so listModifier still sees the old entries; for example,
        // [a, b] filtered to [b] ends as [b].
        val values = builder.listModifier()
        clear(builder)
        addAll(builder, values)
        uBuilder.build()
    }
}
