// Stand-in for an R8-merged class (obfuscated name in Room's package) that holds members of several
// libraries. Given here from its billing call sites (the billing library's result helpers):
//   o(result)         - throws unless the billing result is OK
//   g(purchase)       - whether the purchase is completed
//   k(purchase, filt) - whether the purchase filter keeps it
// and from its other call sites:
//   n()               - a new mutable set, safe to change while it is iterated (listener sets)
//   e(bytes)          - a byte count as a short readable size ("1.50 MB")
package androidx.room;

import com.android.billingclient.api.Purchase;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import v5.g_2;

public final class c_2 {
    private c_2() {}

    public static void o(g_2 result) {
        if (result.a != g_2.OK) throw new IllegalStateException(result.toString());
    }

    public static boolean g(Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PURCHASED;
    }

    public static boolean k(Purchase purchase, y7.a_2 filter) {
        return filter.a(purchase);
    }

    public static <T> Set<T> n() {
        return new CopyOnWriteArraySet<>();
    }

    public static String e(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** h(file): the bytes a file takes, or all files under a folder (kotlin.io walk + sum of lengths). */
    public static long h(java.io.File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                total += h(child);
            }
        }
        return total;
    }
}
