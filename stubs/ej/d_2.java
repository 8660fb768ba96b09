// Stand-in for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO) under its R8 name: b is the
// instance.
package ej;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private d_2() {
    }
}
