// Stand-in for Google Play services' PendingResultUtil.toTask: a Task that completes when the pending call
// does, with the converted result on success and an ApiException with the call's status otherwise.
package gmstasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import wearclient.SendMessageCall;
import wearresults.MessageResultConverters;

public final class PendingResultTasks {
    private PendingResultTasks() {}

    public static <R> Task<R> toTask(SendMessageCall call, MessageResultConverters.Converter<R> converter) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        call.addDoneListener(() -> {
            Status status = call.getStatus();
            if (status.isSuccess()) source.setResult(converter.convert(call));
            else source.setException(new ApiException(status));
        });
        return source.getTask();
    }
}
