// Stand-in for Compose UI's Size accessors as the compiled code names them (obfuscated l1.f_2):
// d = width, b = height of a packed size.
package l1

object f_2 {
    @JvmStatic
    fun d(size: Long): Float = java.lang.Float.intBitsToFloat((size shr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = java.lang.Float.intBitsToFloat(size.toInt())
}
