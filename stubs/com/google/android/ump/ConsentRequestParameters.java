// Stand-in for Google's User Messaging Platform (UMP, not served): ConsentRequestParameters and its Builder.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
