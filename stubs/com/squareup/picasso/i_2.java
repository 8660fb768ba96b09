// Stand-in for Picasso's Dispatcher (see PicassoProvider): an image from the memory cache at once,
// else fetched on the executor and shown on the main thread, if the view still asks for it; a failed
// fetch shows the error image.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;

import imagecache.ImageMemoryCache;
import imagedownload.ImageDownloader;

public final class i_2 {
    private final ExecutorService executor;
    private final Handler mainHandler;
    private final ImageDownloader downloader;
    private final ImageMemoryCache cache;

    public i_2(Context context, ExecutorService executor, Handler mainHandler, ImageDownloader downloader, ImageMemoryCache cache, z_2 stats) {
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
    }

    void load(Uri uri, int errorResId, ImageView target) {
        String key = String.valueOf(uri);
        target.setTag(key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            target.setImageBitmap(cached);
            return;
        }
        target.setImageDrawable(null);
        executor.execute(() -> {
            Bitmap bitmap = uri == null ? null : downloader.load(uri);
            if (bitmap != null) cache.put(key, bitmap);
            mainHandler.post(() -> {
                if (!key.equals(target.getTag())) return;
                if (bitmap != null) target.setImageBitmap(bitmap);
                else if (errorResId != 0) target.setImageResource(errorResId);
            });
        });
    }
}
