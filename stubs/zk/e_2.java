// Stand-in for osmdroid's Marker overlay under its R8-renamed name zk.e_2: the real
// org.osmdroid.views.overlay.Marker (osmdroid-android 6.1.20) under that name.
package zk;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public class e_2 extends Marker {
    public e_2(MapView mapView) {
        super(mapView);
    }
}
