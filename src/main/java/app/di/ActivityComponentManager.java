/*
 * Builds one AppComponent lazily, from the application wrapped in s0_2 and a new
 * ViewLoggingHelper, and returns that same instance from every get() call.
 */
package app.di;

import androidx.compose.ui.platform.s0_2;

import app.components.ComponentManager;
import app.events.ViewLoggingHelper;

import com.quanoria.android.apps.tracker.app.AppComponent;
import com.quanoria.android.apps.tracker.app.TrackerAppBase;

public final class ActivityComponentManager implements ComponentManager {
   /**
    * Volatile so a thread that skips the lock still sees a fully assigned component.
    */
   public volatile AppComponent component;
   public final Object lock = new Object();
   public final TrackerAppBase module;

   public ActivityComponentManager(TrackerAppBase application) {
      this.module = application;
   }

   @Override
   public final Object get() {
      // Double-checked locking so the component is built only once.
      if(this.component == null) {
         synchronized(this.lock) {
            // Checked again under the lock because another thread may have built it while this one
            // waited.
            if(this.component == null) {
               s0_2 platformModule = new s0_2(this.module);
               ViewLoggingHelper loggingHelper = new ViewLoggingHelper();
               this.component = new AppComponent(platformModule, loggingHelper);
            }
         }
      }

      return this.component;
   }
}
