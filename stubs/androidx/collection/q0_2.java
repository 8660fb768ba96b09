// Stand-in for an R8-merged iterator class that the code names androidx.collection.q0_2. Kind 1 is
// androidx.core's Menu.iterator(): the menu's items in order (handed on to the served MenuKt).
package androidx.collection;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuKt;

import java.util.Iterator;

public final class q0_2 implements Iterator<MenuItem> {
    private final Iterator<MenuItem> items;

    public q0_2(Menu menu, int kind) {
        this.items = MenuKt.iterator(menu);
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public MenuItem next() {
        return items.next();
    }
}
