package entities

import java.io.File

/**
 * A downloaded offline map: the map file at [path], named after that file.
 */
data class OfflineMap(val path: String) {
    val name: String
        get() = File(path).nameWithoutExtension
}
