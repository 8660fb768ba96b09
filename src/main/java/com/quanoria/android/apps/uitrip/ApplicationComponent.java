/*
 * Empty interface; HiltInjectedReceiver casts the application's generated component to it before
 * narrowing to AppComponent.
 */
package com.quanoria.android.apps.uitrip;

public interface ApplicationComponent {
}
