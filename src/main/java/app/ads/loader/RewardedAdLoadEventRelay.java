/*
 * Mirrors the t1_2 relay for gb.b_2 loads: l wraps the error in LoadFailure, and m casts the ad to
 * gb.a_2 and wraps it in LoadSuccess, both going to the owning loader's onLoadResult.
 */
package app.ads.loader;

import app.ads.model.LoadFailure;
import app.ads.model.LoadSuccess;

import ya.j_2;

public final class RewardedAdLoadEventRelay extends gb.b_2 {
  public final MultiFormatAdLoader loader;

  public RewardedAdLoadEventRelay(MultiFormatAdLoader loader) {
    this.loader = loader;
  }

  @Override // gb.b_2
  public final void l(j_2 adError) {
    LoadFailure result = new LoadFailure(adError);
    loader.onLoadResult(result);
  }

  @Override // gb.b_2
  public final void m(Object ad) {
    gb.a_2 rewardedAd = (gb.a_2) ad;
    LoadSuccess result = new LoadSuccess(rewardedAd);
    loader.onLoadResult(result);
  }
}
