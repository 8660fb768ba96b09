// Stand-in: another name the Java screens give CreationExtras.Empty (see u3.b_2).
package extras

object ExtrasDefaults {
    @JvmField
    val EMPTY: EmptyViewModelExtras = EmptyViewModelExtras
}
