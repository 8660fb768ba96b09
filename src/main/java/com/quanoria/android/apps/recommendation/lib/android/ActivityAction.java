/*
 * Wraps a deferred screen action as an AdCallback. The handler and activity are captured at
 * construction, and a later invoke() opens either the more-apps screen or the feedback prompt for
 * that activity, then returns the Unit2 singleton.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.wearable.v0_2;

import functions.AdCallback;

import runtime.Unit2;

public final class ActivityAction implements AdCallback {
    public final int kind;
    public final RecommendationHandler handler;
    public final FragmentActivity activity;

    /**
     * kind selects the branch that invoke() takes. PromptCondition builds this with 0 for more
     * apps and 1 for feedback.
     */
    public ActivityAction(RecommendationHandler handler, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit2 unit = Unit2.INSTANCE;
        // kind 0 opens the more-apps screen, any other value the feedback prompt
        switch(this.kind) {
            case 0: {
                RecommendationHandler handler = this.handler;
                FragmentActivity activity = this.activity;
                // Both branches copy the captured fields into locals before calling into the
                // handler. The call's result is dropped, and Unit2.INSTANCE is returned in its
                // place.
                v0_2.n(handler, "this$0");
                v0_2.n(activity, "$activity");
                handler.moreAppsManager.showActivity(activity);
                return unit;
            }
            default: {
                RecommendationHandler handler = this.handler;
                FragmentActivity activity = this.activity;
                v0_2.n(handler, "this$0");
                v0_2.n(activity, "$activity");
                handler.feedbackPrompt.showFeedback(activity);
                return unit;
            }
        }
    }
}
