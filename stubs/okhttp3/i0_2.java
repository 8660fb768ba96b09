// Stand-in for OkHttp's OkHttpClient under its R8 name: the real client, built from the builder
// stand-in's interceptors and timeouts.
package okhttp3;

import java.util.concurrent.TimeUnit;

public final class i0_2 {
    public final OkHttpClient client;

    public i0_2(h0_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        if (builder.s > 0) real.connectTimeout(builder.s, TimeUnit.MILLISECONDS);
        if (builder.t > 0) real.readTimeout(builder.t, TimeUnit.MILLISECONDS);
        if (builder.u > 0) real.writeTimeout(builder.u, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : builder.c) real.addInterceptor(interceptor);
        for (Interceptor interceptor : builder.d) real.addNetworkInterceptor(interceptor);
        this.client = real.build();
    }
}
