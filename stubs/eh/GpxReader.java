// Stand-in for the parser of the GPX parser library whose model classes are eh.d_2 ... eh.j_2 (the
// parser's own R8 name is not in the tree): reads a GPX file into tracks (g_2 with segments i_2
// of points h_2), routes (d_2 with points f_2) and waypoints (j_2).
package eh;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.xmlpull.v1.XmlPullParser;

import android.util.Xml;

public final class GpxReader {
    public final List<g_2> tracks = new ArrayList<>();
    public final List<d_2> routes = new ArrayList<>();
    public final List<j_2> waypoints = new ArrayList<>();

    /** Reads the whole stream; throws on XML that can't be read. */
    public static GpxReader read(InputStream input) throws Exception {
        GpxReader gpx = new GpxReader();
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(input, null);
        g_2 track = null;
        i_2 segment = null;
        d_2 route = null;
        Object point = null;
        String text = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                text = null;
                switch (name) {
                    case "trk": track = new g_2(); gpx.tracks.add(track); break;
                    case "trkseg": segment = new i_2(); if (track != null) track.b.add(segment); break;
                    case "rte": route = new d_2(); gpx.routes.add(route); break;
                    case "trkpt": {
                        h_2 p = new h_2(); p.a = attr(parser, "lat"); p.b = attr(parser, "lon");
                        if (segment != null) segment.a.add(p);
                        point = p; break;
                    }
                    case "rtept": {
                        f_2 p = new f_2(); p.a = attr(parser, "lat"); p.b = attr(parser, "lon");
                        if (route != null) route.a.add(p);
                        point = p; break;
                    }
                    case "wpt": {
                        j_2 p = new j_2(); p.a = attr(parser, "lat"); p.b = attr(parser, "lon");
                        gpx.waypoints.add(p);
                        point = p; break;
                    }
                    default: break;
                }
            } else if (event == XmlPullParser.TEXT) {
                text = parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                String value = text == null ? null : text.trim();
                switch (name) {
                    case "trk": track = null; break;
                    case "trkseg": segment = null; break;
                    case "rte": route = null; break;
                    case "trkpt": case "rtept": case "wpt": point = null; break;
                    case "ele": setElevation(point, value); break;
                    case "time": setTime(point, value); break;
                    case "desc": if (point instanceof j_2) ((j_2) point).e = value; break;
                    case "name":
                        if (point == null && track != null) track.a = value;
                        else if (point == null && route != null) route.b = value;
                        break;
                    default: break;
                }
                text = null;
            }
        }
        return gpx;
    }

    private static Double attr(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? null : Double.valueOf(value);
    }

    private static void setElevation(Object point, String value) {
        if (value == null || value.isEmpty()) return;
        Double ele = Double.valueOf(value);
        if (point instanceof h_2) ((h_2) point).c = ele;
        else if (point instanceof f_2) ((f_2) point).c = ele;
        else if (point instanceof j_2) ((j_2) point).c = ele;
    }

    private static void setTime(Object point, String value) {
        if (value == null || value.isEmpty()) return;
        DateTime time = DateTime.parse(value);
        if (point instanceof h_2) ((h_2) point).d = time;
        else if (point instanceof f_2) ((f_2) point).d = time;
        else if (point instanceof j_2) ((j_2) point).d = time;
    }
}
