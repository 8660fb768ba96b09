// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its R8 name (j_2), as the Java
// screens test LocalViewModelStoreOwner's value for it: its creation extras come as the R8-named u3.b_2.
package androidx.lifecycle

interface j_2 : HasDefaultViewModelProviderFactory {
    override val defaultViewModelCreationExtras: u3.b_2
}
