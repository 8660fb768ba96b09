package app.dravivia.altimeter.core.weather

import androidx.annotation.Keep
import org.simpleframework.xml.Root
import org.simpleframework.xml.a_2

/**
 * Data class representing degrees and direction name.
 */
@Root(name = "windDirection", strict = false)
@Keep
data class WindDirectionEntity(@field:a_2 val degrees: Float? = null,
                               @field:a_2 val name: String? = null)
