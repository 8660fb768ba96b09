/*
 * Runs one deferred action on one target object, with the integer type given at construction
 * choosing which branch of run() executes and how the target is cast. The branches cover camera
 * state transitions and capture-session notifications, closing processing outputs, and refreshing
 * content-capture text for semantics nodes that changed. Others recreate an activity, with a
 * reflective relaunch path on older SDKs, pause and stop a lifecycle owner, reset a table tracker,
 * and run several analytics tasks guarded by CrashGuard. An instance holds only the final type and
 * target, so every run repeats the same branch. Any throwable escaping a branch is rethrown
 * unchanged through sneakyThrow.
 */
package androidx.camera.camera2.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.compat.x_2;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.processing.SurfaceProcessorNode$Out;
import androidx.collection.t_2;
import androidx.compose.ui.node.j1_2;
import androidx.compose.ui.platform.o2_2;
import androidx.compose.ui.platform.p2_2;
import androidx.compose.ui.semantics.v_2;
import androidx.compose.ui.text.input.j0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.n0_2;

import app.capture.CaptureResultChecker;
import app.capture.CaptureSession;
import app.capture.CaptureSessionHandler;
import app.capture.ReopenTask;
import app.capture.SessionCounter;

import com.facebook.appevents.FlushReason;
import com.facebook.internal.o_2;
import com.facebook.internal.u_2;
import com.facebook.z_2;
import com.quanoria.android.apps.roomtrip.dao.RoomTripDaoHelper;
import com.google.android.gms.internal.consent_sdk.g0_2;

import eventstore.EventStore;

import indexing.AppIndexingManager;
import indexing.IndexingTask;
import indexing.ViewIndexer;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;
import kotlin.collections.w_2;

import org.json.JSONArray;
import org.json.JSONObject;

import processing.DeferredAction;
import processing.OutputEdge;
import processing.ProcessedOutput;
import processing.RenderJob;

import recreation.RecreateCallbacks;
import recreation.RecreateHelper;

import requests.RequestFactory;

import surface.OutputSurface;

import app.analytics.click.ActivityLayoutObserver;
import app.analytics.click.ButtonClickTracker;
import tracking.ViewTexts;

