// Stand-in for Gson's GsonBuilder under its R8 name: e is its list of type adapter factories, a()
// creates the Gson with them (real GsonBuilder).
package com.google.gson;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<TypeAdapterFactory> e = new ArrayList<>();

    public final f_2 a() {
        GsonBuilder builder = new GsonBuilder();
        for (TypeAdapterFactory factory : e) {
            builder.registerTypeAdapterFactory(factory);
        }
        return new f_2(builder.create());
    }
}
