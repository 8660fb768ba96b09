// Stand-in for osmdroid's CacheManager under an R8 name (androidx.recyclerview.widget.m_2): the
// cache manager of a tile source and its tile cache; f = the tasks it runs (cancel goes through them).
package androidx.recyclerview.widget;

import java.util.HashSet;
import java.util.Set;

import org.osmdroid.tileprovider.cachemanager.CacheManager;
import org.osmdroid.tileprovider.modules.IFilesystemCache;
import org.osmdroid.tileprovider.tilesource.ITileSource;

import tiledownload.TileDownloadTask;

public class m_2 extends CacheManager {
    public final Set<TileDownloadTask> f = new HashSet<>();

    public m_2(ITileSource tileSource, IFilesystemCache tileWriter) {
        super(tileSource, tileWriter, TileDownloadTask.ZOOM_MIN, TileDownloadTask.ZOOM_MAX);
    }
}
