// Stand-in for kotlinx.serialization's @Serializable and KSerializer under the R8 names the compiled
// serializers use (SerializableClass, ValueSerializer); they hand on to the real library.
package serialization

import kotlinx.serialization.KSerializer

/** kotlinx.serialization.Serializable: marks a class that has a generated serializer. */
@Target(AnnotationTarget.CLASS)
annotation class SerializableClass

/** kotlinx.serialization.KSerializer. */
interface ValueSerializer<T> : KSerializer<T>
