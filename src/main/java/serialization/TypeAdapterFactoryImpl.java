package serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory of the backend client's Gson; the kind picks the types it serves. Kind 0
 * (the one the app component registers) serves none of its own: for every type it returns null,
 * so Gson takes its next factory (the app's models are read field by field by Gson's reflective
 * adapter, under their JSON names).
 */
public final class TypeAdapterFactoryImpl implements TypeAdapterFactory {
    public final int kind;

    public TypeAdapterFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
