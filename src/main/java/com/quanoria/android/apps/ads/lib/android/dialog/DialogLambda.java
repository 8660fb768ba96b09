/*
 * Packs three unrelated two-argument callbacks into one Function2, chosen by the kind given at
 * construction, with captured holding the object that branch needs. Kind 0 turns a dialog action
 * into a boolean for a Function1. Kind 1 opens a recommended app from a RecommendationFragment and
 * logs an analytics event. Any other kind is one folding step over a SafeCollector's context.
 */
package com.quanoria.android.apps.ads.lib.android.dialog;

import collections.MapUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog;
import com.quanoria.android.apps.base.ui.lib.android.util.ExtensionsKt;
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger;
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager;
import com.quanoria.android.apps.recommendation.lib.android.more.AppInfo;
import com.quanoria.android.apps.recommendation.lib.android.view.RecommendationFragment;
import com.google.android.gms.internal.wearable.v0_2;

import scope.ChildJob;

import core.Unit2;

import kotlin.Pair;
import kotlin.coroutines.g_2;
import kotlin.coroutines.h_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.h1_2;
import kotlinx.coroutines.l_2;


import functions.Function1;
import functions.Function2;

public final class DialogLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the SafeCollector fold.
     */
    public final int kind;

    /**
     * Its runtime type must match kind (a Function1, a RecommendationFragment or a SafeCollector),
     * or the cast at the start of that branch throws ClassCastException.
     */
    public final Object captured;

    public DialogLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        g_2 it;
        h_2 key;
        g_2 element;

        int i = this.kind;
        Object capturedObj = this.captured;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) capturedObj;

                BaseDialog.Action action = (BaseDialog.Action) first;
                Bundle bundle = (Bundle) second;
                v0_2.n(function1, "$result");
                v0_2.n(action, "action");
                v0_2.n(bundle, "<unused var>");
                // The callback gets the result of v0_2.d comparing the action with
                // BaseDialog.Action.Positive.INSTANCE; the bundle plays no part.
                function1.invoke(v0_2.d(action, BaseDialog.Action.Positive.INSTANCE));
                return Unit2.INSTANCE;
            case 1:
                RecommendationFragment recommendationFragment = (RecommendationFragment) capturedObj;

                View view = (View) first;
                AppInfo appInfo2 = (AppInfo) second;
                int i1 = RecommendationFragment.stable;
                v0_2.n(recommendationFragment, "this$0");
                v0_2.n(view, "<unused var>");
                v0_2.n(appInfo2, "appInfo");

                String str2 = appInfo2.firebaseUrl;
                if (str2 == null) {
                    str2 = "market://details?id=" + appInfo2.domain;
                }

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(str2));
                v0_2.n(str2, "appLink");

                FirebaseManager.Companion.getClass();
                // The event records whichever link was chosen, the firebaseUrl or the market
                // fallback, under the key AppLink, and it is logged before the activity is
                // started.
                AnalyticsLogger.logger.logEvent("OpenRecommendedApp", MapUtils.mapOf(new Pair("AppLink", str2)));

                ExtensionsKt.startActivity(recommendationFragment, intent);
                return Unit2.INSTANCE;
            default:
                // Counts matching context elements and checks that emissions come from the collecting coroutine.
                SafeCollector safeCollector = (SafeCollector) capturedObj;
                // first is the running count and second is one element of the emitting context;
                // the result is the new count, or Integer.MIN_VALUE as a mismatch marker.
                int intValue = (Integer) first;
                it = (g_2) second;
                key = it.getKey();

                element = safeCollector.collectContext.get(key);
                // For the Job element, the emitting job is walked up through its parents until it
                // reaches the collector's job, a job that is not a ChildJob, or null.
                if (key == Job.Key) {
                    Job collectJob = (Job) element;
                    Job emitJob = (Job) it;

                    while (true) {
                        if (emitJob == null) {
                            emitJob = null;
                            break;
                        } else if (emitJob == collectJob || !(emitJob instanceof ChildJob)) {
                            break;
                        } else {
                            // The parent handle is read through h1_2.b; when there is no handle
                            // the chain ends and emitJob becomes null.
                            l_2 parentHandle = (l_2) h1_2.b.get((ChildJob) emitJob);
                            if (parentHandle != null) {
                                emitJob = parentHandle.getParent();
                            } else {
                                emitJob = null;
                            }
                        }
                    }

                    // Any other end point means the emission came from outside the collector's
                    // job, and the message names both jobs.
                    if (emitJob != collectJob) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Flow invariant is violated:\n\t\t");
                        sb.append("Emission from another coroutine is detected.\n\t\t");
                        sb.append("Child of " + emitJob + (String) ", expected child of " + collectJob + ".\n\t\t");
                        sb.append("FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t");
                        sb.append("To mitigate this restriction please use 'channelFlow' builder instead of 'flow'");

                        throw new IllegalStateException(sb.toString().toString());
                    }

                    // Example: count 2 with the walk reaching a non-null collector job gives 3;
                    // when the collector has no job, the walk must end at null and the count stays
                    // 2.
                    if (collectJob != null) {
                        return Integer.valueOf(intValue + 1);
                    }
                    return Integer.valueOf(intValue);
                }

                // Any other key must map to the identical element in the collector's context; a
                // different instance under that key yields the MIN_VALUE marker instead of a
                // count.
                if (it != element) {
                    return Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue + 1);
        }
    }
}
