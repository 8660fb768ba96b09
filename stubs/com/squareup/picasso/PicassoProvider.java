// R8 form of Picasso's PicassoProvider (com.squareup.picasso:picasso, served), which it replaces under
// the same name: a keeps the application context (Picasso's PicassoProvider.context). Library
// manifests are not merged here, so no provider is created and the context is the process's
// application.
package com.squareup.picasso;

import android.app.AppGlobals;
import android.content.Context;

public final class PicassoProvider {
    private PicassoProvider() {}

    public static Context a = AppGlobals.getInitialApplication();
}
