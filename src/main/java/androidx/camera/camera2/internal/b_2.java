/*
 * Runs one of three actions on a target, chosen by the type given at construction and
 * parameterised by a boolean. Type 0 stores the flag on a camera and, when it is true and the
 * camera is PENDING_OPEN, calls F(false). Type 1 switches a control state holder between active
 * and inactive. Any other type shows the keyboard for a view, first trying a window controller
 * when the flag is set.
 */
package androidx.camera.camera2.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.core.view.a1;
import androidx.core.view.p2_2;
import androidx.core.view.v0_2;

import app.capture.ControlHandler;
import app.capture.ControlUpdateTask;

import control.ControlStateHolder;

import services.SystemServices;

import java.util.WeakHashMap;

public final class b_2 implements Runnable {
    public final int type;
    public final Object target;
    public final boolean enabled;

    public b_2(int i, Object obj, boolean z) {
        this.type = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Every type other than 0 and 1 treats the target as a View.
        if (i != 0 && i != 1) {
            View view = (View) this.target;
            if (this.enabled) {
                WeakHashMap weakHashMap = a1.a;
                p2_2 controller = null;
                if (Build.VERSION.SDK_INT >= 30) {
                    // On SDK 30 and above the controller comes from v0_2.c; below that the context
                    // chain is walked down to an Activity so its window can be wrapped.
                    controller = v0_2.c(view);
                } else {
                    Context context = view.getContext();
                    while (true) {
                        // A context that is neither an Activity nor a wrapper ends the walk with
                        // no controller, falling through to the plain showSoftInput call.
                        if (!(context instanceof ContextWrapper)) {
                            break;
                        } else if (context instanceof Activity) {
                            Window window = ((Activity) context).getWindow();
                            if (window != null) {
                                controller = new p2_2(window, view);
                            }
                            break;
                        } else {
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    }
                }
                if (controller != null) {
                    // When a controller is found, y(8) on it replaces the input-manager call, and
                    // the method returns.
                    controller.a.y(8);
                    return;
                }
            }
            ((InputMethodManager) SystemServices.get(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
        } else if (i == 0) {
            i_2 camera = (i_2) this.target;
            camera.Q0 = this.enabled;
            // Setting the flag alone does nothing more unless it is true and the camera is waiting
            // in PENDING_OPEN.
            if (camera.Q0 && camera.d == Camera2CameraImpl$InternalState.PENDING_OPEN) {
                camera.F(false);
            }
        } else {
            ControlStateHolder holder = (ControlStateHolder) this.target;
            boolean active = holder.active;
            boolean enabled = this.enabled;
            // Repeating the current state is ignored, so only a real change does any work.
            if (active != enabled) {
                holder.active = enabled;
                if (enabled) {
                    // An update deferred while inactive is run on the handler's executor once, and
                    // the pending flag is cleared.
                    if (holder.updatePending) {
                        ControlHandler handler = (ControlHandler) holder.controller;
                        ControlUpdateTask task = new ControlUpdateTask(handler, 1);
                        handler.executor.execute(task);
                        holder.updatePending = false;
                    }
                } else {
                    androidx.concurrent.futures.b_2 completer = (androidx.concurrent.futures.b_2) holder.pendingCompleter;
                    if (completer != null) {
                        // Going inactive fails any waiting completer with
                        // OperationCanceledException and drops it, so it cannot be completed
                        // twice.
                        completer.b(new CameraControl$OperationCanceledException("The camera control has became inactive."));
                        holder.pendingCompleter = null;
                    }
                }
            }
        }
    }
}
