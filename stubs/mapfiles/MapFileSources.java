// Stand-in for osmdroid's tile source lookup as the offline download calls it (package mapfiles):
// the tile source of a map source.
package mapfiles;

import tilesources.FileTileSource;

public final class MapFileSources {
    private MapFileSources() {
    }

    public static FileTileSource fromPath(String source) {
        return new FileTileSource(source);
    }
}
