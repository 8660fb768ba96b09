// Stand-in for Picasso (see PicassoProvider): the Picasso instance (m, the shared one), with the
// main-thread handler (l) its dispatcher answers on.
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import imagecache.ImageMemoryCache;

public final class r_2 {
    public static volatile r_2 m;
    public static final Handler l = new Handler(Looper.getMainLooper());

    final Context context;
    final i_2 dispatcher;
    final ImageMemoryCache cache;

    public r_2(Context context, i_2 dispatcher, ImageMemoryCache cache, com.google.firebase.sessions.j_2 transformer, z_2 stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
    }
}
