/*
 * Builds a FragmentComponentHolder for one service on the first get() call, wrapping the
 * AppComponent reached through the service's Application, and returns that cached holder on later
 * calls. The Application must be a ComponentManagerOwner, or get() throws IllegalStateException.
 */
package app.di;

import android.app.Application;
import android.app.Service;

import app.components.ComponentManager;
import app.inject.internal.ComponentManagerOwner;
import app.inject.managers.ServiceBuilderEntryPoint;
import app.tasks.DispatcherHolder;

import com.quanoria.android.apps.tracker.app.AppComponent;
import com.quanoria.android.apps.tracker.app.FragmentComponentHolder;

public final class ServiceComponentManager implements ComponentManager {
   public FragmentComponentHolder component;
   public final Service service;

   public ServiceComponentManager(Service service) {
      this.service = service;
   }

   @Override
   public final Object get() {
      if(this.component == null) {
         Object[] formatArgs = new Object[1];
         Application application = this.service.getApplication();
         boolean isComponentManager;
         if(application instanceof ComponentManagerOwner) {
            isComponentManager = true;
         } else {
            isComponentManager = false;
         }

         // The class is read before the check so the error message can name the Application that
         // was found, for example a plain Application subclass.
         Class applicationClass = application.getClass();
         formatArgs[0] = applicationClass;
         if(!isComponentManager) {
            String message = "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s";
            Object[] messageArgs = new Object[]{formatArgs[0]};
            throw new IllegalStateException(String.format(message, messageArgs));
         }

         // The self field of the component reached through ServiceBuilderEntryPoint is what the
         // new holder wraps.
         AppComponent appComponent = ((AppComponent)DispatcherHolder.castComponent(ServiceBuilderEntryPoint.class, application)).self;
         this.component = new FragmentComponentHolder(appComponent);
      }

      return this.component;
   }
}
