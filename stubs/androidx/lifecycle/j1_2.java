// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its R8 name (j1_2).
package androidx.lifecycle;

public interface j1_2 extends ViewModelStoreOwner {
}
