/*
 * Turns the two outcomes of a t1_2 load into results for a MultiFormatAdLoader: l wraps the error
 * in LoadFailure, m wraps the ad in LoadSuccess, and both hand the result to onLoadResult.
 */
package app.ads.loader;

import app.ads.model.LoadFailure;
import app.ads.model.LoadSuccess;

import bc.c1;

import ke.t1_2;

import ya.j_2;

public final class AdLoadEventRelay extends t1_2 {
  public final MultiFormatAdLoader loader;

  public AdLoadEventRelay(MultiFormatAdLoader loader) {
    this.loader = loader;
  }

  @Override // ke.t1_2
  public final void l(j_2 adError) {
    LoadFailure result = new LoadFailure(adError);
    loader.onLoadResult(result);
  }

  @Override // ke.t1_2
  public final void m(Object ad) {
    // The cast throws ClassCastException if the delivered ad is not a c1.
    c1 interstitialAd = (c1) ad;
    LoadSuccess result = new LoadSuccess(interstitialAd);
    loader.onLoadResult(result);
  }
}
