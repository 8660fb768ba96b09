/*
 * Acts as the uncaught exception handler: it saves a crash report when any stack frame of the
 * throwable or one of its causes passes g0_2.G, then hands the throwable to the handler it wraps.
 * The scan visits each throwable of the cause chain in turn and stops at the first matching frame.
 * The wrapped handler, if non-null, runs whether or not a report was saved, so the prior crash
 * behaviour is kept.
 */
package crash.report;

import com.facebook.internal.instrument.InstrumentData$Type;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import app.events.ViewLoggingHelper;

import app.report.AnrReport;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static CrashReportHandler instance;
    public static final ViewLoggingHelper lock = new ViewLoggingHelper();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        v0_2.n(thread, "t");
        v0_2.n(throwable, "e");
        Throwable current = throwable;
        Throwable previous = null;
        boolean matched = false;
        // Walk the cause chain until a stack frame matches or the chain ends.
        outer:
        while (current != null && current != previous) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            v0_2.m(stackTrace, "t.stackTrace");
            int length = stackTrace.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    previous = current;
                    current = current.getCause();
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i];
                i++;
                v0_2.m(stackTraceElement, "element");
                if (g0_2.G(stackTraceElement)) {
                    matched = true;
                    break outer;
                }
            }
        }
        if (matched) {
            // The top-level throwable is reported even when the matching frame was found in one of
            // its causes.
            b0_2.w(throwable);
            new AnrReport(throwable, InstrumentData$Type.CrashReport).save();
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
