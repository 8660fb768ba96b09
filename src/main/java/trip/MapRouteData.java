/*
 * Immutable bundle of what a route map needs: start and end coordinates as kotlin Pair values, the
 * route points, the photos, the waypoints, and a flag for zooming onto the route. equals compares
 * the six fields in declaration order and stops at the first difference. hashCode and toString use
 * the same six fields.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class MapRouteData {
    public final Pair startPoint;
    public final List points;
    public final Pair endPoint;
    public final List photos;
    public final List waypoints;
    public final boolean zoomOnRoute;

    public MapRouteData(Pair startPoint, ArrayList points, Pair endPoint, ArrayList photos, List waypoints, boolean zoomOnRoute) {
        // Only waypoints goes through n. startPoint, points and photos are stored as given, yet
        // hashCode later dereferences them.
        v0_2.n(waypoints, "waypoints");
        this.startPoint = startPoint;
        this.points = points;
        this.endPoint = endPoint;
        this.photos = photos;
        this.waypoints = waypoints;
        this.zoomOnRoute = zoomOnRoute;
    }

    // Points are compared element by element.
    public final boolean equals(Object other) {
        // There is no this == other shortcut. A null or foreign argument fails the instanceof test
        // and returns false, and even the same instance is checked field by field.
        MapRouteData mapRouteData = (other instanceof MapRouteData) ? (MapRouteData) other : null;
        if (mapRouteData == null) {
            return false;
        }
        if (!v0_2.d(mapRouteData.startPoint, this.startPoint)) {
            return false;
        } else if (!v0_2.d(mapRouteData.points, this.points)) {
            return false;
        } else if (!v0_2.d(mapRouteData.endPoint, this.endPoint)) {
            return false;
        } else if (!v0_2.d(mapRouteData.photos, this.photos)) {
            return false;
        } else if (!v0_2.d(mapRouteData.waypoints, this.waypoints)) {
            return false;
        } else {
            return mapRouteData.zoomOnRoute == this.zoomOnRoute;
        }
    }

    public final int hashCode() {
        // endPoint is the only field allowed to be null here. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so flipping zoomOnRoute alone changes the hash by 6.
        int result = (this.startPoint.hashCode() * 31 + this.points.hashCode()) * 31;
        Pair i = this.endPoint;
        result = (((result + (i == null ? 0 : i.hashCode())) * 31 + this.photos.hashCode()) * 31 + this.waypoints.hashCode()) * 31 + Boolean.hashCode(this.zoomOnRoute);
        return result;
    }

    public final String toString() {
        Pair i = this.startPoint;
        List j = this.points;
        Pair k = this.endPoint;
        List l = this.photos;
        List m = this.waypoints;
        boolean n = this.zoomOnRoute;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MapRouteData(startPoint=");
        stringBuilder.append(i);
        stringBuilder.append(", points=");
        stringBuilder.append(j);
        stringBuilder.append(", endPoint=");
        stringBuilder.append(k);
        stringBuilder.append(", photos=");
        stringBuilder.append(l);
        stringBuilder.append(", waypoints=");
        stringBuilder.append(m);
        stringBuilder.append(", zoomOnRoute=");
        stringBuilder.append(n);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
