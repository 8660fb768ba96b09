package mgrs

import geo.LatLon
import mil.nga.mgrs.MGRS
import mil.nga.mgrs.grid.GridType

/**
 * Military Grid Reference System coordinates at 1 m precision, in two parts: the grid zone with
 * its 100 km square (latitudePart, e.g. "33U XP") and the easting and northing within that
 * square (longitudePart, e.g. "05004 44996").
 */
object MgrsConverter {
    data class Mgrs(@JvmField val latitudePart: String, @JvmField val longitudePart: String)

    @JvmStatic
    fun toMgrs(position: LatLon): Mgrs {
        val mgrs = MGRS.from(position.longitude, position.latitude)
        val zone = "${mgrs.zone}${mgrs.band} ${mgrs.columnRowId}"
        val digits = mgrs.getEastingAndNorthing(GridType.METER)
        return Mgrs(zone, digits.substring(0, digits.length / 2) + " " + digits.substring(digits.length / 2))
    }
}
