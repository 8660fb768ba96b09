/*
 * Empty marker interface with no members, implemented here by MemoryInfo.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

public interface MemoryState {

}
