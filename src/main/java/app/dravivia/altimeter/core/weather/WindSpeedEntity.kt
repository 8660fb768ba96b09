/*
 * Holds wind speed from a windSpeed XML element, in metres per second and Beaufort, either
 * possibly missing.
 */
package app.dravivia.altimeter.core.weather

import androidx.annotation.Keep
import org.simpleframework.xml.Root
import org.simpleframework.xml.a_2

@Root(name = "windSpeed", strict = false)
@Keep
data class WindSpeedEntity(@field:a_2 val mps: Float? = null,
                           @field:a_2 val beaufort: Float? = null)
