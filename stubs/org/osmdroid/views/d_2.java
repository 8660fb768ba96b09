// Stand-in for osmdroid's MapView under its R8-renamed name org.osmdroid.views.d_2: the real
// org.osmdroid.views.MapView (osmdroid-android 6.1.20) under that name.
package org.osmdroid.views;

import android.content.Context;

public class d_2 extends MapView {
    public d_2(Context context) {
        super(context);
    }
}
