// Stand-in for an R8-merged class holding Kotlin's RangesKt.until (g0): the ints from start up to,
// not including, end, walked by the app's RangeIterator.
package com.facebook.appevents.cloudbridge;

import app.ranges.RangeIterator;

import java.util.Iterator;

public final class d_2 {
    private d_2() {}

    public static Iterable<Integer> g0(int start, int end) {
        return new Iterable<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                return new RangeIterator(start, end - 1, 1);
            }
        };
    }

    private static androidx.compose.ui.graphics.vector.e_2 yIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 y() {
        if (yIcon == null) yIcon = new androidx.compose.ui.graphics.vector.e_2("d_2.y");
        return yIcon;
    }
}
