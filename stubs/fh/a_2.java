// Stand-in for an R8-renamed Dagger class: the provider interface (javax.inject.Provider) that
// generated factories implement.
package fh;

public interface a_2<T> extends javax.inject.Provider<T> {
    T get();
}
