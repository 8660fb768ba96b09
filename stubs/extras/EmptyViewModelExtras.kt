// Stand-in: a name the Java screens give CreationExtras.Empty (see u3.b_2).
package extras

object EmptyViewModelExtras : u3.b_2(androidx.lifecycle.viewmodel.CreationExtras.Empty)
