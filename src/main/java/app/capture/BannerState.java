/*
 * Runs one of many small deferred actions, chosen by the integer type given at construction. Up to
 * three untyped operands (target, arg, extra) are cast by each case to the types it expects. A
 * caller builds an instance and hands it to an executor or handler as a Runnable. Each call to run
 * then performs the selected action once. The cases cover camera listener registration, preview
 * surface handoff, font loading, fragment transitions, login callbacks, crash-report attributes,
 * personalization logging and HTTP callback delivery. A type code without its own case, such as 2
 * or any value above 17, falls to the default branch.
 */
package app.capture;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ProcessingException;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.internal.measurement.x4_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import abt.AnalyticsSource;
import analytics.EventConnector;
import analytics.EventLogger;
import callback.ValueConsumer;
import config.ConfigDefaults;
import config.FetchedConfig;
import core.PendingSurface;
import emoji.FontLoader;
import http.CallbackRelay;
import inject.ValueProvider;
import lifecycle.CameraStateUpdater;
import personalization.ChoiceLogger;
import preview.SurfaceHolderCallback;
import preview.SurfaceViewPreview;
import processing.ProcessingRunner;
import report.ReportSession;
import text.FontConfig;
import text.FontLoaderImpl;
import text.LoadCallback;
import view.ModeSwitch;
import view.StreamSettings;
import view.SurfaceCallback;

