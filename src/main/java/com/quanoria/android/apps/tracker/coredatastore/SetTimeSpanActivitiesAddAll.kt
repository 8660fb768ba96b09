/*
 * Appends an edited list of integer indexes to the holder builder's time-span activities. The DSL
 * list argument is never read.
 */
package com.quanoria.android.apps.tracker.coredatastore

import dsl.ActivityTypeDslList
import app.settings.BuilderHolder

internal object SetTimeSpanActivitiesAddAll :
    (BuilderHolder, ActivityTypeDslList, List<Int>) -> Unit by { holder, _: ActivityTypeDslList, editedList: List<Int> ->
        holder.builder.addAllTimeSpanActivities(editedList)
    }
