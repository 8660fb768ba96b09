// Stand-in for Retrofit's Retrofit under its R8 name: b(service) is create(service), on the real
// Retrofit.
package retrofit2;

public final class p0_2 {
    public final Retrofit retrofit;

    public p0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
