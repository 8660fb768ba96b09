/*
 * For one prompt source, decides whether there is anything to show on a given activity. execute()
 * returns NothingToDisplay.INSTANCE when its checks fail, or a DisplayingData wrapping an action
 * that opens the screen when invoked later. The target is cast according to kind, so the two must
 * match: a RecommendationHandler for 0 and 1, and a BillingControllerImpl for any other value.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import app.ads.callbacks.ActionRunner;

import androidx.fragment.app.FragmentActivity;

import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl;
import com.quanoria.android.apps.lifecycle.manager.lib.android.DisplayingData;
import com.quanoria.android.apps.lifecycle.manager.lib.android.NothingToDisplay;
import com.quanoria.android.apps.lifecycle.manager.lib.android.SuspendFragmentHandler;
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackPrompt;
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl;

import kotlin.coroutines.Continuation;

public final class PromptCondition implements SuspendFragmentHandler {
    public final int kind;
    public final Object target;

    public PromptCondition(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute(FragmentActivity activity, Continuation continuation) {
        Object none = NothingToDisplay.INSTANCE;
        int kind = this.kind;
        // show starts at 1 and a failed check clears it to 0. The result is returned directly,
        // without touching the continuation.
        int show = 1;
        Object target = this.target;
        // 0: more apps, 1: feedback prompt, otherwise: billing offer
        switch(kind) {
            case 0: {
                RecommendationHandler handler = (RecommendationHandler)target;
                MoreAppsManagerImpl moreAppsManager = handler.moreAppsManager;
                // More apps are offered only once the data manager holds a loaded app list and the
                // cache reports enabled.
                if(moreAppsManager.dataManager.loadedApps == null || !moreAppsManager.cache.isEnabled()) {
                    show = 0;
                }
                return show == 0 ? none : new DisplayingData(new ActivityAction(handler, activity, 0));
            }
            case 1: {
                RecommendationHandler handler = (RecommendationHandler)target;
                FeedbackPrompt feedbackPrompt = handler.feedbackPrompt;
                // Feedback is offered only if the stored done flag is absent or false and the
                // enabled flag is on. For example, a stored true suppresses it whatever the flag
                // says.
                Boolean feedbackDone = (Boolean)feedbackPrompt.store.snapshot().get(FeedbackPrompt.FEEDBACK_DONE_KEY);
                if(!((feedbackDone == null || !feedbackDone.booleanValue()) && feedbackPrompt.enabledFlag.isEnabled())) {
                    show = 0;
                }
                return show == 0 ? none : new DisplayingData(new ActivityAction(handler, activity, 1));
            }
            default: {
                BillingControllerImpl billingController = (BillingControllerImpl)target;
                // The billing action is offered only to users without premium, and only while the
                // upsell flag is on.
                return billingController.hasPremium() || !billingController.config.upsellFlag.isEnabled() ? none : new DisplayingData(new ActionRunner(2, billingController, activity));
            }
        }
    }
}
