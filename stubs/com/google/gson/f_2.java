// Stand-in for Gson under the name R8 gave it (com.google.gson.f_2; Gson itself is final):
// c = fromJson(json, type), handed on to the served Gson.
package com.google.gson;

import java.lang.reflect.Type;

public final class f_2 {
    private final Gson gson = new Gson();

    public Object c(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
