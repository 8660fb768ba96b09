// R8 name of Picasso (com.squareup.picasso:picasso): the real one, built as Picasso.Builder builds it
// (no listener, no extra request handlers, default bitmap config, no indicators or logging);
// m is the shared instance, l the main-thread handler (Picasso.HANDLER).
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;

public final class r_2 extends Picasso {
    public static volatile r_2 m;
    public static final Handler l = HANDLER;

    public r_2(Context context, Dispatcher dispatcher, Cache cache, RequestTransformer transformer, Stats stats) {
        super(context, dispatcher, cache, null, transformer, null, stats, null, false, false);
    }
}
