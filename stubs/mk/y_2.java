// Stand-in for an R8-renamed file entry (a file in a scanned class path): b is its name.
package mk;

public interface y_2 {
    String b();
}
