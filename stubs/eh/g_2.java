// Stand-in for the GPX model of a GPX parser library (R8-renamed eh.g_2): a track (name, track
// segments), as the
// parser fills it from a GPX file. Only the fields the app reads.
package eh;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** Name. */
    public String a;
    /** Track segments (i_2). */
    public List b = new ArrayList();
}
