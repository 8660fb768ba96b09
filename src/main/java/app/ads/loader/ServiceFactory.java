/*
 * Acts as a ph.a_2 supplier whose result is chosen by the kind fixed at construction, so one class
 * can provide several different objects.
 */
package app.ads.loader;

import app.ads.model.AdsCompletionKey;

import com.quanoria.android.apps.ads.lib.android.helpers.CompletionHolderImpl;
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl;

import rj.b0_2;
import rj.f_2;
import rj.n_2;
import rj.r_2;
import rj.t_2;
import rj.u_2;
import rj.y_2;

public final class ServiceFactory implements ph.a_2 {
  public final int kind;
  public ServiceFactory(int kind) {
    this.kind = kind;
  }

  @Override // ph.a_2
  public final Object invoke() {
    // Kind 0 returns the value stored under AdsCompletionKey.INSTANCE, or null when no
    // CompletionHolderImpl instance is set. Kind 1 builds a fresh MoreAppsManagerImpl on each
    // call. Kinds 2 to 6 return the static b field of one rj class. Any other kind, negative ones
    // included, returns u_2.a.
    switch (this.kind) {
      case 0: {
        CompletionHolderImpl completionHolder = CompletionHolderImpl.instance;
        return completionHolder != null ? completionHolder.get(AdsCompletionKey.INSTANCE) : null;
      }
      case 1:
        return new MoreAppsManagerImpl();
      case 2: {
        n_2 instance = n_2.a;
        return b0_2.b;
      }
      case 3: {
        n_2 instance = n_2.a;
        return u_2.b;
      }
      case 4: {
        n_2 instance = n_2.a;
        return r_2.b;
      }
      case 5: {
        n_2 instance = n_2.a;
        return y_2.b;
      }
      case 6: {
        n_2 instance = n_2.a;
        return f_2.b;
      }
      default: {
        t_2 instance = t_2.INSTANCE;
        return u_2.a;
      }
    }
  }
}
