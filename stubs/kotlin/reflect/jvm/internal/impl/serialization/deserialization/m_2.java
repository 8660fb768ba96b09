// Stand-in for kotlin-reflect's DFS.Neighbors (R8-renamed): b = getNeighbors.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public interface m_2 {
    Iterable b(Object node);
}
