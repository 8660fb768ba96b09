// Stand-in for kotlin-reflect's AdditionalClassPartsProvider (R8-renamed): the extra supertypes (a),
// functions by name (d), function names (f) and constructors (c) a platform adds to a
// deserialized class.
package ai;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2;

public interface a_2 {
    Collection a(h_2 classDescriptor);

    Collection c(h_2 classDescriptor);

    Collection d(ni.f_2 name, h_2 classDescriptor);

    Collection f(h_2 classDescriptor);
}
