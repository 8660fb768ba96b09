/*
 * Pairs an optional displacement with an optional time span in milliseconds, and offers two
 * ready-made presets.
 */
package com.quanoria.android.apps.webcam.coremodel

import java.util.concurrent.TimeUnit

data class WeatherCriteria(
    val displacement: Float?,
    val time: Long?
) {
    companion object {
        /**
         * Exposed to Java as default_ because default is a Java keyword.
         */
        @JvmName("default_")
        fun default(): WeatherCriteria {
            // 30 minutes converts to 1800000 ms.
            return WeatherCriteria(
                displacement = 2000f,
                time = TimeUnit.MINUTES.toMillis(30)
            )
        }

        /**
         * Leaves displacement null and uses 5 minutes, which is 300000 ms.
         */
        fun test(): WeatherCriteria {
            return WeatherCriteria(
                displacement = null,
                time = TimeUnit.MINUTES.toMillis(5)
            )
        }
    }
}
