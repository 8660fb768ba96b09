package app.di;

import androidx.lifecycle.c1;

import app.lifecycle.RetainedLifecycle;
import app.retained.RetainedComponent;
import app.tasks.DispatcherHolder;

import com.quanoria.android.apps.tracker.app.ActivityComponentHolder;

/**
 * serviceHolder must also pass the casts in e(), which read builderProvider from it to reach the
 * retained lifecycle.
 */
public final class CleanupViewModel extends c1 {
   public final RetainedComponent serviceHolder;

   public CleanupViewModel(ActivityComponentHolder holder) {
      this.serviceHolder = holder;
   }

   // Forwards the cleared callback to the retained lifecycle.
   @Override
   public final void e() {
      ((RetainedLifecycle)((ActivityComponentHolder)DispatcherHolder.castComponent(ChartsUiStateLoading.class, this.serviceHolder)).builderProvider.get()).dispatchOnCleared();
   }
}
