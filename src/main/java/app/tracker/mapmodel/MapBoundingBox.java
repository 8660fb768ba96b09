/*
 * Immutable value holding the north, east, south and west edges of a latitude/longitude box.
 * equals compares each edge with Double.compare, so two NaN edges count as equal and 0.0 differs
 * from -0.0, which matches the Double.hashCode values folded in hashCode.
 */
package app.tracker.mapmodel;

public final class MapBoundingBox {
    public final double latNorth;

    public final double lonEast;

    public final double latSouth;

    public final double lonWest;

    /**
     * Argument order is north, east, south, west; values are stored as given with no range or
     * ordering checks, so swapping arguments silently builds a different box.
     */
    public MapBoundingBox(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapBoundingBox)) return false;

        MapBoundingBox obj = (MapBoundingBox) other;

        if (Double.compare(this.latNorth, obj.latNorth) != 0) return false;
        if (Double.compare(this.lonEast, obj.lonEast) != 0) return false;
        if (Double.compare(this.latSouth, obj.latSouth) != 0) return false;
        return Double.compare(this.lonWest, obj.lonWest) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 at each
        // step.
        int result = Double.hashCode(latNorth);
        result = 31 * result + Double.hashCode(lonEast);
        result = 31 * result + Double.hashCode(latSouth);
        result = 31 * result + Double.hashCode(lonWest);
        return result;
    }

    @Override
    public final String toString() {
        return "MapBoundingBox(latNorth=" +
                latNorth +
                ", lonEast=" +
                lonEast +
                ", latSouth=" +
                latSouth +
                ", lonWest=" +
                lonWest +
                ")";
    }
}
