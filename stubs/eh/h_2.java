// Stand-in for the GPX model of a GPX parser library (R8-renamed eh.h_2): a track point (latitude,
// longitude, elevation, time), as the
// parser fills it from a GPX file. Only the fields the app reads.
package eh;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class h_2 {
    public Double a;
    public Double b;
    public Double c;
    public DateTime d;
}
