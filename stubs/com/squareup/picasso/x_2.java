// Stand-in for Picasso's RequestCreator (see PicassoProvider): one image to load; d is the error image,
// c the no-fade flag (nothing fades here); a(ImageView) loads it into the view.
package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

public final class x_2 {
    private final r_2 picasso;
    private final Uri uri;
    public boolean c;
    public int d;

    public x_2(r_2 picasso, Uri uri) {
        this.picasso = picasso;
        this.uri = uri;
    }

    public void a(ImageView target) {
        picasso.dispatcher.load(uri, d, target);
    }
}
