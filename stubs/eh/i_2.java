// Stand-in for the GPX model of a GPX parser library (R8-renamed eh.i_2): a track segment (its
// track points), as the
// parser fills it from a GPX file. Only the fields the app reads.
package eh;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    /** Track points (h_2). */
    public List a = new ArrayList();
}
