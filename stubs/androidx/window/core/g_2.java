// Stand-in for an androidx.window interface (R8-renamed) that IntegrityChecker's R8-merged
// singletons implement; no member of it is called.
package androidx.window.core;

public interface g_2 {
}
