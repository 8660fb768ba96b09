// Stand-in for an R8-merged class that the code names org.osmdroid.tileprovider.modules.e_2 (no
// osmdroid member is called on it). Each member has the meaning of its call sites:
//   a - androidx.collection's ContainerHelpers.binarySearch over a sorted hash array
//   d - CameraX Logger.d, f - Logger.e, p - Logger.w (to android.util.Log)
//   n - data binding's ViewDataBindingKtx.updateStateFlowRegistration (to the binding stand-in)
package org.osmdroid.tileprovider.modules;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    /** Index of value in the first size entries of the sorted array, or -(insertion point) - 1. */
    public static int a(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void p(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    // g: a Material icon getter R8 also moved here (app.icons.MaterialIcons): a named stand-in icon, built on first use.
    private static androidx.compose.ui.graphics.vector.e_2 gIcon;

    public static androidx.compose.ui.graphics.vector.e_2 g() {
        if (gIcon == null) gIcon = new androidx.compose.ui.graphics.vector.e_2("e_2.g");
        return gIcon;
    }

    /** Observes flow as the binding's local field localFieldId; true when the registration changed. */
    public static boolean n(androidx.databinding.ViewDataBinding binding, int localFieldId, kotlinx.coroutines.flow.StateFlow<?> flow) {
        return binding.updateRegistration(localFieldId, flow);
    }
}
