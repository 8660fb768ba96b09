// Stand-in for protobuf-javalite's GeneratedMessageLite (with AbstractMessageLite and its Builder),
// under its R8 name. The app's messages keep an empty message-info string, so the real runtime
// cannot read their schema; this stand-in takes the field list from the info's object array (the
// field names, in field-number order) and each field's number from the message's public
// <NAME>_FIELD_NUMBER constant, and reads and writes the proto3 wire format with the real
// CodedInputStream and CodedOutputStream.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class f0_2<M extends f0_2<M, B>, B extends f0_2.Builder<M, B>> {
    private static final Map<Class<?>, f0_2<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> schemas = new ConcurrentHashMap<>();

    /** dynamicMethod */
    protected abstract Object e(GeneratedMessageLite.MethodToInvoke method);

    /** registerDefaultInstance */
    protected static void m(Class<?> messageClass, f0_2<?, ?> defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** parseFrom(defaultInstance, InputStream) */
    @SuppressWarnings("unchecked")
    protected static <T extends f0_2<?, ?>> T l(T defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        T message = (T) defaultInstance.e(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE);
        try {
            message.mergeFrom(CodedInputStream.newInstance(input));
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return message;
    }

    /** writeTo(OutputStream); an IOException passes unchanged, undeclared as in Kotlin callers. */
    public final void b(OutputStream output) {
        try {
            CodedOutputStream out = CodedOutputStream.newInstance(output);
            writeTo(out);
            out.flush();
        } catch (IOException e) {
            f0_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }

    @SuppressWarnings("unchecked")
    public final B toBuilder() {
        B builder = (B) e(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
        builder.mergeFrom((M) this);
        return builder;
    }

    /** The message's fields by field number (index), from the message info's field names. */
    private Field[] schema() {
        return schemas.computeIfAbsent(getClass(), cls -> {
            Object[] names = ((j1_2) e(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO)).objects;
            List<Field> byNumber = new ArrayList<>();
            for (Object name : names) {
                if (!(name instanceof String)) continue;
                try {
                    Field field = cls.getDeclaredField((String) name);
                    String constant = ((String) name).replaceAll("_$", "").toUpperCase() + "_FIELD_NUMBER";
                    int number = cls.getField(constant).getInt(null);
                    field.setAccessible(true);
                    while (byNumber.size() <= number) byNumber.add(null);
                    byNumber.set(number, field);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No field " + name + " in " + cls.getName(), e);
                }
            }
            return byNumber.toArray(new Field[0]);
        });
    }

    private void writeTo(CodedOutputStream out) throws IOException {
        Field[] fields = schema();
        try {
            for (int number = 1; number < fields.length; number++) {
                Field field = fields[number];
                if (field == null) continue;
                Object value = field.get(this);
                Class<?> type = field.getType();
                if (type == boolean.class) {
                    if ((Boolean) value) out.writeBool(number, true);
                } else if (type == int.class) {
                    if ((Integer) value != 0) out.writeInt32(number, (Integer) value);
                } else if (type == long.class) {
                    if ((Long) value != 0L) out.writeInt64(number, (Long) value);
                } else if (type == String.class) {
                    if (!((String) value).isEmpty()) out.writeString(number, (String) value);
                } else if (value instanceof g0_2) {
                    g0_2 list = (g0_2) value;
                    if (list.c == 0) continue;
                    int size = 0;
                    for (int i = 0; i < list.c; i++) size += CodedOutputStream.computeInt32SizeNoTag(list.b[i]);
                    out.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
                    out.writeUInt32NoTag(size);
                    for (int i = 0; i < list.c; i++) out.writeInt32NoTag(list.b[i]);
                } else {
                    // The real runtime writes every proto field type; this stub writes only bool,
                    // int32, int64, string and packed repeated int32 fields, and throws for any
                    // other, such as nested messages, bytes or doubles.
                    throw new IllegalStateException("Unsupported field type " + type + " of " + field.getName());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void mergeFrom(CodedInputStream in) throws IOException {
        Field[] fields = schema();
        try {
            while (true) {
                int tag = in.readTag();
                if (tag == 0) return;
                int number = WireFormat.getTagFieldNumber(tag);
                Field field = number < fields.length ? fields[number] : null;
                if (field == null) {
                    // The real runtime keeps unknown fields and writes them back out; here they
                    // are skipped and lost, so a parse and rewrite drops any field number the
                    // schema lacks.
                    if (!in.skipField(tag)) return;
                    continue;
                }
                Class<?> type = field.getType();
                if (type == boolean.class) {
                    field.setBoolean(this, in.readBool());
                } else if (type == int.class) {
                    field.setInt(this, in.readInt32());
                } else if (type == long.class) {
                    field.setLong(this, in.readInt64());
                } else if (type == String.class) {
                    field.set(this, in.readStringRequireUtf8());
                } else if (h0_2.class.isAssignableFrom(type)) {
                    g0_2 list = ((g0_2) field.get(this)).mutableCopy();
                    if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                        int limit = in.pushLimit(in.readRawVarint32());
                        while (in.getBytesUntilLimit() > 0) list.add(in.readInt32());
                        in.popLimit(limit);
                    } else {
                        list.add(in.readInt32());
                    }
                    field.set(this, list);
                } else {
                    // Parsing likewise throws for the field types that writeTo rejects, where the
                    // real runtime reads them.
                    throw new InvalidProtocolBufferException("Unsupported field type " + type);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies every field of other that holds a value (proto3 merge: lists are appended). */
    final void mergeFromMessage(M other) {
        try {
            for (Field field : schema()) {
                if (field == null || Modifier.isStatic(field.getModifiers())) continue;
                Object value = field.get(other);
                Class<?> type = field.getType();
                if (type == boolean.class) {
                    if ((Boolean) value) field.setBoolean(this, true);
                } else if (type == int.class) {
                    if ((Integer) value != 0) field.setInt(this, (Integer) value);
                } else if (type == long.class) {
                    if ((Long) value != 0L) field.setLong(this, (Long) value);
                } else if (type == String.class) {
                    if (!((String) value).isEmpty()) field.set(this, value);
                } else if (value instanceof g0_2) {
                    g0_2 from = (g0_2) value;
                    if (from.c == 0) continue;
                    g0_2 list = ((g0_2) field.get(this)).mutableCopy();
                    for (int i = 0; i < from.c; i++) list.add(from.b[i]);
                    list.a = false;
                    field.set(this, list);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        try {
            for (Field field : schema()) {
                if (field != null && !java.util.Objects.equals(field.get(this), field.get(other))) return false;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> values = new ArrayList<>();
        try {
            for (Field field : schema()) if (field != null) values.add(field.get(this));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values.hashCode();
    }

    /** Stand-in for GeneratedMessageLite.Builder: edits a private copy of the message. */
    public abstract static class Builder<M extends f0_2<M, B>, B extends Builder<M, B>> {
        private final M defaultInstance;
        protected M instance;
        private boolean shared;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.e(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE);
        }

        /** Makes instance a fresh copy before an edit when build() has handed it out. */
        @SuppressWarnings("unchecked")
        protected final void copyOnWrite() {
            if (shared) {
                M copy = (M) defaultInstance.e(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE);
                copy.mergeFromMessage(instance);
                instance = copy;
                shared = false;
            }
        }

        @SuppressWarnings("unchecked")
        public final B mergeFrom(M message) {
            copyOnWrite();
            instance.mergeFromMessage(message);
            return (B) this;
        }

        public final M build() {
            shared = true;
            return instance;
        }
    }
}
