/*
 * Handles the response object that arrives through w_2.a. When it carries no error and its JSON
 * body has "success" set to true, each held AnrReport's fileName is passed to g0_2.r. The kind
 * chosen at construction picks between two branches that do the same steps. One is wrapped in
 * CrashGuard's tracking check and Throwable capture, and the other is not.
 */
package app.anr;

import app.crash.CrashGuard;

import app.report.AnrReport;

import com.facebook.FacebookRequestError;
import com.facebook.d0_2;
import com.facebook.w_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportCallback implements w_2 {
    /**
     * 0 selects the CrashGuard-guarded branch; any other value runs the plain branch.
     */
    public final int kind;
    /**
     * Expected to hold AnrReport objects. Each element is cast as it is iterated, so an element of
     * another type throws ClassCastException.
     */
    public final List validReports;

    public ReportCallback(int kind, List validReports) {
        this.kind = kind;
        this.validReports = validReports;
    }

    @Override // com.facebook.w_2
    public final void a(d0_2 response) {
        JSONObject responseJson = response.d;
        FacebookRequestError error = response.c;
        switch (this.kind) {
            case 0:
                if (!CrashGuard.isTracked(AnrReporter.class)) {
                    try {
                        v0_2.n(this.validReports, "$validReports");
                        if (error == null) {
                            try {
                                // A null body makes the left side null instead of reading the key.
                                // getBoolean throws JSONException when "success" is missing or
                                // cannot be read as a boolean, and the catch below then skips
                                // every report.
                                if (v0_2.d(responseJson != null ? Boolean.valueOf(responseJson.getBoolean("success")) : null, Boolean.TRUE)) {
                                    Iterator it = this.validReports.iterator();
                                    while (it.hasNext()) {
                                        g0_2.r(((AnrReport) it.next()).fileName);
                                    }
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.report(AnrReporter.class, e);
                    }
                }
                return;
            default:
                // Same steps as case 0 but with no CrashGuard check. Any Throwable other than
                // JSONException propagates to the caller.
                v0_2.n(this.validReports, "$validReports");
                if (error == null) {
                    try {
                        if (v0_2.d(responseJson != null ? Boolean.valueOf(responseJson.getBoolean("success")) : null, Boolean.TRUE)) {
                            Iterator it2 = this.validReports.iterator();
                            while (it2.hasNext()) {
                                g0_2.r(((AnrReport) it2.next()).fileName);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
                return;
        }
    }
}
