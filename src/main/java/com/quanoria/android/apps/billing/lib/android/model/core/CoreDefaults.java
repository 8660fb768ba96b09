/*
 * Defines INITIAL_VALUE, set to 0 through initialValue when the interface is initialized.
 */
package com.quanoria.android.apps.billing.lib.android.model.core;

public interface CoreDefaults {
    public static final int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
}
