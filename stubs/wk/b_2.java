// Stand-in for the map's online tile source under the R8 name wk.b_2: an osmdroid
// OnlineTileSourceBase whose tile URL is the map source URL with {z}, {x} and {y} filled in.
// Tiles come from nowhere here: the map stand-in asks it for none.
package wk;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.util.MapTileIndex;

public class b_2 extends OnlineTileSourceBase {
    public b_2(String name, String urlTemplate) {
        super(name, 0, 22, 256, "", new String[] {urlTemplate});
    }

    @Override
    public String getTileURLString(long pMapTileIndex) {
        return getBaseUrl().replace("{z}", String.valueOf(MapTileIndex.getZoom(pMapTileIndex)))
                .replace("{x}", String.valueOf(MapTileIndex.getX(pMapTileIndex)))
                .replace("{y}", String.valueOf(MapTileIndex.getY(pMapTileIndex)));
    }
}
