/*
 * Serializes one of two protobuf message types for a DataStore, chosen by the kind given to the
 * constructor. Kind 0 works with UserPreferences and kind 1 with SettingsProto, for the default
 * value, for reading and for writing. The constructor keeps the matching default instance,
 * getDefaultValue casts it back, readFrom parses the stream and writeTo writes the given message.
 * A parse failure becomes a CorruptionException, which DataStore uses for unreadable data.
 */
package com.quanoria.android.apps.tracker.coredatastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;

import app.settings.UserPreferences;

import ig.SettingsProto;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public final class ProtoSerializer implements Serializer {
    public final com.google.protobuf.f0_2 defaultInstance;
    public final int kind;

    public ProtoSerializer(int i) {
        this.kind = i;


        // Kind 1 takes the SettingsProto branch below; kind 0 falls into this UserPreferences
        // branch.
        if (i != 1) {
            UserPreferences defaultInstance = UserPreferences.getDefaultInstance();
            com.google.android.gms.internal.wearable.v0_2.m(defaultInstance, "getDefaultInstance(...)");
            this.defaultInstance = defaultInstance;
            return;
        }
        SettingsProto defaultInstance2 = SettingsProto.getDefaultInstance();
        com.google.android.gms.internal.wearable.v0_2.m(defaultInstance2, "getDefaultInstance(...)");
        this.defaultInstance = defaultInstance2;
    }

    @Override 
    public final Object getDefaultValue() {
        int kind = this.kind;
        com.google.protobuf.f0_2 instance = this.defaultInstance;
        // Returns the same default instance kept by the constructor, so no new message is built
        // per call.
        switch (kind) {
            case 0:
                return (UserPreferences) instance;
            default:
                return (SettingsProto) instance;
        }
    }

    @Override 
    public final Object readFrom(InputStream input, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // An unparseable stream is reported as a CorruptionException with the parse error
                // as its cause.
                try {
                    return UserPreferences.parseFrom(input);
                } catch (InvalidProtocolBufferException e) {
                    throw ProtoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", e));
                }
            default:
                try {
                    return SettingsProto.parseFrom(input);
                } catch (InvalidProtocolBufferException e2) {
                    throw ProtoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", e2));
                }
        }
    }

    @Override 
    public final Object writeTo(Object t, OutputStream outputStream, Continuation continuation) {
        gh.t_2 unit = gh.t_2.a;
        switch (this.kind) {
            // t must be a UserPreferences for kind 0 and a SettingsProto otherwise, or the cast
            // throws ClassCastException before anything is written.
            case 0:
                ((UserPreferences) t).b(outputStream);
                return unit;
            default:
                ((SettingsProto) t).b(outputStream);
                return unit;
        }
    }

    // The Kotlin interface declares no checked exceptions, so the CorruptionException (an
    // IOException) is thrown on unchanged without a throws clause.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        // E is erased to Throwable, so this cast is never checked and the original exception is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (E) e;
    }
}
