/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.quanoria.android.apps.uishare;

public interface ShareMarker {
}
