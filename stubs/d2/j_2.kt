// Stand-in for Compose UI's IntSize as the compiled Java code holds it (obfuscated d2.j_2): the boxed
// form of the packed size (width in the upper 32 bits, height in the lower), read through field a;
// b(packed) is the height of a packed size.
package d2

class j_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "${(a shr 32).toInt()} x ${a.toInt()}"

    companion object {
        /** The height of a packed size. */
        @JvmStatic
        fun b(packed: Long): Int = packed.toInt()
    }
}
