// Stand-in for Picasso's Stats (see PicassoProvider): it counts nothing.
package com.squareup.picasso;

import imagecache.ImageMemoryCache;

public final class z_2 {
    public z_2(ImageMemoryCache cache) {}
}
