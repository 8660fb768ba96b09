// Stand-in for Gson under the name R8 gave it (com.google.gson.f_2; Gson itself is final):
// c = fromJson(json, type), handed on to the served Gson.
// Stand-in for Gson's Gson under its R8 name; hands on to the real Gson:
//   b(class, json) - fromJson(json, class);  c(json, type) - fromJson(json, type)
package com.google.gson;

import java.lang.reflect.Type;

public final class f_2 {
    private final Gson gson = new Gson();

    public Object c(String json, Type type) {
    public final Gson gson;

    public f_2() {
        this(new Gson());
    }

    public f_2(Gson gson) {
        this.gson = gson;
    }

    public final Object b(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public final Object c(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
