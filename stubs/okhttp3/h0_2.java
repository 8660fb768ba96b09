// Stand-in for OkHttp's OkHttpClient.Builder under its R8 name: c the interceptors, d the network
// interceptors, s/t/u the connect/read/write timeouts in milliseconds (0: OkHttp's default).
// i0_2 builds the real client from it.
package okhttp3;

import java.util.ArrayList;
import java.util.List;

public final class h0_2 {
    public final List<Interceptor> c = new ArrayList<>();
    public final List<Interceptor> d = new ArrayList<>();
    public int s;
    public int t;
    public int u;
}
