// Stand-in for androidx.lifecycle.ViewModel under its R8 name (c1): the real view model, whose
// onCleared hands on to e(), the name R8 gave it.
package androidx.lifecycle;

public abstract class c1 extends ViewModel {
    @Override
    protected void onCleared() {
        e();
    }

    public void e() {
    }
}
