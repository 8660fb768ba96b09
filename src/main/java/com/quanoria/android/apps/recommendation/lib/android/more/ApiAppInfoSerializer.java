/*
 * Encodes and decodes ApiAppInfo as a structure of six nullable string elements. A static
 * descriptor lists the element names in field order. serialize writes the elements by index 0 to
 * 5. deserialize reads indexes until the decoder signals the end, recording which ones arrived in
 * a bitmask that the ApiAppInfo constructor checks. The descriptor order, the indexes in both
 * methods and the mask bits must all stay in step.
 */
package com.quanoria.android.apps.recommendation.lib.android.more;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import com.google.android.gms.internal.wearable.v0_2;

import descriptors.Descriptor;

import kotlinx.serialization.UnknownFieldException;

import serialhelpers.SerializerHelpers;

import serialinternal.GeneratedCodec;
import serialinternal.GeneratedDescriptor;
import serialinternal.StringCodec;

import serialization.ValueSerializer;

public final class ApiAppInfoSerializer implements GeneratedCodec {
    public static final ApiAppInfoSerializer INSTANCE = new ApiAppInfoSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // INSTANCE is initialised before this static block runs, so it can be passed into the
        // descriptor. The element count 6 must match the number of addElement calls that follow.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.quanoria.android.apps.recommendation.lib.android.more.ApiAppInfo", ApiAppInfoSerializer.INSTANCE, 6);
        generatedDescriptor.addElement("domain", false);
        generatedDescriptor.addElement("imageUrl", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("rating", false);
        generatedDescriptor.addElement("firebaseUrl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Descriptor getDescriptor() {
        return ApiAppInfoSerializer.descriptor;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ApiAppInfo appInfo = (ApiAppInfo)value;
        v0_2.n(encoder, "encoder");
        v0_2.n(appInfo, "value");
        GeneratedDescriptor desc = ApiAppInfoSerializer.descriptor;
        // Elements are written in index order 0 to 5, and each field value is passed even when it
        // is null.
        StructureEncoder structure = encoder.beginStructure(desc);
        StringCodec stringCodec = StringCodec.INSTANCE;
        structure.encodeNullableElement(desc, 0, appInfo.domain);
        structure.encodeNullableElement(desc, 1, appInfo.imageUrl);
        structure.encodeNullableElement(desc, 2, appInfo.name);
        structure.encodeNullableElement(desc, 3, appInfo.description);
        structure.encodeNullableElement(desc, 4, appInfo.rating);
        structure.encodeNullableElement(desc, 5, appInfo.firebaseUrl);
        structure.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Supplies one nullable string serializer per element, in the same order as the
        // descriptor's elements.
        return new ValueSerializer[]{SerializerHelpers.nullable(StringCodec.INSTANCE), SerializerHelpers.nullable(StringCodec.INSTANCE), SerializerHelpers.nullable(StringCodec.INSTANCE), SerializerHelpers.nullable(StringCodec.INSTANCE), SerializerHelpers.nullable(StringCodec.INSTANCE), SerializerHelpers.nullable(StringCodec.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        v0_2.n(decoder, "decoder");
        GeneratedDescriptor desc = ApiAppInfoSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        structure.decodeSequentially();
        // Every field starts as null, and each decode call receives the field's current value. If
        // an element arrives twice, the later read overwrites the field and sets the same bit
        // again.
        String domain = null;
        String imageUrl = null;
        String name = null;
        String description = null;
        String rating = null;
        String firebaseUrl = null;
        int reading = 1;
        // bit i is set once element i has been read
        int seenMask = 0;
        while(reading != 0) {
            int index = structure.decodeElementIndex(desc);
            // An index of -1 ends the loop, and any index outside 0 to 5 throws
            // UnknownFieldException. For example, if only indexes 0 to 4 arrive, seenMask ends as
            // 0x1F and the constructor reports firebaseUrl missing.
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    domain = (String)structure.decodeNullableElement(desc, 0, domain);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    imageUrl = (String)structure.decodeNullableElement(desc, 1, imageUrl);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    name = (String)structure.decodeNullableElement(desc, 2, name);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    description = (String)structure.decodeNullableElement(desc, 3, description);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    rating = (String)structure.decodeNullableElement(desc, 4, rating);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    firebaseUrl = (String)structure.decodeNullableElement(desc, 5, firebaseUrl);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is ended before construction, so a MissingFieldException from the
        // constructor is raised only after decoding of the structure has finished.
        structure.endStructure(desc);
        return new ApiAppInfo(seenMask, domain, imageUrl, name, description, rating, firebaseUrl);
    }
}
