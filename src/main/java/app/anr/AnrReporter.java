/*
 * Gathers ANR report files from the directory that g0_2.z returns, keeps the ones that pass
 * isValid, sorts them and puts the leading entries into a JSON array. It hands that array to
 * g0_2.V under the key "anr_reports", along with a kind-0 ReportCallback that handles the reply.
 * The work runs only when CrashGuard is not tracking this class and m0_2.a0 returns false. Any
 * Throwable goes to CrashGuard.report.
 */
package app.anr;

import app.capture.SortComparator;

import app.crash.CrashGuard;

import app.ranges.RangeIterator;

import app.report.AnrReport;

import com.facebook.appevents.cloudbridge.d_2;
import com.facebook.internal.k0_2;
import com.facebook.internal.m0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.a0_2;
import kotlin.collections.w_2;

import org.json.JSONArray;

public abstract class AnrReporter {
    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        if (CrashGuard.isTracked(AnrReporter.class)) {
            return;
        }
        try {
            if (m0_2.a0()) {
                return;
            }
            File anrDir = g0_2.z();
            File[] reportFiles;
            // A null directory and a null from listFiles (which File returns when the path is not
            // a directory or an I/O error occurs) both become an empty array, so the loops below
            // run zero times.
            if (anrDir == null) {
                reportFiles = new File[0];
            } else {
                reportFiles = anrDir.listFiles(new k0_2(3));
                if (reportFiles == null) {
                    reportFiles = new File[0];
                }
            }
            ArrayList<AnrReport> scannedReports = new ArrayList<AnrReport>(reportFiles.length);
            for (File file : reportFiles) {
                v0_2.n(file, "file");
                scannedReports.add(new AnrReport(file));
            }
            ArrayList validReports = new ArrayList();
            Iterator it = scannedReports.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Only reports whose isValid returns true go on to sorting; the others stay out of
                // both the request and the callback.
                if (((AnrReport) next).isValid()) {
                    validReports.add(next);
                }
            }
            List sortedReports = w_2.i1(new SortComparator(6), validReports);
            JSONArray reportsArray = new JSONArray();
            // at most the first five sorted reports are sent
            Iterator indexIterator = d_2.g0(0, Math.min(sortedReports.size(), 5)).iterator();
            while (((RangeIterator) indexIterator).hasNext) {
                reportsArray.put(sortedReports.get(((a0_2) indexIterator).a()));
            }
            // The callback gets every sorted report, not only the ones placed in reportsArray.
            // With no valid reports, this call still happens, with an empty array.
            g0_2.V("anr_reports", reportsArray, new ReportCallback(0, sortedReports));
        } catch (Throwable e) {
            CrashGuard.report(AnrReporter.class, e);
        }
    }
}
