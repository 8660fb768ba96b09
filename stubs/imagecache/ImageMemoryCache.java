// Picasso's LruCache (com.squareup.picasso:picasso), a final class, under the name the recommendation
// rows give it: holds the real one (a seventh of the app's memory class) and hands every call on to it.
package imagecache;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;

public final class ImageMemoryCache implements Cache {
    private final LruCache cache;

    public ImageMemoryCache(Context context) {
        cache = new LruCache(context);
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public void set(String key, Bitmap bitmap) {
        cache.set(key, bitmap);
    }

    @Override
    public int size() {
        return cache.size();
    }

    @Override
    public int maxSize() {
        return cache.maxSize();
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public void clearKeyUri(String keyPrefix) {
        cache.clearKeyUri(keyPrefix);
    }
}