public final class BannerState implements Runnable {
    /**
     * Selects the branch taken by run. The runtime types that target, arg and extra must have
     * depend entirely on this value, and a mismatch only shows up as a ClassCastException when run
     * executes.
     */
    public final int type;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * The constructor stores the operands as given without checking them, so wrong types surface
     * later in run. Note that target comes first in the parameter list, ahead of type.
     */
    public BannerState(Object target, int type, Object arg, Object extra) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Registers the callback on the controller's listener registry by adding it to the
            // listener set and mapping it to its executor. Both collections are keyed by the same
            // callback object, so registering the same callback twice keeps one set entry and
            // replaces its executor in the map.
            case 0: {
                Executor executor = (Executor) this.arg;
                androidx.camera.core.impl.i_2 callback = (androidx.camera.core.impl.i_2) this.extra;
                CameraListenerRegistry registry = ((Camera2Controller) this.target).listenerRegistry;
                ((Set) registry.listeners).add(callback);
                ((Map) registry.executors).put(callback, executor);
                return;
            }
            // Unwraps the capture session and surface from arg and extra and passes them, with the
            // wrapper's field a, to a static helper.
            case 1: {
                androidx.camera.camera2.internal.compat.k_2 session = (androidx.camera.camera2.internal.compat.k_2) this.target;
                androidx.camera.camera2.internal.compat.b_2.a(session.a, (CameraCaptureSession) this.arg, (Surface) this.extra);
                return;
            }
            case 3: {
                x4_2 residual = (x4_2) this.target;
                androidx.camera.core.impl.l0_2 oldData = (androidx.camera.core.impl.l0_2) this.arg;
                androidx.camera.core.impl.l0_2 newData = (androidx.camera.core.impl.l0_2) this.extra;
                // On a first update oldData may be null, and then only newData is passed on.
                // Otherwise the old value goes to i before the new value goes to f, so the two
                // calls always happen in that order.
                if (oldData != null) {
                    ((androidx.lifecycle.g0_2) residual.b).i(oldData);
                }
                ((androidx.lifecycle.g0_2) residual.b).f(newData);
                return;
            }
            case 4: {
                ModeSwitch controller = (ModeSwitch) this.target;
                Runnable onTap = (Runnable) this.arg;
                Runnable onDismiss = (Runnable) this.extra;
                // The enabled flag is read when run executes, not when the instance was built.
                // Toggling the switch between posting and running therefore changes which runnable
                // fires. Exactly one of onTap or onDismiss runs.
                if (controller.enabled) {
                    onTap.run();
                    return;
                } else {
                    onDismiss.run();
                    return;
                }
            }
            case 5: {
                ProcessingRunner processor = (ProcessingRunner) this.target;
                androidx.concurrent.futures.b_2 completer = (androidx.concurrent.futures.b_2) this.extra;
                processor.getClass();
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (ProcessingException) null;
                    }
                    // A ProcessingException raised while handling the processor's source is
                    // reported twice: first to the processor's error listener, then to the
                    // completer through b.
                    com.google.android.gms.internal.play_billing.t1_2.w(processor.source);
                } catch (ProcessingException ex) {
                    ((ValueConsumer) processor.errorListener).accept(ex);
                    completer.b(ex);
                    return;
                }
                throw null;
            }
            // Hands the settings object and a single map entry to the updater's applyEntry.
            case 6:
                ((CameraStateUpdater) this.target).applyEntry((StreamSettings) this.arg, (Map.Entry) this.extra);
                return;
            case 7: {
                SurfaceViewPreview surfaceViewImpl = (SurfaceViewPreview) this.target;
                PendingSurface effect = (PendingSurface) this.arg;
                SurfaceCallback callback = (SurfaceCallback) this.extra;
                SurfaceHolderCallback impl = surfaceViewImpl.surfaceCallback;
                // resetState runs before the pendingRelease check, so both branches below start
                // from a reset callback state.
                impl.resetState();
                // When pendingRelease is set, it is cleared so that only this one request is
                // turned away. The incoming request is then cancelled and its doneCompleter is
                // given null, instead of being stored.
                if (impl.pendingRelease) {
                    impl.pendingRelease = false;
                    effect.cancel();
                    effect.doneCompleter.a(null);
                    return;
                } else {
                    // Stores the request, its callback and its resolution, and clears sizeApplied
                    // so the new target size counts as not yet applied.
                    impl.request = effect;
                    impl.callback = callback;
                    Size resolution = effect.resolution;
                    impl.targetSize = resolution;
                    impl.sizeApplied = false;
                    // If tryToComplete cannot finish now, the holder is given a fixed size equal
                    // to the requested resolution (for example 1920 by 1080), and the log notes
                    // that it waits for a new surface.
                    if (!impl.tryToComplete()) {
                        org.osmdroid.tileprovider.modules.e_2.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        impl.preview.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                        return;
                    }
                    return;
                }
            }
            case 8: {
                FontLoader fontInitializer = (FontLoader) this.target;
                com.facebook.appevents.l_2 callback = (com.facebook.appevents.l_2) this.arg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                fontInitializer.getClass();
                // A null lookup result is turned into a RuntimeException, so a missing provider
                // takes the same catch path as any other failure.
                try {
                    FontConfig lookupResult = com.facebook.appevents.cloudbridge.d_2.o(fontInitializer.context);
                    if (lookupResult != null) {
                        FontLoaderImpl metadataRepo = (FontLoaderImpl) lookupResult.loader;
                        // The executor is assigned under the loader's lock, and the same executor
                        // is also wrapped into the LoadCallback, so both refer to one pool.
                        synchronized (metadataRepo.lock) {
                            metadataRepo.executor = executor;
                        }
                        lookupResult.loader.load(new LoadCallback(callback, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable t) {
                    callback.y(t);
                    executor.shutdown();
                    return;
                }
            }
            case 9: {
                ViewGroup container = (ViewGroup) this.target;
                View view = (View) this.arg;
                androidx.fragment.app.d_2 operation = (androidx.fragment.app.d_2) this.extra;
                // The null checks name the captured values they guard, so a null container or
                // operation fails here, before the view transition is ended.
                com.google.android.gms.internal.wearable.v0_2.n(container, "$container");
                com.google.android.gms.internal.wearable.v0_2.n(operation, "this$0");
                // The transition is ended on the container before the operation is passed on
                // through operation.c.a.
                container.endViewTransition(view);
                ((androidx.fragment.app.x1_2) operation.c.a).c(operation);
                return;
            }
            case 10: {
                androidx.fragment.app.x1_2 inTransition = (androidx.fragment.app.x1_2) this.target;
                androidx.fragment.app.x1_2 outTransition = (androidx.fragment.app.x1_2) this.arg;
                androidx.fragment.app.m_2 effect = (androidx.fragment.app.m_2) this.extra;
                com.google.android.gms.internal.wearable.v0_2.n(effect, "this$0");
                androidx.fragment.app.c0_2 inFragment = inTransition.c;
                androidx.fragment.app.c0_2 outFragment = outTransition.c;
                androidx.collection.f_2 sharedElementSourceNames = effect.n;
                androidx.fragment.app.l1_2 transitionImpl = androidx.fragment.app.g1_2.a;
                com.google.android.gms.internal.wearable.v0_2.n(inFragment, "inFragment");
                com.google.android.gms.internal.wearable.v0_2.n(outFragment, "outFragment");
                com.google.android.gms.internal.wearable.v0_2.n(sharedElementSourceNames, "sharedElements");
                return;
            }
            case 11: {
                androidx.fragment.app.n1_2 impl = (androidx.fragment.app.n1_2) this.target;
                View sharedElement = (View) this.arg;
                Rect lastInEpicenterRect = (Rect) this.extra;
                com.google.android.gms.internal.wearable.v0_2.n(impl, "$impl");
                com.google.android.gms.internal.wearable.v0_2.n(lastInEpicenterRect, "$lastInEpicenterRect");
                androidx.fragment.app.n1_2.j(lastInEpicenterRect, sharedElement);
                return;
            }
            case 12: {
                androidx.room.v_2 db = (androidx.room.v_2) this.target;
                String query = (String) this.arg;
                List argsList = (List) this.extra;
                com.google.android.gms.internal.wearable.v0_2.n(db, "this$0");
                com.google.android.gms.internal.wearable.v0_2.n(query, "$sql");
                com.google.android.gms.internal.wearable.v0_2.n(argsList, "$inputArguments");
                throw null;
            }
            case 13: {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.arg;
                Bundle values = (Bundle) this.extra;
                com.google.android.gms.internal.wearable.v0_2.n(handler, "this$0");
                com.google.android.gms.internal.wearable.v0_2.n(request, "$request");
                com.google.android.gms.internal.wearable.v0_2.n(values, "$values");
                // n is called exactly once either way. On success it gets the values and a null
                // error. If i or the first n call throws a FacebookException, it gets null values
                // and that exception.
                try {
                    handler.i(values, request);
                    handler.n(request, values, null);
                    return;
                } catch (FacebookException ex) {
                    handler.n(request, null, ex);
                    return;
                }
            }
            case 14: {
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.arg;
                Bundle extras = (Bundle) this.extra;
                com.google.android.gms.internal.wearable.v0_2.n(handler, "this$0");
                com.google.android.gms.internal.wearable.v0_2.n(request, "$request");
                com.google.android.gms.internal.wearable.v0_2.n(extras, "$extras");
                // The narrower FacebookServiceException is caught first, because Java rejects a
                // subclass catch placed after its superclass. Service errors pass the request
                // error's d, a() and b to n. Any other FacebookException passes only its message.
                try {
                    handler.i(extras, request);
                    handler.o(extras, request);
                    return;
                } catch (FacebookServiceException ex) {
                    FacebookRequestError facebookRequestError = ex.getRequestError();
                    handler.n(request, facebookRequestError.d, facebookRequestError.a(), String.valueOf(facebookRequestError.b));
                    return;
                } catch (FacebookException ex2) {
                    handler.n(request, null, ex2.getMessage(), null);
                    return;
                }
            }
            case 15: {
                ReportSession sessionData = (ReportSession) this.target;
                String name = (String) this.arg;
                String value = (String) this.extra;
                com.google.firebase.crashlytics.internal.common.a_2 realController = sessionData.crashlytics;
                realController.getClass();
                // An IllegalArgumentException from storing the name/value pair is rethrown only
                // when the context exists and the 0x2 bit of its application info flags is set.
                // Otherwise it is logged and ignored, which includes every case where the context
                // is null.
                try {
                    ((coil.disk.c_2) realController.d.d).d(name, value);
                    return;
                } catch (IllegalArgumentException ex) {
                    Context context = realController.a;
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw ex;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    return;
                }
            }
            case 16: {
                ChoiceLogger choiceLogger = (ChoiceLogger) this.target;
                String armKey = (String) this.arg;
                FetchedConfig assignment = (FetchedConfig) this.extra;
                int i = ConfigDefaults.DEFAULT_INDEX;
                AnalyticsSource firebaseAbt = choiceLogger.analytics;
                EventConnector abtAnalyticsConnector = (EventConnector) ((ValueProvider) firebaseAbt.connectorProvider).get();
                // Each early return drops the event silently. This happens when there is no
                // analytics connector, the metadata or values are empty, there is no group for
                // armKey, or the choiceId is empty.
                if (abtAnalyticsConnector == null) {
                    return;
                }
                JSONObject armToGroup = assignment.personalizationMetadata;
                if (armToGroup.length() < 1) {
                    return;
                }
                JSONObject armToAbtValue = assignment.values;
                if (armToAbtValue.length() < 1) {
                    return;
                }
                JSONObject group = armToGroup.optJSONObject(armKey);
                if (group == null) {
                    return;
                }
                String activeChoiceId = group.optString("choiceId");
                if (activeChoiceId.isEmpty()) {
                    return;
                }
                // The check and the put happen under the map's lock, so concurrent runs for the
                // same arm and choice log at most once. For example, choice c1 followed by c1 logs
                // one pair of events, while c1 followed by c2 logs two pairs, because c2 replaces
                // c1.
                synchronized ((Map) firebaseAbt.loggedChoices) {
                    if (activeChoiceId.equals(((Map) firebaseAbt.loggedChoices).get(armKey))) {
                        return;
                    }
                    ((Map) firebaseAbt.loggedChoices).put(armKey, activeChoiceId);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", armKey);
                bundle.putString("arm_value", armToAbtValue.optString(armKey));
                bundle.putString("personalization_id", group.optString("personalizationId"));
                // armIndex falls back to -1 when the group has no such entry.
                bundle.putInt("arm_index", group.optInt("armIndex", -1));
                bundle.putString("group", group.optString("group"));
                ((EventLogger) abtAnalyticsConnector).logEvent("fp", "personalization_assignment", bundle);
                // A second, separate event carries only the active choice id.
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", activeChoiceId);
                ((EventLogger) abtAnalyticsConnector).logEvent("fp", "_fpc", bundle2);
                return;
            }
            case 17: {
                CallbackRelay relay = (CallbackRelay) this.target;
                retrofit2.f_2 callback = (retrofit2.f_2) this.arg;
                retrofit2.o0_2 response = (retrofit2.o0_2) this.extra;
                retrofit2.k_2 realCall = (retrofit2.k_2) relay.call;
                // The b.t() check is made when the callback is delivered. When it is true, the
                // callback receives an IOException with the message Canceled through a, instead of
                // the response through c.
                if (realCall.b.t()) {
                    callback.a(realCall, new IOException("Canceled"));
                    return;
                } else {
                    callback.c(realCall, response);
                    return;
                }
            }
            // Reached for every type code without its own case. It delivers the Throwable in
            // extra, together with the relay's call, to the callback's a.
            default: {
                CallbackRelay relay = (CallbackRelay) this.target;
                retrofit2.f_2 callback = (retrofit2.f_2) this.arg;
                Throwable t2 = (Throwable) this.extra;
                callback.a((retrofit2.k_2) relay.call, t2);
                return;
            }
        }
    }
}
