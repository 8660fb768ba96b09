// Stand-in for osmdroid's CacheManager.CacheManagerCallback as the app's offline download uses it
// (package tiledownload): a download started, made progress, completed or failed.
package tiledownload;

public interface DownloadCallback {
    void downloadStarted();

    void onTaskComplete();

    void onTaskFailed();

    void updateProgress(int progress, int currentZoomLevel, int zoomMin, int zoomMax);
}
