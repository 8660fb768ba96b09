// Stand-in for kotlin-reflect's Name (R8-renamed); only passed through.
package ni;

public final class f_2 {
}
