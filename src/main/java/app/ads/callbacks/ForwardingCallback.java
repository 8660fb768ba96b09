/*
 * Converts ad load callbacks into results for delegate: a load error is wrapped in m7.d_2, a
 * loaded ad is wrapped in m7.e_2, and both go through delegate.f.
 */
package app.ads.callbacks;

import bc.n3_2;

import ke.t1_2;

import ya.j_2;

public final class ForwardingCallback extends t1_2 {

    public final n7.c_2 delegate;

    public ForwardingCallback(n7.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void l(j_2 loadAdError) {
        m7.d_2 failed = new m7.d_2(loadAdError);
        this.delegate.f(failed);
    }

    @Override
    public final void m(Object obj) {
        // The loaded object must be an n3_2, otherwise the cast throws.
        n3_2 appOpenAd = (n3_2) obj;
        m7.e_2 loaded = new m7.e_2(appOpenAd);
        this.delegate.f(loaded);
    }
}
