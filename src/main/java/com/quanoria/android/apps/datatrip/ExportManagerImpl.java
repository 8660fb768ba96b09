/*
 * Turns a TripWithData into GPX or KML text. Each call makes a fresh XmlSerializer from
 * android.util.Xml and passes it to ExportManagerKt.serializeToString together with a top-level
 * writer for the format. serializeToString wraps the writer's output in a document and returns the
 * whole text. The GPX writer gets a timestamp format, and the KML writer gets a document name.
 */
package com.quanoria.android.apps.datatrip;

import android.util.Xml;

import com.google.android.gms.internal.wearable.v0_2;

import java.text.SimpleDateFormat;

import org.xmlpull.v1.XmlSerializer;

import geo.GeoUtils;
import trip.TripWithData;

public final class ExportManagerImpl implements ExportManager {
    public final GeoUtils geoUtils;

    public ExportManagerImpl(GeoUtils geoUtils) {
        v0_2.n(geoUtils, "geoUtils");
        this.geoUtils = geoUtils;
    }

    public final String exportToGpx(TripWithData trip) {
        v0_2.n(trip, "trip");
        XmlSerializer serializer = Xml.newSerializer();
        // The pattern has no zone designator, so times come out in the default time zone with no
        // offset: a local 14:03:07 is written as ...T14:03:07.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        v0_2.k(serializer);
        return ExportManagerKt.serializeToString(serializer, new GpxTopWriter(trip, simpleDateFormat));
    }

    public final String exportToKml(TripWithData trip, String docName) {
        v0_2.n(trip, "trip");
        XmlSerializer serializer = Xml.newSerializer();
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        v0_2.k(serializer);
        return ExportManagerKt.serializeToString(serializer, new KmlTopWriter(trip, docName));
    }
}
