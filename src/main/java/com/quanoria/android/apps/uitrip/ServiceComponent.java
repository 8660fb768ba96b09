/*
 * Empty interface; HiltInjectedService casts its generated component to it before narrowing to
 * FragmentComponentHolder.
 */
package com.quanoria.android.apps.uitrip;

public interface ServiceComponent {
}
