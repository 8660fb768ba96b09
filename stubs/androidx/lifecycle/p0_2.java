// Stand-in for lifecycle-viewmodel-ktx's ViewModelKt under its R8 name: h is viewModelScope, the
// view model's own scope (a supervisor job on the main dispatcher), made once, kept as one of the
// view model's closeables and so cancelled when the view model is cleared.
package androidx.lifecycle;

import app.scope.CloseableCoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class p0_2 {
    private static final String JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private p0_2() {}

    public static CloseableCoroutineScope h(ViewModel viewModel) {
        synchronized (JOB_KEY) {
            CloseableCoroutineScope scope = viewModel.getCloseable(JOB_KEY);
            if (scope == null) {
                CoroutineContext dispatcher;
                try {
                    dispatcher = Dispatchers.getMain().getImmediate();
                } catch (kotlin.NotImplementedError | IllegalStateException e) {
                    dispatcher = EmptyCoroutineContext.INSTANCE;
                }
                scope = new CloseableCoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                viewModel.addCloseable(JOB_KEY, scope);
            }
            return scope;
        }
    }
}
