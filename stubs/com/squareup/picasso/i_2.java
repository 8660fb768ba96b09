// R8 name of Picasso's Dispatcher (com.squareup.picasso:picasso): the real one.
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class i_2 extends Dispatcher {
    public i_2(Context context, ExecutorService service, Handler mainThreadHandler, Downloader downloader, Cache cache, Stats stats) {
        super(context, service, mainThreadHandler, downloader, cache, stats);
    }
}
