// Stand-in for the Facebook SDK (not served): FacebookRequestErrorClassification, which error codes
// count as other, transient or login-recoverable; e holds the default classification once built.
package com.facebook.internal;

import java.util.Map;

public final class FacebookRequestErrorClassification {
    public static FacebookRequestErrorClassification e;

    public final Map otherErrors;
    public final Map transientErrors;
    public final Map loginRecoverableErrors;
    public final String otherRecoveryMessage;
    public final String transientRecoveryMessage;
    public final String loginRecoverableRecoveryMessage;

    public FacebookRequestErrorClassification(Map otherErrors, Map transientErrors, Map loginRecoverableErrors,
            String otherRecoveryMessage, String transientRecoveryMessage, String loginRecoverableRecoveryMessage) {
        this.otherErrors = otherErrors;
        this.transientErrors = transientErrors;
        this.loginRecoverableErrors = loginRecoverableErrors;
        this.otherRecoveryMessage = otherRecoveryMessage;
        this.transientRecoveryMessage = transientRecoveryMessage;
        this.loginRecoverableRecoveryMessage = loginRecoverableRecoveryMessage;
    }
}
