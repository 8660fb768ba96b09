// R8 name of Picasso's Stats (com.squareup.picasso:picasso): the real one.
package com.squareup.picasso;

public final class z_2 extends Stats {
    public z_2(Cache cache) {
        super(cache);
    }
}
