/*
 * A c1 subclass whose e() callback reaches the retained lifecycle through the held component and
 * calls dispatchOnCleared on it.
 */
package app.di;

import androidx.lifecycle.c1;

import app.lifecycle.RetainedLifecycle;
import app.inject.components.RetainedComponent;
import app.inject.managers.RetainedLifecycleEntryPoint;
import app.tasks.DispatcherHolder;

import com.quanoria.android.apps.tracker.app.ActivityComponentHolder;

public final class CleanupViewModel extends c1 {
   /**
    * Each e() call casts this to RetainedLifecycleEntryPoint, then reads builderProvider to get
    * the RetainedLifecycle.
    */
   public final RetainedComponent serviceHolder;

   public CleanupViewModel(ActivityComponentHolder holder) {
      this.serviceHolder = holder;
   }

   // Forwards the cleared callback to the retained lifecycle.
   @Override
   public final void e() {
      ((RetainedLifecycle)((ActivityComponentHolder)DispatcherHolder.castComponent(RetainedLifecycleEntryPoint.class, this.serviceHolder)).builderProvider.get()).dispatchOnCleared();
   }
}
