/*
 * Keeps four untyped fields whose meaning depends on which constructor built the object. The roles
 * are a tag, prefix and threshold for debug logging; a bounded deque of camera frames; a consent
 * response turned into a result; billing override error reporting; request options; an image
 * source; or buffer settings for a flow. Each method casts the fields to the types it expects, so
 * it must be called on an instance whose constructor stored those types, or the cast throws
 * ClassCastException. Methods that reach checked-throwing code rethrow through sneakyThrow rather
 * than declaring exceptions.
 */
package app.core;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.impl.k_2;

import app.capture.CaptureConditionImpl;
import app.capture.ConsentResult;

import billing.BillingReporter;
import billing.BillingResults;
import billing.FallbackTask;
import billing.OverrideCallback;

import com.facebook.f_2;
import com.google.android.gms.internal.consent_sdk.a0_2;
import com.google.android.gms.internal.consent_sdk.a1;
import com.google.android.gms.internal.consent_sdk.g_2;
import com.google.android.gms.internal.consent_sdk.q_2;
import com.google.android.gms.internal.consent_sdk.s0_2;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.squareup.picasso.Picasso.LoadedFrom;

import image.CapturedImage;
import image.ImageMetadata;

import info.CaptureResultInfo;

import io.DataSource;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.i_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.h_2;

import metadata.Metadata;

import processing.Processor;

import request.RequestOptions;

import tasks.OperationTask;

public final class RequestHolder {
    public Object value;
    public Object lock;
    public Object listener;
    /**
     * Holds a different quantity per role: log threshold, queue capacity, consent status, request
     * level or buffer capacity.
     */
    public int level;

    /**
     * Billing role: onBillingOverrideError reports through listener, then runs lock as a Runnable.
     */
    public RequestHolder(BillingReporter reporter, int level, OverrideCallback value, FallbackTask lock) {
        this.level = level;
        this.value = value;
        this.lock = lock;
        this.listener = reporter;
    }

    /**
     * Rebuilds options from the fields the RequestOptions and no-arg constructors set: value as
     * metadata, lock as processor, level as is. listener is only handed to t1_2.w and is not part
     * of the result.
     */
    public final RequestOptions build() {
        Metadata metadata = (Metadata) value;
        Processor processor = (Processor) lock;
        t1_2.w(listener);

        int sdl = level;
        return new RequestOptions(metadata, processor, sdl);
    }
    public final void logDebug(String format, Object... args) {
        // level comes from the tag constructor's isLoggable scan, so 3 passes only when debug or
        // verbose is enabled. If the tag is first loggable at 4, level is 4 and nothing is logged.
        boolean shouldLog = level <= 3;
        if (shouldLog) {
            String tag = (String) value;
            // Formatting happens only when arguments are given, so a message containing '%' and no
            // arguments is logged verbatim. Locale.US keeps number formatting independent of the
            // device locale.
            String message = (args.length > 0) ? String.format(Locale.US, format, args) : format;
            String logLine = ((String) lock).concat(message);
            Log.d(tag, logLine);
        }
    }

