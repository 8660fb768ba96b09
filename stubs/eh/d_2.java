// Stand-in for the GPX model of a GPX parser library (R8-renamed eh.d_2): a route (name, route
// points), as the
// parser fills it from a GPX file. Only the fields the app reads.
package eh;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** Route points (f_2). */
    public List a = new ArrayList();
    /** Name. */
    public String b;
}
