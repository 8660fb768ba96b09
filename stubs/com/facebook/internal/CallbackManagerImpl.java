// Stand-in for the Facebook SDK (not served): CallbackManagerImpl, which routes an activity result to the
// callback registered for its request code (a: this manager's callbacks; c: the static ones, guarded by b).
package com.facebook.internal;

import android.content.Intent;

import com.facebook.k_2;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements k_2 {
    public static final Object b = new Object();
    public static final Map<Integer, Callback> c = new HashMap<>();

    public final Map<Integer, Callback> a = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login(0),
        Share(1);

        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        /** The SDK's request codes start at 0xface. */
        public int toRequestCode() { return 0xface + offset; }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = a.get(requestCode);
        if (callback != null) return callback.onActivityResult(resultCode, data);
        Callback staticCallback;
        synchronized (b) {
            staticCallback = c.get(requestCode);
        }
        return staticCallback != null && staticCallback.onActivityResult(resultCode, data);
    }
}
