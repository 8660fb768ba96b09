/*
 * Holds one instrument report and moves it between memory and a JSON file. Reports are made from a
 * throwable or from a cause and stack text, stamped in seconds, and named by a type prefix plus
 * that stamp. save writes toJson into the report folder. The File constructor reverses this: it
 * takes the type from the file name and the other fields from the JSON. isValid decides whether a
 * loaded report is complete.
 */
package app.report;

import com.facebook.internal.instrument.InstrumentData$Type;
import com.google.android.gms.internal.consent_sdk.g0_2;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instrument report (a crash, a shielded crash or an app-not-responding stack), saved as a
 * JSON file in the report directory, when one is set, and read back from such a file. Newer
 * reports sort first.
 */
public final class AnrReport implements Comparable<AnrReport> {
    /** Where reports are saved; while it is null, the SDK's report folder (g0_2.z()). */
    public static volatile File directory;

    public final InstrumentData$Type type;
    public final String cause;
    public final String stackTrace;
    public final long timestamp;
    public final String fileName;

    public AnrReport(Throwable throwable, InstrumentData$Type type) {
        this.type = type;
        // A null throwable leaves both cause and stack null, so such a report fails isValid.
        this.cause = throwable == null ? null : throwable.toString();
        if (throwable == null) {
            this.stackTrace = null;
        } else {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            this.stackTrace = writer.toString();
        }
        // The stamp is in whole seconds, so 5,999 ms becomes 5.
        this.timestamp = System.currentTimeMillis() / 1000;
        // For example, a CrashReport with stamp 42 is named "crash_log_42.json". Two reports of
        // one type made in the same second share a name.
        this.fileName = prefix(type) + timestamp + ".json";
    }

    public AnrReport(String cause, String stackTrace) {
        this.type = InstrumentData$Type.AnrReport;
        this.cause = cause;
        this.stackTrace = stackTrace;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.fileName = prefix(type) + timestamp + ".json";
    }

    /** Reads a saved report; its kind comes from the file name, the rest from the JSON. */
    public AnrReport(File file) {
        this.fileName = file.getName();
        // Unknown is the result when no known prefix matches. If several prefixes matched, the one
        // later in values() order would win.
        InstrumentData$Type fileType = InstrumentData$Type.Unknown;
        for (InstrumentData$Type candidate : InstrumentData$Type.values()) {
            if (candidate != InstrumentData$Type.Unknown && fileName.startsWith(prefix(candidate))) {
                fileType = candidate;
            }
        }
        this.type = fileType;
        JSONObject json = null;
        try (FileReader reader = new FileReader(file)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
            json = new JSONObject(text.toString());
        } catch (IOException | JSONException ignored) {
        }
        // The keys "reason" and "callstack" match the ones toJson writes. The "type" key is not
        // read back.
        this.cause = json == null ? null : json.optString("reason", null);
        this.stackTrace = json == null ? null : json.optString("callstack", null);
        this.timestamp = json == null ? 0 : json.optLong("timestamp", 0);
    }

    private static String prefix(InstrumentData$Type type) {
        switch (type) {
            case Analysis:
                return "analysis_log_";
            case AnrReport:
                return "anr_log_";
            case CrashReport:
                return "crash_log_";
            case CrashShield:
                return "shield_log_";
            case ThreadCheck:
                return "thread_check_log_";
            default:
                return "unknown_log_";
        }
    }

    /** A report can be sent once it has a kind, a time and a stack (and, for an ANR, a cause). */
    public boolean isValid() {
        // For example, a CrashReport with a stack and stamp 5 is valid without a cause, while an
        // AnrReport with the same fields is not.
        if (type == InstrumentData$Type.Unknown || stackTrace == null || timestamp <= 0) {
            return false;
        }
        return type != InstrumentData$Type.AnrReport || cause != null;
    }

    @Override
    public int compareTo(AnrReport other) {
        // The arguments are swapped to sort newest first: stamps 10 and 5 compare negative, so the
        // report with stamp 10 comes first.
        return Long.compare(other.timestamp, timestamp);
    }

    @Override
    public String toString() {
        String json = toJson();
        return json == null ? super.toString() : json;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type.name());
            json.put("timestamp", timestamp);
            if (cause != null) {
                json.put("reason", cause);
            }
            if (stackTrace != null) {
                json.put("callstack", stackTrace);
            }
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }

    public void save() {
        File dir = directory != null ? directory : g0_2.z();
        String json = toJson();
        // A missing folder is created first. With no folder, no JSON, or a failed mkdirs, the
        // report is silently not written.
        if (dir == null || json == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        File file = new File(dir, fileName);
        // FileWriter replaces an existing file of the same name, so a later report with that name
        // overwrites the earlier one.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        } catch (IOException ignored) {
        }
    }
}
