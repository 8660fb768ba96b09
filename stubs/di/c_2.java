// Stand-in for an R8-renamed library interface that the app's merged helper class implements; no
// member of it is called.
package di;

public interface c_2 {
}
