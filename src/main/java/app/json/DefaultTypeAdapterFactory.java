/*
 * Factory whose kind decides which Java type it recognises; a returns an adapter when the
 * requested type matches and null otherwise. Kinds 0 and 6 and the enum default build
 * DefaultDateTypeAdapter instances, and the other kinds return adapters from package of.
 */
package app.json;

import com.google.gson.f_2;
import com.google.gson.m_2;
import com.google.gson.n_2;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

import of.i_2;

public final class DefaultTypeAdapterFactory implements n_2 {
    public final int kind;

    public DefaultTypeAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final m_2 a(f_2 gson, rf.a_2 type) {
        // type.a is the raw class used in the identity checks; type.b is the full Type, needed to
        // read type arguments and array components.
        Class rawType = type.a;
        switch (kind) {
            case 0:
                if (type.a != ValueHolder.class) {
                    return null;
                } else {
                    // The first type argument is the wrapped type, so ValueHolder<String> asks
                    // gson.e, with this factory passed in, for a String adapter.
                    Type elementType = ((ParameterizedType) type.b).getActualTypeArguments()[0];
                    return new DefaultDateTypeAdapter(this, gson.e(this, new rf.a_2(elementType)), 0);
                }
            case 1:
                Type fromType = type.b;
                // A GenericArrayType such as T[] passes, and so does an array Class such as
                // int[].class; every other type returns null.
                if (!(fromType instanceof GenericArrayType) && (!(fromType instanceof Class) || !((Class) fromType).isArray())) {
                    return null;
                }
                // For String[].class the component type is String.class, and gson.d supplies its
                // adapter.
                Type componentType = fromType instanceof GenericArrayType ? ((GenericArrayType) fromType).getGenericComponentType() : ((Class) fromType).getComponentType();
                return new of.a_2(gson, gson.d(new rf.a_2(componentType)), com.google.gson.internal.a_2.e(componentType));
            case 2:
                if (type.a == Date.class) {
                    return new of.c_2();
                }
                return null;
            case 3:
                if (type.a != Object.class) {
                    return null;
                }
                return new i_2(gson);
            case 4:
                if (type.a == java.sql.Date.class) {
                    return new of.m_2();
                }
                return null;
            case 5:
                if (type.a == Time.class) {
                    return new of.n_2();
                }
                return null;
            case 6:
                if (type.a != Timestamp.class) {
                    return null;
                }
                // Timestamps reuse the adapter gson gives for java.util.Date, with kind 3
                // converting in both directions.
                return new DefaultDateTypeAdapter(this, gson.d(new rf.a_2(Date.class)), 3);
            default:
                Class cls = Enum.class;
                // Enum itself and classes that are not enums are rejected, so only enum types and
                // their constant subclasses go on.
                if (!cls.isAssignableFrom(rawType) || rawType == cls) {
                    return null;
                }
                // Enum constants with bodies are subclasses; use the declaring enum type
                if (!rawType.isEnum()) {
                    rawType = rawType.getSuperclass();
                }
                return new DefaultDateTypeAdapter(rawType);
        }
    }
}
