// Stand-in for Picasso's PicassoExecutorService (see PicassoProvider): three worker threads.
package com.squareup.picasso;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class u_2 extends ThreadPoolExecutor {
    public u_2() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "Picasso");
            thread.setDaemon(true);
            return thread;
        });
    }
}
