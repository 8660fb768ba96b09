package app.cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import coil.util.g_2;

import com.google.android.gms.internal.wearable.v0_2;

import r5.l_2;

public final class UriCacheKeyer implements CacheKeyer {

    @Override
    public final String key(Object obj, l_2 options) {
        Uri uri = (Uri) obj;
        if (v0_2.d(uri.getScheme(), "android.resource")) {
            String uriString = String.valueOf(uri);
            Configuration configuration = options.a.getResources().getConfiguration();
            Bitmap.Config[] configs = g_2.a;
            // Resources can differ by night mode, so those UI mode bits are part of the key
            return uriString + "-" + (configuration.uiMode & 48);
        }
        // Every other scheme is keyed by the URI string alone.
        return uri.toString();
    }
}
