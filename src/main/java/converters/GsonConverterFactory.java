/*
 * Retrofit converter factory backed by a single Gson instance. Each factory method wraps the
 * requested type in a TypeHandle and asks Gson for its TypeAdapter. It then hands the Gson
 * instance and the adapter to a converter: GsonRequestBodyConverter for request bodies, x_2 for
 * responses.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.reflect.jvm.internal.impl.types.x_2;

import retrofit2.Converter;
import retrofit2.i_2;
import retrofit2.p0_2;

import typeinfo.TypeHandle;

public final class GsonConverterFactory extends i_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    // Builds the converter that serialises request bodies.
    @Override
    public final Converter a(Type type) {
        TypeHandle<?> typeHandle = new TypeHandle<>(type);
        Gson instance = this.gson;
        TypeAdapter adapter = instance.getAdapter(typeHandle);
        return new GsonRequestBodyConverter(instance, adapter);
    }

    // Builds the converter that reads response bodies.
    @Override
    public final Converter b(Type type, Annotation[] annotationArr, p0_2 retrofit) {
        // The annotations and the retrofit argument are not consulted, so the converter depends on
        // the type alone.
        TypeHandle<?> typeHandle = new TypeHandle<>(type);
        Gson instance = this.gson;
        TypeAdapter adapter = instance.getAdapter(typeHandle);
        return new x_2(instance, adapter);
    }
}
