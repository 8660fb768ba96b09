// Stand-in for Compose runtime's Composer.Empty marker object (R8 moved its class to af.e_2; the Java
// screens also type it af.EmptySlot and composition.EmptyMarker). Its one instance is j_2.a.
package af

class e_2 internal constructor() : EmptySlot, composition.EmptyMarker {
    override fun toString(): String = "Empty"
}
