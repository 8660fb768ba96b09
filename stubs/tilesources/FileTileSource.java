// Stand-in for the tile source the offline download reads the map source from (package tilesources):
// osmdroid's online tile source over the map source URL (wk.b_2).
package tilesources;

public class FileTileSource extends wk.b_2 {
    public FileTileSource(String source) {
        super("OfflineMapSource", source);
    }
}
