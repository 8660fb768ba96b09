/*
 * Tracks the fine-location permission in two state flows and, when it can, registers a
 * multiple-permissions launcher whose result is routed back into those flows. The constructor
 * seeds both flows from a checkSelfPermission check made at creation time. The launcher result
 * arrives in onPermissionResult, which starts a PermissionResultUpdate coroutine on the main
 * dispatcher, carrying true or false. Only an h0_2 activity gets the launcher; any other Activity
 * keeps the initial values.
 */
package com.quanoria.android.apps.corelocation;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.h0_2;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.j0_2;


public final class LocationPermissionHandler implements PermissionHandler {
    public final Context context;
    public final w0_2 hasFinePermission;
    public final w0_2 finePermissionDenied;

    public LocationPermissionHandler(Activity activity) {
        v0_2.n(activity, "context");
        this.context = activity;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED), so these
        // two flows start as opposite booleans: a granted permission gives true here and false
        // below.
        this.hasFinePermission = kotlinx.coroutines.flow.j_2.c(ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0);
        this.finePermissionDenied = kotlinx.coroutines.flow.j_2.c(ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == -1);
        // The permission launcher can only be registered on a fragment activity
        h0_2 activity2 = activity instanceof h0_2 ? (h0_2) activity : null;
        if (activity2 != null) {
            ActivityResultCallback<Map<String, Boolean>> conditionCallable = result -> onPermissionResult(this, result);
            ActivityResultContracts.RequestMultiplePermissions permissionsRequest = new ActivityResultContracts.RequestMultiplePermissions();
            ActivityResultRegistry activityResultRegistry = activity2.getActivityResultRegistry();
            v0_2.m(activityResultRegistry, "getActivityResultRegistry(...)");
            activity2.registerForActivityResult(permissionsRequest, activityResultRegistry, conditionCallable);
        }
    }

    /**
     * The result map is keyed by permission name. A map that lacks the fine-location key, or holds
     * null for it, matches neither branch, so no coroutine is started and both flows keep their
     * values.
     */
    public static void onPermissionResult(LocationPermissionHandler handler, Map map) {
        v0_2.n(handler, "this$0");
        if (v0_2.d(map.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
            kotlinx.coroutines.CoroutineDispatcher scheduler = j0_2.a;
            // The update is launched on Dispatchers.Main, so it runs on the main thread even if
            // the result callback fires elsewhere.
            b0_2.O(com.facebook.appevents.l_2.b(kotlinx.coroutines.Dispatchers.getMain()), null, null, new PermissionResultUpdate(handler, true), 3);
        } else if (v0_2.d(map.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.FALSE)) {
            kotlinx.coroutines.CoroutineDispatcher scheduler = j0_2.a;
            // Same launch as the grant branch, but with false, for an explicit denial.
            b0_2.O(com.facebook.appevents.l_2.b(kotlinx.coroutines.Dispatchers.getMain()), null, null, new PermissionResultUpdate(handler, false), 3);
        }
    }
}
