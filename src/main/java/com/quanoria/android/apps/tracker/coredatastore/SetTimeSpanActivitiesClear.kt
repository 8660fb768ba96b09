/*
 * Empties the holder builder's time-span activities, ignoring the DSL list it receives.
 */
package com.quanoria.android.apps.tracker.coredatastore

import dsl.ActivityTypeDslList
import app.settings.BuilderHolder

internal object SetTimeSpanActivitiesClear :
    (BuilderHolder, ActivityTypeDslList) -> Unit by { holder, _ ->
        holder.builder.clearTimeSpanActivities()
    }
