// Stand-in for kotlin-reflect's DeserializedClassDescriptor (R8-renamed); only passed through.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

public class h_2 {
}
