package executor;

import android.util.Log;
import java.util.concurrent.Executor;

/**
 * Runs tasks on the executor it wraps; a task that throws is logged and does not take the
 * worker thread down.
 */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;
    public final int kind;

    public ExecutorWrapper(Executor delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("ExecutorWrapper", "Background execution failure.", e);
            }
        });
    }
}
