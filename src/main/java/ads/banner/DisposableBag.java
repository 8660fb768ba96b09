package ads.banner;

import java.util.Set;

import kotlin.collections.w_2;

public final class DisposableBag {

    public final Set<BannerAdController> disposables = androidx.room.c_2.n();

    // Iterates over a copy so controllers may remove themselves while being processed.
    public final void disposeAll() {
        for (BannerAdController bannerAdController : (Set<BannerAdController>) w_2.w1((Iterable) this.disposables)) {
            // Every controller present at the start is processed, including ones removed during
            // the loop.
            bannerAdController.showBanner();
        }
    }
}
