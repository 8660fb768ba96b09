// Stand-in for Compose UI's ColorKt under its R8 name (e0_2): e = Color(red, green, blue) as the packed
// value the compiled code keeps.
package androidx.compose.ui.graphics

object e0_2 {
    @JvmStatic
    fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value
}
