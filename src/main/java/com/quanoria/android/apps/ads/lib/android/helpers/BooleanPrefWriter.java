/*
 * Writes one boolean flag through a preference editor. The kind chosen at construction picks the
 * key that receives the stored value, and invoke returns the unit singleton after a single put.
 */
package com.quanoria.android.apps.ads.lib.android.helpers;

import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackSettings;

import app.prefs.PreferenceEditor;

import com.google.android.gms.internal.wearable.v0_2;

import lang.Unit2;

import functions.Function1;

public final class BooleanPrefWriter implements Function1 {
    public final int kind;
    public final boolean value;

    public BooleanPrefWriter(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit2 unit = Unit2.INSTANCE;
        int kind = this.kind;
        boolean value = this.value;
        // Kind 0 writes the show-interstitial-on-next-click key. Every other kind value, not only
        // 1, falls to the default branch and writes the feedback flag key instead.
        switch (kind) {
            case 0:
                PreferenceEditor edit = (PreferenceEditor) obj;
                v0_2.n(edit, "$this$edit");
                edit.put(AdsGlobals.showInterstitialOnNextClickKey, Boolean.valueOf(value));
                return unit;
            default:
                PreferenceEditor feedbackEdit = (PreferenceEditor) obj;
                v0_2.n(feedbackEdit, "$this$edit");
                feedbackEdit.put(FeedbackSettings.flagKey, Boolean.valueOf(value));
                return unit;
        }
    }
}
