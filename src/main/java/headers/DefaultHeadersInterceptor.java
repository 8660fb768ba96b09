package headers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the forecast client: every request asks for JSON and names the app as its
 * user agent, as forecast services require.
 */
public final class DefaultHeadersInterceptor implements Interceptor {
    public static final String USER_AGENT = "com.quanoria.android.apps.tracker.app";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("User-Agent", USER_AGENT)
                .build();
        return chain.proceed(request);
    }
}
