// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its R8 name.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

interface Descriptor : SerialDescriptor
