/*
 * Static helpers used elsewhere in the app. One builds a vector icon once and stores it in a
 * static field. Two check that a uid owns the Play services package and that the package's
 * signatures pass SignatureVerifier. Two compare byte arrays and check bounds on them. One walks a
 * lock-free chain of segments, adding segments where the chain ends, and uses closedSentinel to
 * detect a closed chain. The last two map API and domain objects to local result and storage
 * types.
 */
package app.sensor;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.compose.ui.graphics.a1;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.f0_2;

import app.pathdata.PathNodeBuilder;
import app.data.room.RoomWaypoint;
import kotlin.jvm.functions.Function2;
import mapper.SkiResortMapperKt;
import app.markers.NamedMarker;
import app.metrics.ComponentProvider;
import app.segments.LinkedNode;
import app.segments.Segment;
import app.signature.DebugCertificatePolicy;
import app.signature.SignatureVerifier;
import app.tracker.mapmodel.SkiResortPlacesResult;
import app.wrapper.PackageManagerWrapper;
import app.wrappers.PackageManagerWrappers;
import trip.Waypoint;

import com.quanoria.android.apps.networktrip.model.SkiResortApi;
import com.quanoria.android.apps.networktrip.model.SkiResortsResultApi;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.EmptyList;
import kotlin.collections.s_2;

import okio.ByteString;

public abstract class AppUtils {
    public static final int defaultFlags = 0;
    /**
     * Value a segment's NEXT link holds once the chain is closed; seekSegment returns this object
     * instead of a segment when it reads it.
     */
    public static final NamedMarker closedSentinel = new NamedMarker("CLOSED", 5);
    public static final ComponentProvider segmentFactory = new ComponentProvider(2);
    public static e_2 historyIconCache;
    /**
     * Null until buildHistoryIcon runs, then holds the built icon for every later call.
     */
    public static e_2 historyIcon;

