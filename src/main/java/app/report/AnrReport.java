package app.report;

import com.facebook.internal.instrument.InstrumentData$Type;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instrument report (a crash, a shielded crash or an app-not-responding stack), saved as a
 * JSON file in the report directory, when one is set.
 */
public final class AnrReport {
    /** Where reports are saved; nothing is saved while it is null. */
    public static volatile File directory;

    public final InstrumentData$Type type;
    public final String cause;
    public final String stackTrace;
    public final long timestamp;

    public AnrReport(Throwable throwable, InstrumentData$Type type) {
        this.type = type;
        this.cause = throwable == null ? null : throwable.toString();
        if (throwable == null) {
            this.stackTrace = null;
        } else {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            this.stackTrace = writer.toString();
        }
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public AnrReport(String cause, String stackTrace) {
        this.type = InstrumentData$Type.AnrReport;
        this.cause = cause;
        this.stackTrace = stackTrace;
        this.timestamp = System.currentTimeMillis() / 1000;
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
        File dir = directory;
        String json = toJson();
        if (dir == null || json == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        File file = new File(dir, type.name() + "_" + timestamp + ".json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        } catch (IOException ignored) {
        }
    }
}
