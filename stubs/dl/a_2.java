// Stand-in for Retrofit's GsonConverterFactory under its R8 name: made from the app's Gson (f_2),
// handing on to the real converter factory.
package dl;

import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {
    public final GsonConverterFactory factory;

    public a_2(com.google.gson.f_2 gson) {
        this.factory = GsonConverterFactory.create(gson.gson);
    }
}
