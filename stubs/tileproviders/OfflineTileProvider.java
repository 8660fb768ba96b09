// Stand-in for osmdroid's offline tile provider as the offline download uses it (package
// tileproviders): the tile source and the tile cache (osmdroid's SqlTileWriter) the download writes to.
package tileproviders;

import android.content.Context;

import org.osmdroid.tileprovider.modules.IFilesystemCache;
import org.osmdroid.tileprovider.modules.SqlTileWriter;
import org.osmdroid.tileprovider.tilesource.ITileSource;

public class OfflineTileProvider {
    public final ITileSource tileSource;
    public final IFilesystemCache tileWriter;

    public OfflineTileProvider(Context context, ITileSource tileSource) {
        this.tileSource = tileSource;
        this.tileWriter = new SqlTileWriter();
    }
}
