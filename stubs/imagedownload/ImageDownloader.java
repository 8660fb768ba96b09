// Picasso's OkHttp3Downloader (com.squareup.picasso:picasso), a final class, under the name the
// recommendation rows give it: holds the real one (OkHttp with its disk cache) and hands each request
// on to it, a `.example` host pointed where the app's API setting says (ApiHosts).
package imagedownload;

import android.content.Context;

import com.quanoria.android.apps.tracker.corenetwork.ApiHosts;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public final class ImageDownloader implements Downloader {
    private final OkHttp3Downloader downloader;

    public ImageDownloader(Context context) {
        downloader = new OkHttp3Downloader(context);
    }

    @Override
    public Response load(Request request) throws IOException {
        return downloader.load(request.newBuilder().url(ApiHosts.INSTANCE.resolve(request.url())).build());
    }

    @Override
    public void shutdown() {
        downloader.shutdown();
    }
}
