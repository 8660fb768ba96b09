// Stand-in for a library interface (R8-renamed) that IntegrityChecker's R8-merged singletons
// implement; no member of it is called.
package zi;

public interface a_2 {
}
