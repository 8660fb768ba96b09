// Stand-in for an R8-merged helper class that the code names net.time4j.i18n.j_2: its static w()
// tells whether the calling thread is the main (UI) thread.
package net.time4j.i18n;

import android.os.Looper;

public final class j_2 {
    private j_2() {
    }

    public static boolean w() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
