// R8 name of Picasso's PicassoExecutorService (com.squareup.picasso:picasso): the real one.
package com.squareup.picasso;

public final class u_2 extends PicassoExecutorService {
    public u_2() {
        super();
    }
}