    /**
     * Returns at once when the icon already exists, so only the first call builds it.
     */
    public static final void buildHistoryIcon() {
        if (historyIcon != null) {
            return;
        }
        d_2 imageVectorBuilder = new d_2("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList emptyList = f0_2.a;
        a1 solidColor = new a1(v_2.b);
        // The path is two subpaths, each ended by addClose, and both are collected in this one
        // builder.
        PathNodeBuilder pathBuilder = c0_2.i(13, 13.0f, 3.0f);
        pathBuilder.addQuadTo(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pathBuilder.addRelativeCurve(1.0f, 12.0f);
        pathBuilder.addPointF(3.89f, 3.89f);
        pathBuilder.addPointF(0.07f, 0.14f);
        pathBuilder.addRelativeCurve(9.0f, 12.0f);
        pathBuilder.addRelativeCurve(6.0f, 12.0f);
        pathBuilder.addQuadTo(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
        pathBuilder.addRoundRectF(7.0f, 3.13f, 7.0f, 7.0f);
        pathBuilder.addRoundRectF(-3.13f, 7.0f, -7.0f, 7.0f);
        pathBuilder.addQuadTo(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
        pathBuilder.addPointF(-1.42f, 1.42f);
        pathBuilder.addCubicTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
        pathBuilder.addQuadTo(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        pathBuilder.addRoundRectF(-4.03f, -9.0f, -9.0f, -9.0f);
        pathBuilder.addClose();
        pathBuilder.addPointL(12.0f, 8.0f);
        pathBuilder.addVerticalLine(5.0f);
        pathBuilder.addPointF(4.25f, 2.52f);
        pathBuilder.addPointF(0.77f, -1.28f);
        pathBuilder.addPointF(-3.52f, -2.09f);
        pathBuilder.addRelativeCurve(13.5f, 8.0f);
        pathBuilder.addClose();
        d_2.c(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
        // Storing the result here is what lets the null check at the top skip later rebuilds.
        historyIcon = imageVectorBuilder.d();
    }

    /**
     * Returns true only when checkOpPackage confirms the uid owns the package, its info is found,
     * and a signature check passes. That check first runs isGoogleSigned with false; if that
     * fails, it runs isGoogleSigned with true, which passes only when DebugCertificatePolicy
     * accepts the verifier's context. A missing package or any failed step gives false.
     */
    public static boolean isGooglePlayServicesUid(int uid, Context context) {
        if (checkOpPackage(context, uid, "com.google.android.gms")) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which the isGoogleSigned calls below
                // need in order to read the certificates.
                PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
                SignatureVerifier verifier = SignatureVerifier.getInstance(context);
                verifier.getClass();
                if (packageInfo == null) {
                    return false;
                }
                if (!SignatureVerifier.isGoogleSigned(packageInfo, false)) {
                    // Second attempt with the other flag; per the log text below, this path covers
                    // test-keys and needs the policy check as well.
                    if (!SignatureVerifier.isGoogleSigned(packageInfo, true)) {
                        return false;
                    }
                    if (!DebugCertificatePolicy.isAccepted((Context) verifier.context)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("UidVerifier", 3)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
                }
            }
        }
        return false;
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when the package does not belong to the
     * uid, and this method turns that into false. The NullPointerException for a missing app-ops
     * service is not caught and reaches the caller.
     */
    public static boolean checkOpPackage(Context context, int uid, String packageName) {
        PackageManagerWrapper appOps = PackageManagerWrappers.get(context);
        appOps.getClass();
        try {
            AppOpsManager appOpsManager = (AppOpsManager) appOps.context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Compares byteCount bytes starting at each offset and stops at the first mismatch. There is
     * no bounds check, so callers must make sure both ranges fit. A byteCount of zero or less
     * returns true. Example: a={1,2,3}, aOffset 1, b={2,3}, bOffset 0, count 2 compares 2=2 and
     * 3=3 and returns true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        v0_2.n(a, "a");
        v0_2.n(b, "b");
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative whenever either value is negative, since the sign bit survives.
        // Testing size - offset instead of offset + byteCount avoids overflow. Example: size 10,
        // offset 8, byteCount 3 gives 10-8=2, which is less than 3, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(t1_2.l("size=", size, " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    /**
     * Returns the segment found, or closedSentinel when the chain is closed before a suitable
     * segment is reached.
     */
    public static final Object seekSegment(Segment segment, long id, Function2 createNext) {
        // Walks forward to the first live segment with at least the requested id, appending new segments when the chain ends.
        while (segment.id < id || segment.isRemoved()) {
            Object next = LinkedNode.NEXT.get(segment);
            NamedMarker closed = closedSentinel;
            if (next == closed) {
                return closed;
            }
            Segment nextSegment = (Segment) next;
            if (nextSegment == null) {
                // The new segment's id is one past its predecessor's, and createNext also receives
                // the predecessor.
                nextSegment = (Segment) createNext.invoke(segment.id + 1L, segment);
                boolean attached;
                // Retries the compare-and-set while the link still reads null; stops as soon as
                // the link is non-null, meaning some other segment got there first.
                while (true) {
                    AtomicReferenceFieldUpdater nextUpdater = LinkedNode.NEXT;
                    if (nextUpdater.compareAndSet(segment, null, nextSegment)) {
                        attached = true;
                        break;
                    }
                    if (nextUpdater.get(segment) != null) {
                        attached = false;
                        break;
                    }
                }
                // Another thread linked a segment first; read it on the next pass.
                if (!attached) {
                    continue;
                }
                // If the current segment was already marked removed, its remove() is called now
                // that a successor is linked.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            // The loop condition runs again on the new segment, so removed segments are stepped
            // over even when their id is high enough.
            segment = nextSegment;
        }
        return segment;
    }

    public static final int sizeOrDefault(ByteString byteString, int value) {
        v0_2.n(byteString, "<this>");
        // -1234567890 marks "use the whole size".
        return value == -1234567890 ? byteString.size() : value;
    }

    /**
     * Keeps the API's next value as it is and converts each result through toLocalEntry,
     * preserving order.
     */
    public static final SkiResortPlacesResult toSkiResortsResult(SkiResortsResultApi skiResortsResultApi) {
        v0_2.n(skiResortsResultApi, "<this>");
        String next = skiResortsResultApi.getNext();
        Iterable results = skiResortsResultApi.getResults();
        ArrayList arrayList = new ArrayList(s_2.l0(results, 10));
        Iterator it = results.iterator();
        while (it.hasNext()) {
            arrayList.add(SkiResortMapperKt.toLocalEntry((SkiResortApi) it.next()));
        }
        return new SkiResortPlacesResult(arrayList, next);
    }

    /**
     * Builds one RoomWaypoint per Waypoint, in list order. The (int) casts keep only the low 32
     * bits of waypointId and tripPointId.
     */
    public static final ArrayList toEntityList(List<Waypoint> list) {
        v0_2.n(list, "<this>");
        int capacity = s_2.l0(list, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator<Waypoint> it = list.iterator();
        while (it.hasNext()) {
            Waypoint waypoint = it.next();
            v0_2.n(waypoint, "<this>");
            int id = (int) waypoint.waypointId;
            // The tripId is stored as its string form.
            String uuid = waypoint.tripId.toString();
            v0_2.m(uuid, "toString(...)");
            String description = waypoint.description;
            int tripId = (int) waypoint.tripPointId;
            // The date is stored as epoch milliseconds.
            long time = waypoint.date.getTime();
            double latitude = waypoint.latitude;
            double longitude = waypoint.longitude;
            float altitude = waypoint.altitude;
            // RoomWaypoint takes null as its first argument, and tripPointId fills its trip id
            // position.
            arrayList.add(new RoomWaypoint(null, id, uuid, description, tripId, time, latitude, longitude, altitude));
        }
        return arrayList;
    }
}
