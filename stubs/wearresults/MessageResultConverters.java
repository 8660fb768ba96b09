// Stand-in for the Wear OS data layer (play-services-wearable, not used): what a finished call's result
// becomes in its Task (for a sent message, the request id).
package wearresults;

import wearclient.SendMessageCall;

public final class MessageResultConverters {
    public interface Converter<R> {
        R convert(SendMessageCall call);
    }

    public static final Converter<Integer> sendMessageResult = SendMessageCall::getRequestId;

    private MessageResultConverters() {}
}
