// Stand-in for androidx.window's layout-change callback type (R8-renamed), named only as a
// parameter type; the window library is not in the build.
package androidx.window.layout;

public interface j_2 {
}
