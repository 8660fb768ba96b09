// Stand-in for androidx.wear.remote.interactions.RemoteActivityHelper (R8-renamed): no watch is
// ever connected here, so it holds nothing.
package androidx.wear.remote.interactions;

public final class b_2 {
}