    /**
     * Frames whose info is not a CaptureResultInfo have no metadata, fail the readiness test and
     * are closed rather than queued.
     */
    public final void onImageCaptured(CapturedImage image) {
        try {
            ImageMetadata property = image.getInfo();
            k_2 metadata = null;
            if (property instanceof CaptureResultInfo) {
                metadata = ((CaptureResultInfo) property).captureResult;
            }

            // Only frames with settled focus, exposure and white balance are queued.
            boolean isCaptureReady = false;
            if (metadata != null && (metadata.o() == androidx.camera.core.impl.CameraCaptureMetaData.AfState.LOCKED_FOCUSED || metadata.o() == androidx.camera.core.impl.CameraCaptureMetaData.AfState.PASSIVE_FOCUSED)) {
                if (metadata.l() == androidx.camera.core.impl.CameraCaptureMetaData.AeState.CONVERGED && metadata.e() == androidx.camera.core.impl.CameraCaptureMetaData.AwbState.CONVERGED) {
                    isCaptureReady = true;
                }
            }

            if (isCaptureReady) {
                enqueue(image);
            } else {
                ((CaptureConditionImpl) listener).getClass();
                image.close();
            }
        } catch (Throwable thrown) {
            // Lets enqueue's checked Exception escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps at most level frames with the newest at the front. At capacity 3 with C,B,A queued,
     * enqueuing D removes A and leaves D,C,B. The inner synchronized on the same lock is
     * reentrant, so it cannot deadlock.
     */
    public final void enqueue(Object image) throws Exception {
        Object evictedImage = null;

        synchronized (lock) {
            boolean isQueueFull = ((ArrayDeque) value).size() >= level;
            if (isQueueFull) {
                synchronized (lock) {
                    evictedImage = ((ArrayDeque) value).removeLast();
                }
            }
            ((ArrayDeque) value).addFirst(image);
        }

        CaptureConditionImpl callback = (CaptureConditionImpl) listener;
        // The evicted frame is closed outside the lock, and only when a listener exists.
        if (callback != null && evictedImage != null) {
            callback.getClass();
            ((CapturedImage) evictedImage).close();
        }
    }

    public final ConsentResult parseConsentStatus() {
        try {
            a0_2 consentParams = (a0_2) lock;
            g_2 consentStorage = ((a1) value).c;

            // The misconfiguration flag is saved before the status switch, so it is still
            // persisted when status 8 throws below.
            boolean hasCriticalError = (consentParams.b == 8);
            SharedPreferences.Editor editor = consentStorage.b.edit();
            editor.putBoolean("is_pub_misconfigured", hasCriticalError).apply();

            int statusCode = consentParams.b;

            // Maps the status to level: 2, 3 and 4 give 3, 5 gives 2, and 6 gives 1. Status 7 and
            // 8 throw zzg with codes 1 and 3 respectively, and any other value throws code 1. For
            // example, status 5 gives level 2.
            switch (statusCode) {
                case 2:
                case 3:
                case 4:
                    level = 3;
                    break;
                case 5:
                    level = 2;
                    break;
                case 6:
                    level = 1;
                    break;
                case 7:
                    throw new zzg(1, "Invalid response from server: " + consentParams.e);
                case 8:
                    throw new zzg(3, "Publisher misconfiguration: " + consentParams.e);
                default:
                    throw new zzg(1, "Invalid response from server.");
            }

            // Privacy options requirement status
            int locationType = consentParams.c;
            // Replaces the UNKNOWN set by the constructor. Any value other than 2 or 3 aborts the
            // whole parse.
            switch (locationType) {
                case 2:
                    listener = com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                    break;
                case 3:
                    listener = com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    break;
                default:
                    throw new zzg(1, "Invalid response from server.");
            }

            String endpoint = consentParams.a;
            // The identity pair is built only when an endpoint is present; otherwise the result
            // carries null.
            q_2 identityData = endpoint == null ? null : new q_2((String) consentParams.d, endpoint);

            // Persist the received info set.
            HashSet<String> vendorIds = new HashSet<>((List<String>) consentParams.f);
            // The set drops duplicate entries and replaces whatever set was stored before.
            consentStorage.b.edit().putStringSet("stored_info", vendorIds).apply();

            // Run each write or clear operation on the executor.
            for (com.google.android.gms.internal.consent_sdk.z_2 entry : (List<com.google.android.gms.internal.consent_sdk.z_2>) consentParams.g) {
                String operation = null;
                // Entries with any other type are skipped without error.
                switch (entry.b) {
                    case 2: operation = "write"; break;
                    case 3: operation = "clear"; break;
                }

                if (operation != null) {
                    a1 context = (a1) value;
                    s0_2 executor = context.a;
                    String targetKey = entry.a;
                    com.google.android.gms.internal.consent_sdk.i0_2[] deps = {context.b};

                    OperationTask task = new OperationTask(operation, targetKey, deps, 10);
                    // Tasks run on the executor, so the result may be returned before any write or
                    // clear finishes.
                    executor.a.execute(task);
                }
            }

            // Combines the level and listener values assigned by the two switches above.
            return new ConsentResult(level, (com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus) listener, identityData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Timeouts are reported with 114 and other failures with 107, both with 28 and ERROR_RESULT.
     * The fallback in lock runs in either case.
     */
    public final void onBillingOverrideError(Throwable throwable) {
        boolean isTimeout = throwable instanceof java.util.concurrent.TimeoutException;
        if (isTimeout) {
            ((BillingReporter) listener).reportError(114, 28, BillingResults.ERROR_RESULT);
            t0_2.h("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
        } else {
            ((BillingReporter) listener).reportError(107, 28, BillingResults.ERROR_RESULT);
            t0_2.h("BillingClientTesting", "An error occurred while retrieving billing override.", throwable);
        }

        ((Runnable) lock).run();
    }

    /**
     * Consent role: level 0 and UNKNOWN act as placeholders until parseConsentStatus overwrites
     * them.
     */
    public RequestHolder(a1 context, a0_2 response) {
        this.level = 0;
        this.listener = PrivacyOptionsRequirementStatus.UNKNOWN;
        this.value = context;
        this.lock = response;
    }

    /**
     * Builds the prefix as "[a,b] " from the parts, or "" when none are given. A comma is added
     * only once the builder holds more than "[", so ("", "y") yields "[y] ".
     */
    public RequestHolder(String tag, String... prefixes) {
        int length = prefixes.length;
        String prefix;
        if (length == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < length; i++) {
                String part = prefixes[i];
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(part);
            }
            prefix = builder.append("] ").toString();
        }
        this.lock = prefix;
        this.value = tag;
        this.listener = new f_2(tag);

        // Lowest log priority enabled for the tag, or 8 if none is.
        int logLevel;
        for (logLevel = 2; logLevel <= 7 && !Log.isLoggable((String) value, logLevel); logLevel++) {
        }
        // Stored as the threshold that logDebug compares against 3.
        this.level = logLevel;
    }

    /**
     * Capture queue role: a private lock object, capacity 3 and a deque sized to that capacity.
     */
    public RequestHolder(CaptureConditionImpl condition) {
        this.lock = new Object();
        this.level = 3;
        // level must be assigned before this line because it sizes the deque.
        this.value = new ArrayDeque<>(level);
        this.listener = condition;
    }

    public RequestHolder(DataSource source, LoadedFrom loadedFrom) {
        // Delegates with a null bitmap. requireSource makes a null source fail with a named
        // NullPointerException instead of the AssertionError from the exactly-one check.
        this(null, requireSource(source), loadedFrom, 0);
    }

    public RequestHolder(Bitmap bitmap, DataSource source, LoadedFrom loadedFrom, int level) {
        // Exactly one of bitmap and source must be given.
        if ((bitmap != null) == (source != null)) {
            throw new AssertionError();
        }
        // bitmap goes in lock, source in listener and loadedFrom in value.
        this.lock = bitmap;
        this.listener = source;
        if (loadedFrom == null) {
            throw new NullPointerException("loadedFrom == null");
        }
        this.value = loadedFrom;
        this.level = level;
    }

    public RequestHolder(int capacity, i_2 context, BufferOverflow onBufferOverflow, h_2 flow) {
        // Flow role: value is the flow, level the capacity, lock the overflow policy and listener
        // the coroutine context.
        this.value = flow;
        this.level = capacity;
        this.lock = onBufferOverflow;
        this.listener = context;
    }

    public RequestHolder() {
        // Empty metadata and a null processor, so build() returns options carrying Metadata.EMPTY
        // and level 0.
        this.value = Metadata.EMPTY;
        this.lock = null;
        this.listener = null;
        this.level = 0;
    }

    public RequestHolder(RequestOptions options) {
        this.value = options.metadata;
        this.lock = options.processor;
        // No listener is stored, so build() passes null to t1_2.w.
        this.listener = null;
        this.level = options.level;
    }

    private static DataSource requireSource(DataSource source) {
        // Written as a method because this(...) must come first in a constructor, so the check has
        // to run inside its argument expression.
        if (source == null) {
            throw new NullPointerException("source == null");
        }
        return source;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)", which tells the
        // compiler that control stops there.
        throw (T) thrown;
    }
}
