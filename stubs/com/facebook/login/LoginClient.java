// Stand-in for the Facebook SDK (not served): LoginClient's Request (what a login asks for, sent to the
// login screen as a Parcelable) and Result codes. Obfuscated Request field names as the callers use them:
//   a login behavior, b permissions, c default audience, d auth type, e auth id, f is re-request,
//   g application id, j messenger page id, k reset messenger state, l target app, m is family login,
//   n skip account deduplication.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class LoginClient {
    /**
     * This stub can't be created and only holds Request and Result, unlike the SDK, where
     * LoginClient is a Parcelable that runs the login handlers.
     */
    private LoginClient() {}

    public static final class Request implements Parcelable {
        public LoginBehavior a;
        public Set<String> b;
        public DefaultAudience c;
        public String d;
        public String e;
        public boolean f;
        public String g;
        public String j;
        public boolean k;
        public LoginTargetApp l;
        public boolean m;
        public boolean n;
        public final String nonce;
        public final String codeVerifier;
        public final String codeChallenge;
        public final CodeChallengeMethod codeChallengeMethod;

        public Request(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience,
                String authType, String applicationId, String authId, LoginTargetApp targetApp, String nonce,
                String codeVerifier, String codeChallenge, CodeChallengeMethod codeChallengeMethod) {
            this.a = loginBehavior;
            this.b = permissions == null ? new HashSet<>() : permissions;
            this.c = defaultAudience;
            this.d = authType;
            this.g = applicationId;
            this.e = authId;
            this.l = targetApp == null ? LoginTargetApp.FACEBOOK : targetApp;
            this.nonce = nonce;
            this.codeVerifier = codeVerifier;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
        }

        private Request(Parcel in) {
            a = LoginBehavior.valueOf(in.readString());
            ArrayList<String> permissions = new ArrayList<>();
            in.readStringList(permissions);
            b = new HashSet<>(permissions);
            c = DefaultAudience.valueOf(in.readString());
            d = in.readString();
            e = in.readString();
            f = in.readInt() != 0;
            g = in.readString();
            j = in.readString();
            k = in.readInt() != 0;
            l = LoginTargetApp.valueOf(in.readString());
            m = in.readInt() != 0;
            n = in.readInt() != 0;
            nonce = in.readString();
            codeVerifier = in.readString();
            codeChallenge = in.readString();
            String method = in.readString();
            codeChallengeMethod = method == null ? null : CodeChallengeMethod.valueOf(method);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(a.name());
            out.writeStringList(new ArrayList<>(b));
            out.writeString(c.name());
            out.writeString(d);
            out.writeString(e);
            out.writeInt(f ? 1 : 0);
            out.writeString(g);
            out.writeString(j);
            out.writeInt(k ? 1 : 0);
            out.writeString(l.name());
            out.writeInt(m ? 1 : 0);
            out.writeInt(n ? 1 : 0);
            out.writeString(nonce);
            out.writeString(codeVerifier);
            out.writeString(codeChallenge);
            out.writeString(codeChallengeMethod == null ? null : codeChallengeMethod.name());
        }

        @Override
        public int describeContents() { return 0; }

        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) { return new Request(in); }

            @Override
            public Request[] newArray(int size) { return new Request[size]; }
        };
    }

    /**
     * This stub's Result holds only the Code enum, unlike the SDK's, which is a Parcelable
     * carrying the outcome, token and error message, made through its own factory methods.
     */
    public static final class Result {
        private Result() {}

        public enum Code {
            SUCCESS("success"),
            CANCEL("cancel"),
            ERROR("error");

            private final String loggingValue;

            Code(String loggingValue) {
                this.loggingValue = loggingValue;
            }

            public String getLoggingValue() { return loggingValue; }
        }
    }
}
