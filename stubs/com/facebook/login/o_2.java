// Stand-in for the Facebook SDK (not served), obfuscated name: the static login callback, used when no
// callback manager took the result: LoginManager reads it without telling anyone.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public final class o_2 implements CallbackManagerImpl.Callback {
    private final LoginManager loginManager;

    public o_2(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
