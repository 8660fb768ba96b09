/*
 * Turns an object into a JSON request body. convert writes the object through the adapter into an
 * in-memory buffer as UTF-8, then reads the bytes back as a ByteString and pairs them with the
 * JSON media type. The media type and charset are created once, when the class is first
 * initialised.
 */
package converters;

import bytes.ByteSinkBuffer;

import com.google.android.gms.internal.wearable.v0_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import jsonout.JsonOutput;

import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2;

import okhttp3.MediaType;
import okhttp3.m0_2;

import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE;
    public static final Charset UTF_8;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        // Touches MediaType so that its static state is initialised first.
        Pattern pattern = MediaType.d;
        // Built once, so every request body produced here shares the same media type.
        JSON_MEDIA_TYPE = q_2.k("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) {
        ByteSinkBuffer buffer = new ByteSinkBuffer();
        // The UTF-8 writer feeds the buffer's stream, so all output lands in memory rather than on
        // the network.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonOutput jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closed before the buffer is read back, so the body is read only after writing ends.
        jsonWriter.close();
        ByteString content = buffer.readByteString();
        v0_2.n(content, "content");
        return new m0_2(JSON_MEDIA_TYPE, content, 1);
    }
}
