/*
 * Pairs a bottom-sheet behavior, used as the back listener, with its view and a back dispatcher
 * chosen by API level.
 */
package app.backnav;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BackSheetController {

    public final PredictiveBackDispatcher dispatcher;
    public final BackCallbackListener callbacks;
    public final View view;

    public BackSheetController(BottomSheetBehavior behavior, FrameLayout view) {
        PredictiveBackDispatcher dispatcher2;
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34 and above gets full progress callbacks. API 33 gets invoke-only callbacks. Below
        // 33 the dispatcher is null, so callers must check for null before using it.
        dispatcher2 = sdkInt >= 34 ? new Api34BackDispatcher() :
                sdkInt >= 33 ? new PredictiveBackDispatcher() :
                        null;

        this.dispatcher = dispatcher2;
        this.callbacks = behavior;
        this.view = view;
    }
}
