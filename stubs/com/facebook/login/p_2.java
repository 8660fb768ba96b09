// Stand-in for the Facebook SDK (not served), obfuscated name: the login starter bound to an activity
// (a). a(intent) opens the login screen through the activity's result registry and hands its result to
// the callback manager under the Login request code.
package com.facebook.login;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.k_2;
import com.facebook.internal.CallbackManagerImpl;

public final class p_2 {
    public final Object a;
    private final k_2 callbackManager;

    public p_2(ComponentActivity activity, k_2 callbackManager) {
        this.a = activity;
        this.callbackManager = callbackManager;
    }

    public void a(Intent intent) {
        ComponentActivity activity = (ComponentActivity) a;
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("facebook-login",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    callbackManager.onActivityResult(requestCode, result.getResultCode(), result.getData());
                    launcher[0].unregister();
                });
        launcher[0].launch(intent);
    }
}
