// Stand-in for CreationExtras.Empty under its R8 name (a_2.b).
package u3

object a_2 {
    @JvmField
    val b: b_2 = extras.EmptyViewModelExtras
}
