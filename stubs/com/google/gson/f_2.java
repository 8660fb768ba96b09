// Stand-in for Gson's Gson under its R8 name (Gson itself is final); hands on to the real Gson:
//   b(class, json) - fromJson(json, class);  c(json, type) - fromJson(json, type)
package com.google.gson;

import java.lang.reflect.Type;

public final class f_2 {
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
