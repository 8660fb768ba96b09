/*
 * An empty ViewModel with no state, passed into AntDevicesDialog calls.
 */
package com.quanoria.android.apps.settings.bluetooth

import androidx.lifecycle.ViewModel

public class AntDevicesViewModel : ViewModel() {
}
