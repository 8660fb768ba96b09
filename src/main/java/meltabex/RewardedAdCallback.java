/*
 * Adapts ad-load callbacks into result objects that are handed to a MultiFormatAdLoader. A failure
 * is wrapped with its LoadAdError and a success with the loaded ad.
 */
package meltabex;

import rewardedads.RewardedAd;

import app.ads.loader.MultiFormatAdLoader;

import adcallback.CallbackBase;

import adresult.AdFailureResult;
import adresult.AdLoadedResult;

import aderrors.LoadAdError;

public final class RewardedAdCallback extends CallbackBase {
    public final MultiFormatAdLoader resultSink;

    public RewardedAdCallback(MultiFormatAdLoader multiFormatAdLoader) {
        super();
        this.resultSink = multiFormatAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.resultSink.deliverResult(new AdFailureResult(loadAdError));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object must be a RewardedAd, or the cast throws ClassCastException.
        RewardedAd rewardedAd = (RewardedAd) obj;
        this.resultSink.deliverResult(new AdLoadedResult(rewardedAd));
    }
}
