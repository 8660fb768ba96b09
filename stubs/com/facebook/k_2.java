// Stand-in for the Facebook SDK (not served), obfuscated name: CallbackManager, which routes activity
// results to the SDK's callbacks.
package com.facebook;

import android.content.Intent;

public interface k_2 {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