/** Runnable that performs one of several deferred actions, chosen by {@code type}. */
public final class a_2 implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch, which treats the target as a
     * com.facebook.internal.t_2.
     */
    public final int type;
    /**
     * Each branch casts this to the type it expects, so pairing a type with the wrong target fails
     * with a ClassCastException that the outer catch rethrows.
     */
    public final Object target;

    /**
     * The target comes first and the type second here, the reverse of the field order and of the
     * argument order in b_2 and c_2.
     */
    public a_2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Read only by case 25, where it becomes the value stored in appIndexingEnabled; it starts
        // true and is cleared when the server response lacks a true is_app_indexing_enabled.
        boolean z = true;
        try {
            int i = this.type;
            // Case 16 uses this as the zero in its occupied-slot test and sets it back to 0 after
            // each group.
            int i2 = 0;
            switch (i) {
                case 0:
                    ((androidx.camera.core.impl.i_2) this.target).a();
                    return;
                case 1:
                    ReopenTask reopenTask = (ReopenTask) this.target;
                    // A cancelled task does nothing, so cancelling after posting but before the
                    // handler runs it suppresses the reopen.
                    if (!reopenTask.cancelled) {
                        // g0_2.n receives whether the camera is still in REOPENING at the moment
                        // the task runs.
                        g0_2.n(null, reopenTask.callback.f.d == Camera2CameraImpl$InternalState.REOPENING);
                        // The callback's c() result picks the path: true calls F(true) on the
                        // camera, false calls G(true).
                        if (reopenTask.callback.c()) {
                            reopenTask.callback.f.F(true);
                            return;
                        } else {
                            reopenTask.callback.f.G(true);
                            return;
                        }
                    }
                    return;
                case 2:
                    ((CaptureResultChecker) this.target).reset();
                    return;
                case 3:
                    Set<CaptureSession> set = (LinkedHashSet<CaptureSession>) this.target;
                    int i3 = SessionCounter.count;
                    for (CaptureSession captureSession : set) {
                        captureSession.notifyClosed(captureSession);
                    }
                    return;
                case 4:
                    CaptureSession session = (CaptureSession) this.target;
                    session.notifyFinished(session);
                    return;
                case 5:
                    CaptureSessionHandler.handle((CaptureSessionHandler) this.target);
                    return;
                case 6:
                    x_2 compat = (x_2) this.target;
                    androidx.camera.camera2.internal.compat.e_2.a(compat.b);
                    return;
                case 7:
                    g_2 state = (g_2) ((androidx.camera.core.impl.s_2) this.target);
                    // The camera is only acted on while it is still PENDING_OPEN; in any other
                    // state the task has no effect.
                    if (state.c.d == Camera2CameraImpl$InternalState.PENDING_OPEN) {
                        state.c.G(false);
                        return;
                    }
                    return;
                case 8:
                    e_2 opener = (e_2) this.target;
                    // x() is called only while the camera is OPENED, so a task that runs after the
                    // camera has left that state does nothing.
                    if (opener.a.d == Camera2CameraImpl$InternalState.OPENED) {
                        opener.a.x();
                        return;
                    }
                    return;
                case 9:
                    ((futures.CancellableFuture) this.target).cancel(true);
                    return;
                case 10:
                    ((ProcessedOutput) ((OutputSurface) this.target)).close();
                    return;
                case 11:
                    RenderJob renderJob = (RenderJob) this.target;
                    // The flag is set before finish() is called, so it already reads true while
                    // finish() runs.
                    renderJob.finished = true;
                    renderJob.finish();
                    return;
                case 12:
                    ((androidx.concurrent.futures.b_2) this.target).b(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                    return;
                case 13:
                    DeferredAction action = (DeferredAction) this.target;
                    action.perform();
                    return;
                case 14:
                    AbstractMap outputs = (SurfaceProcessorNode$Out) ((nodes.ProcessorNodeHolder) this.target).outputs;
                    // A holder whose outputs map is still null has nothing to close, and the task
                    // returns.
                    if (outputs != null) {
                        for (OutputEdge edge : (Collection<OutputEdge>) outputs.values()) {
                            RoomTripDaoHelper.check();
                            // Each edge is closed and then flagged closed;
                            // RoomTripDaoHelper.check() runs before each close.
                            edge.close();
                            edge.closed = true;
                        }
                    }
                    return;
                case 15:
                    androidx.compose.material.ripple.n_2.a((androidx.compose.material.ripple.n_2) this.target);
                    return;
                case 16:
                    androidx.compose.ui.contentcapture.c_2 captureManager = (androidx.compose.ui.contentcapture.c_2) this.target;
                    // When d() is false, nothing is refreshed and H is left unchanged; otherwise
                    // the text of every current node is compared with the stored snapshot and the
                    // snapshots are then rebuilt.
                    if (captureManager.d()) {
                        androidx.compose.ui.platform.s_2 platformViewWrapper = captureManager.a;
                        j1_2.a(platformViewWrapper);
                        captureManager.k(platformViewWrapper.getSemanticsOwner().a(), captureManager.o);
                        captureManager.i(platformViewWrapper.getSemanticsOwner().a(), captureManager.o);
                        t_2 currentSemanticsNodes = captureManager.c();
                        long[] jArr = currentSemanticsNodes.a;
                        int[] iArr = currentSemanticsNodes.b;
                        // The index of the last metadata group to scan; the loop covers groups 0
                        // through length inclusive. For example, jArr.length 3 gives length 1, so
                        // groups 0 and 1 are scanned, and jArr.length 1 gives -1, which skips the
                        // scan entirely.
                        int length = jArr.length - 2;
                        t_2 previousNodes = captureManager.n;
                        // Walk the map's metadata groups and visit every occupied slot.
                        if (length >= 0) {
                            int i4 = 0;
                            while (true) {
                                long j = jArr[i4];
                                if (((((~j) << 7) & j) & -9187201950435737472L) != -9187201950435737472L) {
                                    int i5 = 8;
                                    // Evaluates to 8 for every group before the last and 7 for the
                                    // last. For example, with i4 = 0 and length = 1, ~(-1) is 0
                                    // and the shift gives 0, so i6 = 8; with i4 = length, ~0 is
                                    // -1, whose top bit shifted down is 1, so i6 = 7.
                                    int i6 = 8 - ((~(i4 - length)) >>> 31);
                                    int i7 = 0;
                                    while (i7 < i6) {
                                        // A slot counts as occupied when its low metadata byte is
                                        // below 128; other slots are stepped over.
                                        if (((j & 255) < 128 ? 1 : i2) != 0) {
                                            // The key index is the group number times 8 plus the
                                            // slot within the group; for example, group 2, slot 5
                                            // reads index 21 of the keys array.
                                            int i8 = iArr[(i4 << 3) + i7];
                                            o2_2 previousNode = (o2_2) previousNodes.g(i8);
                                            p2_2 currentNode = (p2_2) currentSemanticsNodes.g(i8);
                                            androidx.compose.ui.semantics.p_2 semanticsNode = null;
                                            if (currentNode != null) {
                                                semanticsNode = currentNode.a;
                                            }
                                            // Every key found in the current map must have a node,
                                            // so a missing one raises an error instead of being
                                            // skipped.
                                            if (semanticsNode == null) {
                                                errors.Errors.raise("no value for specified key");
                                                throw null;
                                            }
                                            int i9 = semanticsNode.g;
                                            androidx.compose.ui.semantics.k_2 config = semanticsNode.d;
                                            // A node with no stored snapshot is new: its r_2.v
                                            // text is reported through j, with String.valueOf
                                            // turning an absent list into the text "null".
                                            if (previousNode == null) {
                                                for (Map.Entry entry : config) {
                                                    if (com.google.android.gms.internal.wearable.v0_2.d(entry.getKey(), androidx.compose.ui.semantics.r_2.v)) {
                                                        List list = (List) androidx.compose.ui.semantics.l_2.a(config, androidx.compose.ui.semantics.r_2.v);
                                                        captureManager.j(i9, String.valueOf(list != null ? (androidx.compose.ui.text.f_2) w_2.J0(list) : null));
                                                    }
                                                }
                                            } else {
                                                // For a node seen before, j is called only when
                                                // v0_2.d reports that the previous and current r_2.v
                                                // values differ, so unchanged text produces no
                                                // report.
                                                for (Map.Entry entry2 : config) {
                                                    v_2 key = (v_2) entry2.getKey();
                                                    v_2 textKey = androidx.compose.ui.semantics.r_2.v;
                                                    if (com.google.android.gms.internal.wearable.v0_2.d(key, textKey)) {
                                                        List list2 = (List) androidx.compose.ui.semantics.l_2.a(previousNode.a, textKey);
                                                        androidx.compose.ui.text.f_2 previousText = list2 != null ? (androidx.compose.ui.text.f_2) w_2.J0(list2) : null;
                                                        List list3 = (List) androidx.compose.ui.semantics.l_2.a(config, textKey);
                                                        androidx.compose.ui.text.f_2 currentText = list3 != null ? (androidx.compose.ui.text.f_2) w_2.J0(list3) : null;
                                                        if (!com.google.android.gms.internal.wearable.v0_2.d(previousText, currentText)) {
                                                            captureManager.j(i9, String.valueOf(currentText));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Shifts the next slot's metadata byte into the low 8 bits
                                        // for the test above.
                                        j >>= i5;
                                        i7++;
                                        i5 = 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so finishing it
                                    // ends the scan.
                                    if (i6 != 8) {
                                        break;
                                    }
                                }
                                if (i4 == length) {
                                    break;
                                }
                                i4++;
                                i2 = 0;
                            }
                        }
                        // The old snapshots are read in full by the loop above before a() is
                        // called on the map and it is refilled from the current nodes below.
                        previousNodes.a();
                        t_2 currentSemanticsNodes2 = captureManager.c();
                        long[] jArr2 = currentSemanticsNodes2.a;
                        int[] iArr2 = currentSemanticsNodes2.b;
                        Object[] objArr = currentSemanticsNodes2.c;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i10 = 0;
                            while (true) {
                                long j2 = jArr2[i10];
                                if (((((~j2) << 7) & j2) & -9187201950435737472L) != -9187201950435737472L) {
                                    int i11 = 8;
                                    int i12 = 8 - ((~(i10 - length2)) >>> 31);
                                    for (int i13 = 0; i13 < i12; i13++) {
                                        if (((j2 & 255) < 128 ? 1 : 0) != 0) {
                                            int i14 = (i10 << 3) + i13;
                                            // Stores a new snapshot per node id, built from the
                                            // node's a field and c(), which the comparison above
                                            // reads on the next run.
                                            previousNodes.k(iArr2[i14], new o2_2(((p2_2) objArr[i14]).a, captureManager.c()));
                                        }
                                        j2 >>= i11;
                                    }
                                    if (i12 != 8) {
                                        break;
                                    }
                                }
                                if (i10 == length2) {
                                    break;
                                }
                                i10++;
                            }
                        }
                        // The root snapshot saved here is what the next run passes to k and i as
                        // the previous state.
                        captureManager.o = new o2_2(platformViewWrapper.getSemanticsOwner().a(), captureManager.c());
                        captureManager.H = false;
                        return;
                    }
                    return;
                case 17:
                    j0_2.i((j0_2) this.target);
                    return;
                case 18:
                    boolean z2 = false;
                    Activity activity = (Activity) this.target;
                    // A finishing activity is left alone; no recreate is attempted.
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // On SDK 28 and above, the plain recreate is used and the reflective path
                        // is skipped.
                        if (sdkInt >= 28) {
                            Class threadClass = RecreateHelper.activityThreadClass;
                            activity.recreate();
                            z2 = true;
                        } else {
                            Class threadClass = RecreateHelper.activityThreadClass;
                            // SDK 26 and 27 use the reflective relaunch method instead of
                            // recreate() inside the guarded block.
                            boolean legacy = sdkInt == 26 || sdkInt == 27;
                            Method method = RecreateHelper.relaunchMethod;
                            // The reflective path is taken only when one of the two stop methods
                            // was found and, on SDK 26 or 27, the relaunch method was also found;
                            // otherwise the plain recreate below runs.
                            if (!(legacy && method == null) && (RecreateHelper.stopMethodFallback != null || RecreateHelper.stopMethod != null)) {
                                try {
                                    // If either the token or the main-thread object reads as null,
                                    // z2 stays false and the plain recreate below runs.
                                    Object obj = RecreateHelper.tokenField.get(activity);
                                    if (obj != null) {
                                        Object obj2 = RecreateHelper.mainThreadField.get(activity);
                                        if (obj2 != null) {
                                            Application application = activity.getApplication();
                                            RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                            // The callbacks are registered and a k_2 built with
                                            // the callbacks and the token is posted before the
                                            // relaunch, so they are in place while it happens.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = RecreateHelper.mainHandler;
                                            handler.post(new androidx.appcompat.widget.k_2(callbacks, obj, 3));
                                            try {
                                                if (legacy) {
                                                    // The relaunch method is called with nine arguments:
                                                    // the token first, then nulls, 0 and false in the
                                                    // order shown.
                                                    Object[] objArr2 = new Object[9];
                                                    objArr2[0] = obj;
                                                    objArr2[1] = null;
                                                    objArr2[2] = null;
                                                    objArr2[3] = 0;
                                                    Boolean bool = Boolean.FALSE;
                                                    objArr2[4] = bool;
                                                    objArr2[5] = null;
                                                    objArr2[6] = null;
                                                    objArr2[7] = bool;
                                                    objArr2[8] = bool;
                                                    method.invoke(obj2, objArr2);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                // Posted in finally, so a k_2 built with the
                                                // application and the callbacks is queued even when
                                                // the relaunch call throws.
                                                handler.post(new androidx.appcompat.widget.k_2(application, callbacks, 4));
                                            }
                                            z2 = true;
                                        }
                                    }
                                } catch (Throwable th) {
                                    // Falls back to a plain recreate below.
                                }
                            }
                        }
                        // Reached whenever the reflective path did not finish, including any
                        // throwable caught above, so the activity is still recreated.
                        if (!z2) {
                            activity.recreate();
                            return;
                        }
                        return;
                    }
                    return;
                case 19:
                    View view = (View) ((View) this.target);
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                case 20:
                    n0_2 owner = (n0_2) this.target;
                    n0_2 instance = n0_2.i;
                    int i15 = owner.b;
                    // A zero b count first marks c and dispatches ON_PAUSE, so that when a is also
                    // zero, ON_STOP below follows the pause in the same run.
                    if (i15 == 0) {
                        owner.c = true;
                        owner.f.f(Lifecycle.Event.ON_PAUSE);
                    }
                    // ON_STOP is sent only when a is zero and the paused flag c is set, and d
                    // records that the stop was sent.
                    if (owner.a == 0 && owner.c) {
                        owner.f.f(Lifecycle.Event.ON_STOP);
                        owner.d = true;
                        return;
                    }
                    return;
                case 21:
                    androidx.room.n_2 tracker = (androidx.room.n_2) this.target;
                    // The tracker's lock l is taken before the observed-tables lock, and the close
                    // of h also happens while l is held.
                    synchronized (tracker.l) {
                        tracker.g = false;
                        androidx.room.k_2 observedTables = tracker.i;
                        synchronized (observedTables) {
                            // Every observed-table flag in b is cleared and d is set, with the
                            // table object locked throughout.
                            Arrays.fill(observedTables.b, false);
                            observedTables.d = true;
                        }
                        Closeable closeable = tracker.h;
                        // A null h is skipped, so this can run before anything was opened.
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                case 22:
                    windowlayout.LayoutCallback layoutCallback = (windowlayout.LayoutCallback) this.target;
                    // Sends the callback an l_2 built from an empty list.
                    layoutCallback.accept(new androidx.window.layout.l_2(EmptyList.INSTANCE));
                    return;
                case 23:
                    FlushReason flushReason = (FlushReason) this.target;
                    EventStore store = com.facebook.appevents.h_2.a;
                    // When CrashGuard already tracks this class, the flush is skipped; otherwise a
                    // failing flush is reported to CrashGuard instead of escaping run().
                    if (!app.crash.CrashGuard.isTracked(com.facebook.appevents.h_2.class)) {
                        try {
                            com.facebook.appevents.h_2.d(flushReason);
                            return;
                        } catch (Throwable th2) {
                            app.crash.CrashGuard.report(com.facebook.appevents.h_2.class, th2);
                            return;
                        }
                    } else {
                        return;
                    }
                case 24:
                    com.facebook.appevents.cloudbridge.m_2.a((z_2) this.target);
                    return;
                case 25:
                    String str2 = (String) this.target;
                    AppIndexingManager manager = AppIndexingManager.instance;
                    // The whole request is skipped when CrashGuard tracks AppIndexingManager, and
                    // any throwable inside is reported rather than rethrown.
                    if (!app.crash.CrashGuard.isTracked(AppIndexingManager.class)) {
                        try {
                            Bundle bundle = new Bundle();
                            Context context = com.facebook.s_2.a();
                            com.facebook.internal.b_2 defaultIdentifiers = com.facebook.internal.b_2.f;
                            com.facebook.internal.b_2 identifiers = app.events.CoroutineKeys.fromContext(context);
                            JSONArray jSONArray = new JSONArray();
                            // A missing device model is sent as an empty string, so extinfo always
                            // has the same first position.
                            String str3 = Build.MODEL;
                            if (str3 == null) {
                                str3 = "";
                            }
                            jSONArray.put(str3);
                            // The identifier from a() is used only when both the identifiers
                            // object and its value are non-null; otherwise an empty string takes
                            // its place.
                            String a2 = identifiers == null ? null : identifiers.a();
                            if (a2 != null) {
                                jSONArray.put(identifiers.a());
                            } else {
                                jSONArray.put("");
                            }
                            jSONArray.put("0");
                            jSONArray.put(views.ViewFinder.isEnabled() ? "1" : "0");
                            Locale locale = null;
                            // Any exception while reading the configured locale leaves it null,
                            // and the JVM default locale is used instead.
                            try {
                                locale = com.facebook.s_2.a().getResources().getConfiguration().locale;
                            } catch (Exception unused) {
                            }
                            if (locale == null) {
                                Locale locale2 = Locale.getDefault();
                                locale = locale2;
                            }
                            // For example, language en and country US give "en_US"; a locale with
                            // no country gives "en_".
                            jSONArray.put(locale.getLanguage() + "_" + locale.getCountry());
                            String jSONArray2 = jSONArray.toString();
                            bundle.putString("device_session_id", AppIndexingManager.deviceSessionId());
                            bundle.putString("extinfo", jSONArray2);
                            String sdkValue = z_2.j;
                            // The session id in str2 becomes the first path segment; for example,
                            // "123" gives "123/app_indexing_session".
                            String path = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{str2}, 1));
                            JSONObject jSONObject = RequestFactory.newRequest(path, bundle, null).c().b;
                            AtomicBoolean atomicBoolean = AppIndexingManager.appIndexingEnabled;
                            // Indexing stays enabled only if the response parsed and its
                            // is_app_indexing_enabled is true; a null body or a missing or false
                            // flag disables it.
                            if (jSONObject == null || !jSONObject.optBoolean("is_app_indexing_enabled", false)) {
                                z = false;
                            }
                            atomicBoolean.set(z);
                            // When disabled, the active session is cleared; when enabled and an
                            // indexer exists, the indexer is scheduled.
                            if (!atomicBoolean.get()) {
                                AppIndexingManager.activeSession = null;
                            } else {
                                ViewIndexer indexer = AppIndexingManager.viewIndexer;
                                if (indexer != null) {
                                    indexer.schedule();
                                }
                            }
                            // Cleared only on this path; when a throwable is caught below,
                            // checking keeps its old value.
                            AppIndexingManager.checking = false;
                            return;
                        } catch (Throwable th3) {
                            app.crash.CrashGuard.report(AppIndexingManager.class, th3);
                            return;
                        }
                    } else {
                        return;
                    }
                case 26:
                    IndexingTask task = (IndexingTask) this.target;
                    defaults.TaskDefaults taskDefaults = IndexingTask.defaults;
                    // Runs the task only when CrashGuard does not track IndexingTask, reporting
                    // any throwable instead of rethrowing it.
                    if (!app.crash.CrashGuard.isTracked(IndexingTask.class)) {
                        try {
                            task.execute();
                            return;
                        } catch (Throwable th4) {
                            app.crash.CrashGuard.report(IndexingTask.class, th4);
                            return;
                        }
                    } else {
                        return;
                    }
                case 27:
                    ActivityLayoutObserver activityLayoutObserver = (ActivityLayoutObserver) this.target;
                    HashMap hashMap = ActivityLayoutObserver.observers;
                    if (!app.crash.CrashGuard.isTracked(ActivityLayoutObserver.class)) {
                        try {
                            try {
                                // Both the root view and the activity come from the weak
                                // reference, so a collected activity makes this run a no-op.
                                View rootView = views.ViewFinder.findRootView((Activity) activityLayoutObserver.activityRef.get());
                                Activity activity2 = (Activity) activityLayoutObserver.activityRef.get();
                                if (!(rootView == null || activity2 == null)) {
                                    for (View view2 : (ArrayList<View>) ViewTexts.collectViews(rootView)) {
                                        // Views already bound are skipped, so running this again
                                        // after a layout change binds only new views.
                                        if (!clicks.ClickBinder.isBound(view2)) {
                                            String d2 = ViewTexts.textOf(view2);
                                            // Only views with between 1 and 300 characters of text
                                            // are bound, tagged with the activity's local class
                                            // name.
                                            if (d2.length() > 0 && d2.length() <= 300) {
                                                HashSet hashSet = ButtonClickTracker.trackedViews;
                                                String localClassName = activity2.getLocalClassName();
                                                clicks.ClickBinder.bind(view2, rootView, localClassName);
                                            }
                                        }
                                    }
                                    return;
                                }
                                return;
                            } catch (Exception unused2) {
                                // Ordinary exceptions are dropped silently here, while other
                                // throwables reach the outer catch and are reported to CrashGuard.
                                return;
                            }
                        } catch (Throwable th5) {
                            app.crash.CrashGuard.report(ActivityLayoutObserver.class, th5);
                            return;
                        }
                    } else {
                        return;
                    }
                case 28:
                    o_2.f((o_2) this.target);
                    return;
                default:
                    com.facebook.internal.t_2 request = (com.facebook.internal.t_2) this.target;
                    AtomicBoolean atomicBoolean2 = com.facebook.internal.v_2.a;
                    u_2 checker = u_2.a;
                    // The support check from u_2.c on the request's b value is passed straight to
                    // h on the request's a.
                    boolean supported = u_2.c(request.b);
                    request.a.h(supported);
                    return;
            }
        } catch (Throwable th6) {
            // sneakyThrow always throws, so this throw never completes; it only lets the compiler
            // treat the catch as ending the method.
            throw sneakyThrow(th6);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable leaves
        // unchanged even when it is a checked exception.
        throw (T) thrown;
    }
}
