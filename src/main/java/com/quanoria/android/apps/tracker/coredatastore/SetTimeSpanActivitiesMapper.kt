/*
 * Wraps the holder builder's current time-span activities list in a new ActivityTypeDslList.
 */
package com.quanoria.android.apps.tracker.coredatastore

import dsl.ActivityTypeDslList
import app.settings.BuilderHolder

internal object SetTimeSpanActivitiesMapper :
    (BuilderHolder) -> ActivityTypeDslList by {
        ActivityTypeDslList(it.builder.timeSpanActivitiesList)
    }
