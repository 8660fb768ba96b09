/*
 * Has no members; ExportManagerImpl, shown here, implements it.
 */
package com.quanoria.android.apps.datatrip;

public interface ExportManager {
}
