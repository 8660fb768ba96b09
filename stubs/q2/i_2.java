// Stand-in for androidx.core's FileProvider under its R8 name (q2.i_2): hands on to the real one.
package q2;

public class i_2 extends androidx.core.content.FileProvider {
}
