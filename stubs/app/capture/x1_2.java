// Stand-in for Retrofit's Retrofit.Builder under its R8 name (package app.capture): a(url) the base
// URL, d the OkHttp client, f the converter factories, c() builds the real Retrofit (p0_2).
package app.capture;

import java.util.ArrayList;
import java.util.List;

import okhttp3.i0_2;
import retrofit2.Retrofit;
import retrofit2.p0_2;

public final class x1_2 {
    public String baseUrl;
    public i0_2 d;
    public final List<Object> f = new ArrayList<>();

    public final x1_2 a(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public final p0_2 c() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (d != null) builder.client(d.client);
        for (Object factory : f) {
            builder.addConverterFactory(factory instanceof dl.a_2 ? ((dl.a_2) factory).factory : (retrofit2.Converter.Factory) factory);
        }
        return new p0_2(builder.build());
    }
}
