// Stand-in for kotlinx.serialization's plugin-generated serializer interface (GeneratedSerializer) and
// the String serializer under their R8 names: the compiled serializers implement the Java-facing forms
// (encoder and decoder wrappers of `coding`), which the real library's calls hand on to.
@file:OptIn(InternalSerializationApi::class)

package serialinternal

import coding.ValueDecoder
import coding.ValueEncoder
import descriptors.Descriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serialization.ValueSerializer

interface GeneratedCodec<T> : GeneratedSerializer<T>, ValueSerializer<T> {
    override val descriptor: Descriptor

    /** Runs before use; the compiled serializers have nothing to prepare. */
    fun prepare()

    fun serialize(encoder: ValueEncoder, value: Any?)

    fun deserialize(decoder: ValueDecoder): Any?

    override fun serialize(encoder: Encoder, value: T) = serialize(ValueEncoder(encoder), value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = deserialize(ValueDecoder(decoder)) as T

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/** kotlinx.serialization's String serializer. */
object StringCodec : ValueSerializer<String>, KSerializer<String> by String.serializer()
