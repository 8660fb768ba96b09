// Stand-in for Picasso (com.squareup.picasso), which the build does not carry, under the R8 names the
// recommendation rows use: a small loader that fetches an image on a worker thread and shows it, or
// the error image when it can't be had. PicassoProvider: the ContentProvider that keeps the
// application context (a); library manifests are not merged here, so the context is the process's
// application.
package com.squareup.picasso;

import android.app.AppGlobals;
import android.content.Context;

public final class PicassoProvider {
    private PicassoProvider() {}

    public static Context a = AppGlobals.getInitialApplication();
}
