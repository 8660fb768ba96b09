// Stand-in for Picasso's OkHttp3Downloader (see com.squareup.picasso.PicassoProvider): fetches an image
// over HTTP (a `.example` host where the app's API setting points) and decodes it; null when that fails.
package imagedownload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.quanoria.android.apps.tracker.corenetwork.ApiHosts;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.HttpUrl;

public final class ImageDownloader {
    public ImageDownloader(Context context) {}

    public Bitmap load(Uri uri) {
        HttpUrl url = HttpUrl.parse(uri.toString());
        if (url == null) return null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ApiHosts.INSTANCE.resolve(url).toString()).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() / 100 != 2) return null;
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
