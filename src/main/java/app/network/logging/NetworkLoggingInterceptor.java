/*
 * OkHttp interceptor that writes each request's URL to the debug log under the tag
 * "NetworkLogger", then proceeds with the same request unchanged and returns its response. Logging
 * happens before the request is sent, so the line appears even when the call later fails.
 */
package app.network.logging;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("all")
public final class NetworkLoggingInterceptor implements Interceptor {
    public final int mode;

    public NetworkLoggingInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        switch (this.mode) {
            case 0: {
                // The message starts with a literal double-quote character followed by "Calling
                // URL=".
                StringBuilder builder = new StringBuilder("\"Calling URL=");
                HttpUrl httpUrl = request.url();
                URL url;
                try {
                    // A MalformedURLException is rethrown as an unchecked RuntimeException. It
                    // leaves intercept before the request is sent, rather than as an IOException.
                    url = new URL(httpUrl.toString());
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                Log.d("NetworkLogger", builder.append(url).toString());
                // Any IOException from proceed propagates to the caller without being logged.
                return chain.proceed(request);
            }
            default: {
                StringBuilder builder = new StringBuilder("\"Calling URL=");
                HttpUrl httpUrl = request.url();
                URL url;
                try {
                    url = new URL(httpUrl.toString());
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                Log.d("NetworkLogger", builder.append(url).toString());
                return chain.proceed(request);
            }
        }
    }
}
