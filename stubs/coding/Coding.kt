// Stand-in for kotlinx.serialization's Encoder, CompositeEncoder, Decoder and CompositeDecoder under the
// R8 names the compiled serializers use; each wraps the real one. An element is written and read with
// the serializer its generated codec gives for it (childSerializers).
@file:OptIn(ExperimentalSerializationApi::class)

package coding

import descriptors.Descriptor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialinternal.GeneratedDescriptor

class ValueEncoder(private val encoder: Encoder) {
    fun beginStructure(descriptor: Descriptor) = StructureEncoder(encoder.beginStructure(descriptor))
}

class StructureEncoder(private val encoder: CompositeEncoder) {
    /**
     * Unlike CompositeEncoder.encodeNullableSerializableElement, which takes the serializer as an
     * argument, this looks it up by index in the codec's childSerializers and writes through
     * encodeSerializableElement.
     */
    @Suppress("UNCHECKED_CAST")
    fun encodeNullableElement(descriptor: GeneratedDescriptor, index: Int, value: Any?) =
        encoder.encodeSerializableElement(descriptor, index, descriptor.codec.childSerializers()[index] as SerializationStrategy<Any?>, value)

    fun endStructure(descriptor: Descriptor) = encoder.endStructure(descriptor)
}

class ValueDecoder(private val decoder: Decoder) {
    fun beginStructure(descriptor: Descriptor) = StructureDecoder(decoder.beginStructure(descriptor))
}

class StructureDecoder(private val decoder: CompositeDecoder) {
    fun decodeSequentially() = decoder.decodeSequentially()

    fun decodeElementIndex(descriptor: Descriptor) = decoder.decodeElementIndex(descriptor)

    @Suppress("UNCHECKED_CAST")
    fun decodeNullableElement(descriptor: GeneratedDescriptor, index: Int, previousValue: Any?): Any? =
        decoder.decodeSerializableElement(descriptor, index, descriptor.codec.childSerializers()[index] as DeserializationStrategy<Any?>, previousValue)

    fun endStructure(descriptor: Descriptor) = decoder.endStructure(descriptor)
}
