// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its R8 name, with the fields
// the compiled serializers read (serialName, elementNames) and the codec whose child serializers write
// and read the elements; the descriptor's answers come from the real one.
package serialinternal;

import descriptors.Descriptor;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Wraps kotlinx.serialization's PluginGeneratedSerialDescriptor: addElement stores each name in
 * elementNames, in call order, and in the wrapped descriptor. Only getSerialName answers from this
 * class's own field; every other query, equals and hashCode use the wrapped descriptor.
 */
public final class GeneratedDescriptor implements Descriptor {
    public final String serialName;
    public final String[] elementNames;
    public final GeneratedCodec codec;
    private final PluginGeneratedSerialDescriptor descriptor;
    private int added;

    public GeneratedDescriptor(String serialName, GeneratedCodec codec, int elementsCount) {
        this.serialName = serialName;
        this.codec = codec;
        this.elementNames = new String[elementsCount];
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, codec, elementsCount);
    }

    public void addElement(String name, boolean isOptional) {
        elementNames[added++] = name;
        descriptor.addElement(name, isOptional);
    }

    @Override public String getSerialName() { return serialName; }
    @Override public SerialKind getKind() { return descriptor.getKind(); }
    @Override public boolean isNullable() { return descriptor.isNullable(); }
    @Override public boolean isInline() { return descriptor.isInline(); }
    @Override public int getElementsCount() { return descriptor.getElementsCount(); }
    @Override public List getAnnotations() { return descriptor.getAnnotations(); }
    @Override public String getElementName(int index) { return descriptor.getElementName(index); }
    @Override public int getElementIndex(String name) { return descriptor.getElementIndex(name); }
    @Override public List getElementAnnotations(int index) { return descriptor.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return descriptor.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return descriptor.isElementOptional(index); }
    @Override public boolean equals(Object other) { return other instanceof GeneratedDescriptor && descriptor.equals(((GeneratedDescriptor) other).descriptor); }
    @Override public int hashCode() { return descriptor.hashCode(); }
    @Override public String toString() { return descriptor.toString(); }
}
