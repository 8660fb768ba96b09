/*
 * Carries out one deferred action chosen by the integer code in action, using target and payload
 * as that action's inputs. The actions cover analytics identity, session, consent and interceptor
 * updates; measurement service screen and disconnect handling; queuing and one-time upload
 * component setup; task continuations and listener delivery; wearable callbacks; and trigger-URI
 * registration outcomes. A few codes raise errors for unhandled messages, and any unlisted code
 * removes an alert view from its parent. The fields are set once by one of three constructors, and
 * run() casts them to whatever types the chosen branch expects.
 */
package app.support;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import clock.WallClock;

import com.quanoria.android.apps.wearconnectivity.WearAssetReader;
import com.quanoria.android.apps.wearconnectivity.WearListenerService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.wearable.internal.zzbj;
import com.google.android.gms.wearable.internal.zzgp;
import com.google.android.gms.wearable.internal.zzhf;

import common.Checks;
import executors.ImmediateExecutor;
import app.wearable.parcel.FlowExtensionsKt;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import tasks.CallbackHolder;
import tasks.CompletionListener;
import tasks.ContinuationListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.SuccessTransform;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import wearable.EventBuffer;
import wearable.ServiceCallbacks;

/**
 * Runs one of several deferred actions, selected by the action code.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): codes 0 to 28 each have a case, and any other value falls
     * through to the view-removal default.
     */
    public final int action;
    /**
     * Its meaning and type depend on action; run() casts it to the type that branch needs, so a
     * mismatched code and object fail with ClassCastException.
     */
    public final Object target;
    /**
     * Same rule as target: each branch casts it to its own expected type.
     */
    public final Object payload;

    /**
     * Takes the code first; the constructor taking (payload, target, action) stores the same
     * fields from the reverse argument order.
     */
    public ActionRunnable(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = action;
        // Shared scratch flag: case 0 sets it when the identity changes, and case 3 sets it when
        // consent was stored; case 4 leaves it false.
        boolean flag = false;
        // Only the default branch uses this, holding the alert view's parent when that parent is a
        // ViewGroup.
        ViewParent parent = null;
        switch (i) {
            case 0:
                // Stores the new id and resets the identity only when a previous non-null id
                // differs. For example, current "a" and new "b" triggers a reset; current null or
                // an equal id does not.
                MeasurementComponent component = (AnalyticsFrontend)target;
                String newId = (String)payload;
                AppIdentity identity = component.identity();
                String currentId = identity.currentId;
                if (currentId != null) {
                    if ((!currentId.equals(newId))) {
                        flag = true;
                    }
                }
                // The id is stored even when it is unchanged or null, and it is stored before the
                // reset call.
                identity.currentId = newId;
                if (flag) {
                    component.identity().reset();
                }
                return;
            case 1:
                // Replies to the receiver in payload with the stored session id, or with null when
                // consent is denied, the session has expired at the current time, or the stored id
                // is 0.
                AnalyticsFrontend sessionFrontend = (AnalyticsFrontend)target;
                androidx.camera.core.impl.d0_2 sessionStore = sessionFrontend.sessionStore();
                Long sessionId = null;
                if (!sessionStore.w().consent().analyticsStorageAllowed()) {
                    sessionStore.f().warning.message("Analytics storage consent denied; will not get session id");
                } else {
                    MeasurementPreferences sessionPreferences = sessionStore.w();
                    ((WallClock)sessionStore.n()).getClass();
                    if ((!(sessionPreferences.isSessionExpired(System.currentTimeMillis()))) && sessionStore.w().sessionId.get() != 0L) {
                        sessionId = sessionStore.w().sessionId.get();
                    }
                }
                Object sessionReceiver = payload;
                // Only the null reply path catches RemoteException and logs it; the sendLong path
                // has no handler here.
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementRuntime)sessionFrontend.runtime).utils;
                    MeasurementRuntime.checkUtils(utils);
                    utils.sendLong((com.google.android.gms.internal.measurement.y0)sessionReceiver, sessionId);
                } else {
                    try {
                        ((com.google.android.gms.internal.measurement.y0)sessionReceiver).g(null);
                    } catch (RemoteException e3) {
                        MeasurementLog sessionLog = ((MeasurementRuntime)sessionFrontend.runtime).log;
                        MeasurementRuntime.checkLog(sessionLog);
                        sessionLog.error.messageWithArg(e3, "getSessionId failed with exception");
                    }
                }
                return;
            case 2:
                ((AnalyticsFrontend)target).updateEnabled(((Boolean)payload), true);
                return;
            case 3:
                // Saves the proposed DMA consent only when its source has precedence over the
                // stored one. It then pushes the change to the service or resets the connection; a
                // lower-precedence proposal is only logged.
                AnalyticsFrontend consentFrontend = (AnalyticsFrontend)target;
                MeasurementPreferences consentPreferences = consentFrontend.preferences();
                DmaConsent proposedConsent = (DmaConsent)payload;
                // The thread check runs before the stored consent is read, so the precedence
                // comparison happens on the worker thread.
                consentPreferences.checkOnWorkerThread();
                DmaConsent storedConsent = consentPreferences.storedDmaConsent();
                if (ConsentRules.hasPrecedence(proposedConsent.source, storedConsent.source)) {
                    SharedPreferences.Editor editor = consentPreferences.sharedPreferences().edit();
                    editor.putString("dma_consent_settings", proposedConsent.serialized);
                    // apply() commits the edit to memory at once and writes it to disk
                    // asynchronously, so the flag below does not wait for the disk write.
                    editor.apply();
                    flag = true;
                }
                if (flag) {
                    consentFrontend.log().verbose.messageWithArg(proposedConsent, "Setting DMA consent(FE)");
                    // When the service cannot take the change now, resetConnection(false) runs
                    // instead of queuing a task.
                    if (consentFrontend.serviceClient().canSendToService()) {
                        ServiceClient consentClient = consentFrontend.serviceClient();
                        consentClient.checkOnWorkerThread();
                        consentClient.checkInitialized();
                        consentClient.runOnService(new ServiceClientTask(consentClient, 1));
                    } else {
                        consentFrontend.serviceClient().resetConnection(false);
                    }
                } else {
                    MeasurementLog consentLog = consentFrontend.log();
                    Integer proposedSource = proposedConsent.source;
                    consentLog.info.messageWithArg(proposedSource, "Lower precedence consent source ignored, proposed source");
                }
                return;
            case 4:
                // Installs the interceptor held in target on the frontend reached through the
                // payload service. A null target clears it, and the same instance may be set
                // again.
                AnalyticsFrontend interceptorFrontend = ((AppMeasurementDynamiteService)payload).f.frontend;
                MeasurementRuntime.checkComponent(interceptorFrontend);
                AccountDataSource interceptor = (AccountDataSource)target;
                interceptorFrontend.checkOnWorkerThread();
                interceptorFrontend.checkInitialized();
                if (interceptor != null) {
                    AccountDataSource currentInterceptor = interceptorFrontend.eventInterceptor;
                    if (interceptor != currentInterceptor) {
                        // Because flag is still false here, the condition passed to checkState is
                        // false only when a different interceptor is already set.
                        Checks.checkState("EventInterceptor already set.", currentInterceptor == null ? true : flag);
                    }
                }

                interceptorFrontend.eventInterceptor = interceptor;
                return;
            case 5:
                // Sends the current screen to the bound measurement service. With no service bound
                // it logs an error and returns without retrying.
                ServiceClient screenClient = (ServiceClient)payload;
                MeasurementService service = screenClient.service;
                if (service == null) {
                    screenClient.log().error.message("Failed to send current screen to service");
                    return;
                }

                try {
                    ScreenInfo screen = (ScreenInfo)target;
                    if (screen == null) {
                        // A null screen is sent as id 0 with a null name and class, and the
                        // package name is always included.
                        service.setCurrentScreen(0L, null, null, screenClient.context().getPackageName());
                    } else {
                        service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, screenClient.context().getPackageName());
                    }
                    // The idle timer is touched only after a successful send; a RemoteException
                    // skips it and is logged.
                    screenClient.touchIdleTimer();
                    return;
                } catch (RemoteException e2) {
                    MeasurementLog screenLog = screenClient.log();
                    screenLog.error.messageWithArg(e2, "Failed to send current screen to the service");
                    return;
                }
            case 6:
                // Handles loss of the service connection. If the service is already null the call
                // returns early, so a repeated disconnect does not restart twice.
                ServiceClient disconnectedClient = ((ServiceConnectionHandler)payload).client;
                ComponentName componentName = (ComponentName)target;
                disconnectedClient.checkOnWorkerThread();
                if (disconnectedClient.service == null) return;
                disconnectedClient.service = null;
                disconnectedClient.log().verbose.messageWithArg(componentName, "Disconnected from device MeasurementService");
                disconnectedClient.checkOnWorkerThread();
                disconnectedClient.restartIfNeeded();
                return;
            case 7:
                // Appends the runnable to the owner's H list, creating the list on first use; c0()
                // runs before the append and e0() after it.
                com.google.android.gms.measurement.internal.b_2 pendingOwner = (com.google.android.gms.measurement.internal.b_2)target;
                pendingOwner.c0();
                Runnable pendingTask = (Runnable)payload;
                pendingOwner.c().checkOnWorkerThread();
                if (pendingOwner.H == null) {
                    pendingOwner.H = new ArrayList<>();
                }
                pendingOwner.H.add(pendingTask);
                pendingOwner.e0();
                return;
            case 8:
                // One-time setup of the upload components. Each component is built, initialized,
                // and then stored in its field in this fixed order; after that, readiness is
                // flagged, stale trigger URIs are purged, the first init time is recorded, and F()
                // is called.
                com.google.android.gms.measurement.internal.b_2 uploader = (com.google.android.gms.measurement.internal.b_2)payload;
                uploader.c().checkOnWorkerThread();
                uploader.k = new NetworkWatcher(uploader);
                BannerState bannerState1 = new BannerState(uploader);
                bannerState1.initialize();
                uploader.c = bannerState1;
                ChartsUiStateLoading chartsUiStateLoading1 = uploader.R();
                MeasurementHost host = uploader.a;
                Checks.checkNotNull(host);
                chartsUiStateLoading1.host = host;
                ServicePreferences servicePreferences = new ServicePreferences(uploader);
                servicePreferences.initialize();
                uploader.i = servicePreferences;
                EventProcessor eventProcessor = new EventProcessor(uploader);
                eventProcessor.initialize();
                uploader.f = eventProcessor;
                SessionTracker sessionTracker = new SessionTracker(uploader);
                sessionTracker.initialize();
                uploader.h = sessionTracker;
                UploadScheduler uploadScheduler = new UploadScheduler(uploader);
                uploadScheduler.initialize();
                uploader.e = uploadScheduler;
                uploader.d = new UploadController(uploader);
                // When the counters M and P differ, an error is logged but setup continues.
                if (uploader.M != uploader.P) {
                    MeasurementLog uploaderLog = uploader.f();
                    Integer integer1 = uploader.M;
                    Integer integer2 = uploader.P;
                    uploaderLog.error.messageWithArgs("Not all upload components initialized", integer1, integer2);
                }
                // m is set only after every component field has been assigned, before the cleanup
                // work below.
                uploader.m = true;
                uploader.c().checkOnWorkerThread();
                BannerState bannerState2 = uploader.c;
                com.google.android.gms.measurement.internal.b_2.z(bannerState2);
                bannerState2.cleanup();
                BannerState bannerState3 = uploader.c;
                com.google.android.gms.measurement.internal.b_2.z(bannerState3);
                bannerState3.checkOnWorkerThread();
                bannerState3.checkInitialized();
                if (bannerState3.isAvailable()) {
                    RefreshableCache maxAgeFlag = Flags.staleTriggerUriAge;
                    // A resolved maximum age of 0 turns off the stale-row purge entirely.
                    if ((((Long)maxAgeFlag.resolve(null)).longValue() != 0)) {
                        SQLiteDatabase sqLiteDatabase = bannerState3.database();
                        ((WallClock)bannerState3.clock()).getClass();
                        String[] selectionArgs = new String[2];
                        selectionArgs[0] = String.valueOf(System.currentTimeMillis());
                        selectionArgs[1] = String.valueOf(maxAgeFlag.resolve(null));
                        // Deletes rows whose timestamp is further from now than the maximum age in
                        // either direction. For example, with now 10000 and age 3000, rows at 6000
                        // and 14000 are deleted and a row at 8000 is kept.
                        int deletedRows = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", selectionArgs);
                        if (deletedRows > 0) {
                            MeasurementLog triggerLog = bannerState3.log();
                            Integer integer3 = deletedRows;
                            triggerLog.verbose.messageWithArg(integer3, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                // The init time is written only while the stored value is 0, so later runs keep
                // the first timestamp.
                if (uploader.i.initTime.get() == 0L) {
                    LongPreference initTime = uploader.i.initTime;
                    ((WallClock)uploader.n()).getClass();
                    initTime.set(System.currentTimeMillis());
                }
                uploader.F();
                return;
            case 9:
                // A canceled source task cancels the receiver without running the continuation.
                if (((TaskImpl)(Task)target).canceled) {
                    ((TaskImpl)((CallbackHolder)payload).receiver).setCanceled();
                    return;
                }
                Object continuationResult;
                try {
                    // The continuation's return value becomes the receiver's result. A
                    // RuntimeExecutionException is unwrapped to its cause when that cause is an
                    // Exception, and any other Exception is set as it is.
                    continuationResult = ((TaskContinuation)((CallbackHolder)payload).handler).then((Task)target);
                } catch (RuntimeExecutionException e1) {
                    if (e1.getCause() instanceof Exception) {
                        ((TaskImpl)((CallbackHolder)payload).receiver).setException((Exception)e1.getCause());
                        return;
                    }
                    ((TaskImpl)((CallbackHolder)payload).receiver).setException(e1);
                    return;
                } catch (Exception e) {
                    ((TaskImpl)((CallbackHolder)payload).receiver).setException(e);
                    return;
                }
                ((TaskImpl)((CallbackHolder)payload).receiver).setResult(continuationResult);
                return;
            case 10:
                Object chainListener = payload;
                Task chainedTask;
                try {
                    // Runs a continuation that returns another task, then forwards that task's
                    // outcome to the listener. Unlike case 9, the source task is not checked for
                    // cancellation first.
                    chainedTask = (Task)((TaskContinuation)((ContinuationListener)chainListener).continuation).then((Task)target);
                } catch (RuntimeExecutionException e1) {
                    if (e1.getCause() instanceof Exception) {
                        Exception except = (Exception)e1.getCause();
                        ((ContinuationListener)chainListener).result.setException(except);
                        return;
                    }
                    ((ContinuationListener)chainListener).result.setException(e1);
                    return;
                } catch (Exception e) {
                    ((ContinuationListener)chainListener).result.setException(e);
                    return;
                }
                // A null task from the continuation is reported as a NullPointerException failure
                // rather than being subscribed to.
                if (chainedTask == null) {
                    ((ContinuationListener)chainListener).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }

                // The listener is subscribed on the immediate executor for success, failure and
                // cancellation, so the chained task's outcome reaches result whichever way it
                // ends.
                ImmediateExecutor executor = TaskExecutors.immediate;
                chainedTask.addOnSuccessListener(executor, ((ContinuationListener)chainListener));
                chainedTask.addOnFailureListener(executor, ((ContinuationListener)chainListener));
                chainedTask.addOnCanceledListener(executor, ((ContinuationListener)chainListener));
                return;
            case 11:
                Object completedTask = target;
                Object completionHolder = payload;
                // The receiver null check and the onComplete call both happen while holding the
                // handler's monitor; a null receiver skips delivery.
                synchronized (((CallbackHolder)completionHolder).handler) {
                    if (((CallbackHolder)completionHolder).receiver != null) {
                        ((CompletionListener)((CallbackHolder)completionHolder).receiver).onComplete((Task)completedTask);
                    }
                    return;
                }
            case 12:
                Object failedTask = target;
                Object failureHolder = payload;
                synchronized (((CallbackHolder)failureHolder).handler) {
                    if (((CallbackHolder)failureHolder).receiver != null) {
                        // The failed task must report a non-null exception, which checkNotNull
                        // enforces before onFailure is called.
                        Exception exception2 = ((Task)failedTask).getException();
                        Checks.checkNotNull(exception2);
                        ((FailureListener)((CallbackHolder)failureHolder).receiver).onFailure(exception2);
                        return;
                    }
                    return;
                }
            case 13:
                Object succeededTask = target;
                Object successHolder = payload;
                synchronized (((CallbackHolder)successHolder).handler) {
                    if (((CallbackHolder)successHolder).receiver != null) {
                        ((SuccessListener)((CallbackHolder)successHolder).receiver).onSuccess(((Task)succeededTask).getResult());
                    }
                    return;
                }
            case 14:
                Object transformListener = payload;
                TaskImpl transformedTask;
                try {
                    // Applies the success transform to the source task's result and forwards the
                    // returned task. Errors go through the listener's onFailure, and a
                    // CancellationException goes to onCanceled instead.
                    transformedTask = ((SuccessTransform)((ContinuationListener)transformListener).continuation).then(((Task)target).getResult());
                } catch (RuntimeExecutionException e1) {
                    if (e1.getCause() instanceof Exception) {
                        Exception except2 = (Exception)e1.getCause();
                        ((ContinuationListener)transformListener).onFailure(except2);
                        return;
                    }
                    ((ContinuationListener)transformListener).onFailure(e1);
                    return;
                } catch (CancellationException e) {
                    ((ContinuationListener)transformListener).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ContinuationListener)transformListener).onFailure(e);
                    return;
                }
                // As in case 10, a null returned task becomes a NullPointerException failure.
                if (transformedTask == null) {
                    ((ContinuationListener)transformListener).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }

                ImmediateExecutor transformExecutor = TaskExecutors.immediate;
                transformedTask.addOnSuccessListener(transformExecutor, ((ContinuationListener)transformListener));
                transformedTask.addOnFailureListener(transformExecutor, ((ContinuationListener)transformListener));
                transformedTask.addOnCanceledListener(transformExecutor, ((ContinuationListener)transformListener));
                return;
            case 15:
                Object resultTask = target;
                try {
                    ((TaskImpl)resultTask).setResult(((Callable)payload).call());
                    return;
                } catch (Exception e1) {
                    ((TaskImpl)resultTask).setException(e1);
                    return;
                } catch (Throwable e1) {
                    ((TaskImpl)resultTask).setException(new RuntimeException(e1));
                    return;
                }
            case 16:
                ((ServiceCallbacks)payload).service.getClass();
                return;
            case 17:
                ((ServiceCallbacks)payload).service.getClass();
                return;
            case 18:
                ((ServiceCallbacks)payload).service.getClass();
                return;
            case 19:
                ((ServiceCallbacks)payload).service.getClass();
                return;
            case 20:
                zzbj listenerRegistry = (zzbj)target;
                ServiceCallbacks registeredCallbacks = (ServiceCallbacks)payload;
                // Calls p0 twice, first with the service and then with the service's binder.
                listenerRegistry.p0(registeredCallbacks.service);
                listenerRegistry.p0(registeredCallbacks.service.binder);
                return;
            case 21:
                ServiceCallbacks messageCallbacks = (ServiceCallbacks)target;
                // The DataHolder comes from the payload's b field; the try-with-resources below
                // closes it even if the service dereference throws.
                DataHolder dataHolder3 = ((zzhf)payload).b;
                new Status(dataHolder3.e, null, null, null);
                // The data holder is closed once the callback has run.
                try (DataHolder closingHolder = dataHolder3) {
                    messageCallbacks.service.getClass();
                }
                return;
            case 22:
                DataHolder dataHolder5 = (DataHolder)target;
                // The event buffer wraps the holder for handleDataEvents and is released in the
                // finally block even when handling throws.
                EventBuffer eventBuffer = new EventBuffer(dataHolder5);

                try {
                    ((ServiceCallbacks)payload).service.getClass();
                    WearListenerService.handleDataEvents(eventBuffer);
                    return;
                } finally {
                    eventBuffer.release();
                }
            case 23:
                // The message event and the fixed string "event" are passed to n() before the
                // asset reader sees the event.
                WearListenerService wearListenerService = ((ServiceCallbacks)payload).service;
                zzgp messageEvent = (zzgp)target;
                wearListenerService.getClass();
                String result = "event";

                com.google.android.gms.internal.wearable.v0_2.n(messageEvent, result);
                System.out.println((Object) "--------- WEAR_CONNECTIVITY SERVICE onMessageReceived");
                // A null reader instance throws here and, like any Exception from onMessage, is
                // logged below; Errors still propagate.
                try {
                    WearAssetReader wearAssetReader = WearAssetReader.instance;
                    if (wearAssetReader == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    wearAssetReader.onMessage(messageEvent);
                    return;
                } catch (Exception throwable) {
                    // Failures while handling the message are logged.
                    Log.e("ActionRunnable", "Failed to handle wear message", throwable);
                }
                return;
            case 24:
                // Reports the outcome of the trigger-URI registration future to the callback.
                // ExecutionException passes its cause to onFailure, and a RuntimeException or
                // Error is passed to onFailure as it is.
                Object registrationFuture = target;
                Object registrationCallback = payload;

                try {
                    FlowExtensionsKt.getDone((Future)registrationFuture);
                } catch (ExecutionException e) {
                    ((AccountDataSource)registrationCallback).onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((AccountDataSource)registrationCallback).onFailure(e);
                    return;
                } catch (Error e) {
                    ((AccountDataSource)registrationCallback).onFailure(e);
                    return;
                }

                AccountDataSource accountDataSource4 = (AccountDataSource)registrationCallback;
                ((AnalyticsFrontend)accountDataSource4.owner).checkOnWorkerThread();
                // Both branches clear triggerUriPending before registerPendingTriggerUris, so the
                // next pending URI can start. Only the flag-enabled branch marks the callback
                // registered and resets the backoff.
                if (((AnalyticsFrontend)accountDataSource4.owner).config().isEnabled(null, Flags.triggerUriFlag)) {
                    accountDataSource4.markRegistered();
                    AnalyticsFrontend registeredFrontend = (AnalyticsFrontend)accountDataSource4.owner;
                    registeredFrontend.triggerUriPending = false;
                    // After a successful registration the backoff returns to its base value of 1.
                    registeredFrontend.triggerUriBackoff = 1;
                    MeasurementLog registeredLog = registeredFrontend.log();
                    String registeredUri = ((zzno)accountDataSource4.request).a;
                    registeredLog.debug.messageWithArg(registeredUri, "Successfully registered trigger URI");
                    ((AnalyticsFrontend)accountDataSource4.owner).registerPendingTriggerUris();
                } else {
                    AnalyticsFrontend ranFrontend = (AnalyticsFrontend)accountDataSource4.owner;
                    ranFrontend.triggerUriPending = false;
                    ranFrontend.registerPendingTriggerUris();
                    MeasurementLog ranLog = ((AnalyticsFrontend)accountDataSource4.owner).log();
                    String ranUri = ((zzno)accountDataSource4.request).a;
                    ranLog.debug.messageWithArg(ranUri, "registerTriggerAsync ran. uri");
                }
                return;
            case 25:
                com.google.android.gms.internal.play_billing.t1_2.w(target);
                throw null;
            case 26:
                // Codes 26 and 28 raise AssertionError naming the Message's what value; code 27
                // wraps the target exception in a RuntimeException.
                throw new AssertionError((Object)(("Unknown handler message received: " + ((Message)target).what)));
            case 27:
                throw new RuntimeException((Exception)target);
            case 28:
                throw new AssertionError((Object)(("Unhandled stats message." + ((Message)target).what)));
            default:
                // Detaches the alert view from its parent when that parent is a ViewGroup; a null
                // view or any other parent skips removal. The payload is then passed to w() in
                // every case.
                View alertView = (com.tapadoo.alerter.c_2)target;
                if (alertView != null) {
                    ViewParent alertParent = alertView.getParent();
                    if ((alertParent instanceof ViewGroup)) {
                        parent = alertParent;
                    }
                    ViewGroup parentGroup = (ViewGroup)parent;
                    if (parentGroup != null) {
                        parentGroup.removeView(alertView);
                    }
                }

                com.google.android.gms.internal.play_billing.t1_2.w(payload);
                return;
        }
    }

    @Override
    public final String toString() {
        // For action 24 it builds text from the simple class name plus a j_2 holder carrying the
        // callback in its c field. The holder is linked after the helper's current tail through
        // c.d and then becomes the new tail; other codes use Object's default.
        switch (this.action) {
            case 24:
                com.google.common.base.f_2 toStringHelper = new com.google.common.base.f_2(ActionRunnable.class.getSimpleName());
                AccountDataSource callback = (AccountDataSource)this.payload;
                com.google.android.gms.internal.play_billing.j_2 valueHolder = new com.google.android.gms.internal.play_billing.j_2();
                toStringHelper.c.d = valueHolder;
                toStringHelper.c = valueHolder;
                valueHolder.c = callback;
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same fields as the first constructor, with arguments in reverse order; overloads are told
     * apart by whether the int comes first or last.
     */
    public ActionRunnable(Object payload, Object target, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes action to 7, so run() appends the runnable to the owner's pending list.
     */
    public ActionRunnable(com.google.android.gms.measurement.internal.b_2 owner, Runnable runnable) {
        this.action = 7;
        this.target = owner;
        this.payload = runnable;
    }
}
