// Stand-in: a name the Java screens give CreationExtras.Empty (see u3.b_2); Java reads `instance`.
package extras

object EmptyModelExtras : u3.b_2(androidx.lifecycle.viewmodel.CreationExtras.Empty) {
    @JvmField
    val instance: EmptyModelExtras = this
}
