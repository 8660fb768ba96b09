// Stand-in for kotlin-reflect's ClassDescriptor (R8-renamed): a = getTypeConstructor, whose h =
// getSupertypes.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collection;

public interface c_2 {
    TypeConstructor a();

    interface TypeConstructor {
        Collection h();
    }
}
