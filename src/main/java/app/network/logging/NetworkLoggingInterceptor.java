package app.network.logging;

import android.util.Log;

import chain.InterceptorChain;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.a0_2;
import okhttp3.c0_2;
import okhttp3.l0_2;
import okhttp3.q0_2;

/**
 * Logs each request's URL under the tag "NetworkLogger", then proceeds with the same request
 * unchanged.
 */
@SuppressWarnings("all")
public final class NetworkLoggingInterceptor implements c0_2 {
    public final int mode;

    public NetworkLoggingInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final q0_2 a(InterceptorChain chain) {
        l0_2 request = chain.request;
        switch (this.mode) {
            case 0: {
                StringBuilder builder = new StringBuilder("\"Calling URL=");
                a0_2 httpUrl = request.a;
                URL url;
                try {
                    // A URL that java.net.URL cannot parse is rethrown as an unchecked exception,
                    // so the call fails before it is sent.
                    url = new URL(httpUrl.i);
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                Log.d("NetworkLogger", builder.append(url).toString());
                return chain.proceed(request);
            }
            default: {
                StringBuilder builder = new StringBuilder("\"Calling URL=");
                a0_2 httpUrl = request.a;
                URL url;
                try {
                    url = new URL(httpUrl.i);
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                Log.d("NetworkLogger", builder.append(url).toString());
                return chain.proceed(request);
            }
        }
    }
}
