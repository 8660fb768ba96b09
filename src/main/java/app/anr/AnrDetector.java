/*
 * Scans the processes that the ActivityManager reports in an error state. For a not-responding
 * entry that belongs to this app, it captures the main thread's stack, serializes it as a JSON
 * array string and saves it as an AnrReport. The static lastStackTrace carries the last saved
 * trace from one call to the next, so the same stack is not saved twice in a row. Each call is
 * gated by CrashGuard, and any Throwable goes to CrashGuard.report instead of propagating.
 */
package app.anr;

import android.app.ActivityManager;
import android.os.Looper;

import app.capture.AdsGlobals;

import app.crash.CrashGuard;

import app.report.AnrReport;

import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrDetector {
    /**
     * Fixed when the class loads; each error entry's uid is compared with it, so errors from other
     * apps are ignored.
     */
    public static final int myUid = android.os.Process.myUid();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set only just before a report is saved; each new trace is tested against it.
     */
    public static String lastStackTrace = "";
    public static final AdsGlobals reportQueue = new AdsGlobals(18);

    public static final void checkForAnr(ActivityManager activityManager) {
        if (CrashGuard.isTracked(AnrDetector.class)) {
            return;
        }

        try {
            List<ActivityManager.ProcessErrorStateInfo> processes = activityManager.getProcessesInErrorState();
            if (processes != null) {
                for (ActivityManager.ProcessErrorStateInfo processInfo : processes) {
                    // condition 2 is NOT_RESPONDING; only this process is reported
                    if (processInfo.condition == 2 && processInfo.uid == myUid) {
                        Thread mainThread = Looper.getMainLooper().getThread();
                        v0_2.m(mainThread, "getMainLooper().thread");
                        StackTraceElement[] stackElements = mainThread.getStackTrace();

                        // Each frame becomes one string element, so a stack of two frames
                        // serializes to a two-element JSON array string.
                        JSONArray stackArray = new JSONArray();
                        v0_2.m(stackElements, "stackTrace");
                        for (StackTraceElement element : stackElements) {
                            stackArray.put(element.toString());
                        }

                        String stackTraceString = stackArray.toString();
                        // If either test passes, the entry is skipped. Otherwise the trace is
                        // stored before save runs, so a trace whose save throws is still
                        // remembered, and the outer catch then ends the loop for any remaining
                        // entries.
                        if (v0_2.d(stackTraceString, lastStackTrace) || !g0_2.H(mainThread)) {
                            continue;
                        }
                        lastStackTrace = stackTraceString;

                        String message = processInfo.shortMsg;
                        new AnrReport(message, stackTraceString).save();
                    }
                }
            }
        } catch (Throwable e) {
            CrashGuard.report(AnrDetector.class, e);
        }
    }
}
