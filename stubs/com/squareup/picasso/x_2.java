// R8 name of Picasso's RequestCreator (com.squareup.picasso:picasso): the real one. Its fields are
// private there, so d (the error image) and c (no fade) are kept here and handed on when a(ImageView)
// loads the image into the view (into).
package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

public final class x_2 extends RequestCreator {
    public boolean c;
    public int d;

    public x_2(Picasso picasso, Uri uri) {
        super(picasso, uri, 0);
    }

    public void a(ImageView target) {
        if (d != 0) error(d);
        if (c) noFade();
        into(target);
    }
}
