// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its R8 name (b_2): the creation extras the
// Java screens pass to viewModel(), holding the values of the real ones (inner) of a ViewModelStoreOwner. It
// also answers to the other names the screens use for them (extras.ViewModelExtras, lifecycle.ViewModelExtras,
// u3.CreationExtras, viewmodel.CreationExtras, extras.ModelExtras).
package u3;

import androidx.lifecycle.viewmodel.CreationExtras;

public class b_2 extends CreationExtras
        implements extras.ViewModelExtras, extras.ModelExtras, lifecycle.ViewModelExtras, u3.CreationExtras, viewmodel.CreationExtras {
    public final CreationExtras inner;

    public b_2(CreationExtras inner) {
        this.inner = inner;
        // the same values in this object's own map, so copies made of it (MutableCreationExtras) keep them
        getExtras$lifecycle_viewmodel_release().putAll(inner.getExtras$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return inner.get(key);
    }

    /** The real extras behind any of the names. */
    public static CreationExtras unwrap(Object extras) {
        if (extras instanceof b_2) return ((b_2) extras).inner;
        if (extras instanceof CreationExtras) return (CreationExtras) extras;
        return CreationExtras.Empty.INSTANCE;
    }
}
