// Stand-in for the Facebook SDK (not served): the error a login ends with when the user cancels it.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
