// Stand-in for osmdroid's CacheManager.CacheManagerTask as the app's offline download names it: the
// background task that fetches the tiles of a bounding box (zoom 8 to 16; the code gives no range)
// and reports to its callbacks. Tiles come from nowhere here: nothing serves the tile source's URL.
package tiledownload;

import androidx.recyclerview.widget.m_2;

import java.util.ArrayList;

import org.osmdroid.tileprovider.cachemanager.CacheManager;
import org.osmdroid.util.BoundingBox;

public class TileDownloadTask extends CacheManager.CacheManagerTask {
    public static final int ZOOM_MIN = 8;
    public static final int ZOOM_MAX = 16;

    /** The callbacks told of the task's progress; adding one registers it with the task. */
    public final java.util.List<DownloadCallback> callbacks = new ArrayList<DownloadCallback>() {
        @Override
        public boolean add(DownloadCallback callback) {
            addCallback(new Forward(callback));
            return super.add(callback);
        }
    };

    public TileDownloadTask(m_2 manager, CacheManager.CacheManagerAction action, BoundingBox boundingBox) {
        super(manager, action, boundingBox, ZOOM_MIN, ZOOM_MAX);
    }

    /** osmdroid's callback handed on to the app's: the number of tiles goes to its total. */
    private static final class Forward implements CacheManager.CacheManagerCallback {
        private final DownloadCallback callback;

        Forward(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTaskComplete() {
            callback.onTaskComplete();
        }

        @Override
        public void updateProgress(int progress, int currentZoomLevel, int zoomMin, int zoomMax) {
            callback.updateProgress(progress, currentZoomLevel, zoomMin, zoomMax);
        }

        @Override
        public void downloadStarted() {
            callback.downloadStarted();
        }

        @Override
        public void setPossibleTilesInArea(int total) {
            if (callback instanceof com.quanoria.android.apps.datamap.offline.OfflineDownloadCallback) {
                ((com.quanoria.android.apps.datamap.offline.OfflineDownloadCallback) callback).total = total;
            }
        }

        @Override
        public void onTaskFailed(int errors) {
            callback.onTaskFailed();
        }
    }
}
