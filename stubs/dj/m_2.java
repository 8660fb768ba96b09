// Stand-in for kotlinx.coroutines' main dispatcher holder under its R8 name (dj.m_2): a is
// Dispatchers.Main.
package dj;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m_2() {
    }
}
