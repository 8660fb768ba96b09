/*
 * Resolves a completer-backed future in one of two ways, chosen by kind. Kind 0, built by
 * DelayedCallableFuture, hands the completer to that future's result field so its run() can
 * complete it later. Kind 1 checks that an intent is a browsable VIEW intent with data, then
 * passes it, the capability name and the completer to the remote-interactions object. The three
 * Object fields hold different types per kind, and each branch casts them back.
 */
package app.tasks;

import android.content.Intent;
import android.os.Handler;

import com.quanoria.android.apps.roomtrip.dao.TripUtils;
import com.google.android.gms.internal.wearable.v0_2;

import futures.DelegateFuture;
import futures.FutureResolver;

import runtime.Unit2;

import java.util.Set;
import java.util.concurrent.Callable;

import wear.util.TaskFailureHandler;

/** Future resolver for a {@link DelayedCallableFuture} or for starting a remote activity from an intent. */
public final class RemoteIntentTask implements FutureResolver {

    public final int kind;
    public final Object remoteHandler;
    public final Comparable scheduled;
    public final Object intent;

    public RemoteIntentTask(Intent intent, androidx.wear.remote.interactions.b_2 remoteInteractions, String capabilityName) {
        this.kind = 1;
        this.intent = intent;
        this.remoteHandler = remoteInteractions;
        this.scheduled = capabilityName;
    }

    /**
     * For kind 0 the fields are reused: scheduled holds the future, intent holds the Handler and
     * remoteHandler holds the Callable.
     */
    public RemoteIntentTask(DelayedCallableFuture self, Handler handler, Callable callable) {
        this.kind = 0;
        this.scheduled = self;
        this.intent = handler;
        this.remoteHandler = callable;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b_2 completer) {
        switch (this.kind) {
            case 0: {
                androidx.camera.core.impl.utils.executor.a_2 cancelListener = new androidx.camera.core.impl.utils.executor.a_2(this, 1);
                // The listener built from this task is added to completer.c only when that future
                // is non-null, and it runs on the default scheduler.
                ProcessorSingleton processorSingleton = TripUtils.getDefaultScheduler();
                DelegateFuture future = completer.c;
                if (future != null) {
                    future.addListener(cancelListener, processorSingleton);
                }
                ((DelayedCallableFuture) this.scheduled).result.set(completer);
                // The returned label is HandlerScheduledFuture- followed by the Callable's
                // toString().
                return "HandlerScheduledFuture-" + ((Callable) this.remoteHandler).toString();
            }
            default: {
                Intent intent = (Intent) this.intent;
                // Each of the three checks throws IllegalArgumentException before anything is
                // handed on. For example, an intent with a VIEW action and data but no BROWSABLE
                // category fails at the third check.
                if (!v0_2.d("android.intent.action.VIEW", intent.getAction())) {
                    throw new IllegalArgumentException("Only android.intent.action.VIEW action is currently supported for starting a remote activity".toString());
                }
                if (intent.getData() == null) {
                    throw new IllegalArgumentException("Data Uri is required when starting a remote activity".toString());
                }
                Set<String> categories = intent.getCategories();
                if (!(categories != null && categories.contains("android.intent.category.BROWSABLE"))) {
                    throw new IllegalArgumentException("The category android.intent.category.BROWSABLE must be present on the intent".toString());
                }
                androidx.wear.remote.interactions.b_2 remoteInteractions = (androidx.wear.remote.interactions.b_2) this.remoteHandler;
                // Failures go to a TaskFailureHandler that holds the same completer, so both
                // success and failure end on the completer this method was given.
                androidx.wear.remote.interactions.b_2.a(remoteInteractions, intent, (String) this.scheduled, completer, remoteInteractions.c, new TaskFailureHandler(remoteInteractions, completer));
                return Unit2.INSTANCE;
            }
        }
    }
}
