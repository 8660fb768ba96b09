/*
 * Empty interface that declares no members; ViewModelClassNames implements it.
 */
package com.quanoria.android.apps.tracker.app;

public interface ComponentMarker {
}
