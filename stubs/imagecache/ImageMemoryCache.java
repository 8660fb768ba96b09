// Stand-in for Picasso's LruCache (see com.squareup.picasso.PicassoProvider): the loaded images, an
// eighth of the heap at most.
package imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class ImageMemoryCache extends LruCache<String, Bitmap> {
    public ImageMemoryCache(Context context) {
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
