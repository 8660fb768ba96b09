// Stand-in for kotlinx.serialization.builtins' serializer helpers under their R8 name.
package serialhelpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import serialization.ValueSerializer

object SerializerHelpers {
    /** The serializer of the nullable type (builtins' `nullable`). */
    @JvmStatic
    fun <T : Any> nullable(serializer: ValueSerializer<T>): ValueSerializer<T?> = NullableCodec(serializer.nullable)

    private class NullableCodec<T>(serializer: KSerializer<T>) : ValueSerializer<T>, KSerializer<T> by serializer
}
