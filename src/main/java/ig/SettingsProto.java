/*
 * Defines an empty protobuf-lite settings message. One shared default instance is created and
 * registered when the class loads, parseFrom reads a message against it, and the runtime asks the
 * dispatch method for new instances, builders and the message info.
 */
package ig;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.f0_2;
import com.google.protobuf.j1_2;

import java.io.InputStream;

/**
 * The message of the second settings store (ProtoSerializer kind 1). No code reads or writes any
 * of its fields, so it declares none: it is stored and read back empty.
 */
public final class SettingsProto extends f0_2<SettingsProto, SettingsProto.Builder> {
    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        // The default instance is stored before anything else uses the class, because parseFrom,
        // getDefaultInstance and every Builder start from it.
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        f0_2.m(SettingsProto.class, settingsProto);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return f0_2.l(DEFAULT_INSTANCE, inputStream);
    }

    @Override
    protected final Object e(GeneratedMessageLite.MethodToInvoke method) {
        // Any request kind other than the four handled here throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends f0_2.Builder<SettingsProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
