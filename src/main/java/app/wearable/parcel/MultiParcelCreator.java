package app.wearable.parcel;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.navigation.t_2;

import com.google.android.gms.internal.wearable.v0_2;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.zzh;
import com.google.android.gms.wearable.internal.zzhk;
import com.google.android.gms.wearable.internal.zzhs;
import com.google.android.gms.wearable.internal.zzhu;
import com.google.android.gms.wearable.internal.zzhw;
import com.google.android.gms.wearable.internal.zzhy;
import com.google.android.gms.wearable.internal.zzic;
import com.google.android.gms.wearable.internal.zzjs;
import com.google.android.gms.wearable.internal.zzk;
import com.google.android.gms.wearable.internal.zzn;
import com.google.android.gms.wearable.internal.zzq;
import com.google.android.gms.wearable.internal.zzs;
import com.google.android.gms.wearable.internal.zzu;
import com.google.android.gms.wearable.internal.zzx;
import com.google.android.gms.wearable.zzf;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.zalrovia.legacylabtrip.LABQuickTrip;
import com.zalrovia.legacylabtrip.LABTrip;
import com.zalrovia.legacylabtrip.LABTripPoint;
import com.zalrovia.legacylabtrip.LABWaypoint;
import com.zalrovia.legacylabtrip.Photo;
import com.zalrovia.legacylabtrip.TripState;
import com.utsman.osmandcompose.CameraProperty;

import java.util.ArrayList;

import no.nordicsemi.android.ble.data.Data;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

/**
 * Parcelable.Creator shared by many types; {@link #index} selects which type is read or created.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    public final int index;

    public MultiParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 0: {
                int end = t_2.D(parcel);
                int value2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        t_2.y(parcel, header);
                    } else {
                        value2 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzhs(value2);
            }
            case 1: {
                int end = t_2.D(parcel);
                String value1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        t_2.y(parcel, header);
                    } else {
                        value1 = t_2.f(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzhu(value1);
            }
            case 2: {
                int end = t_2.D(parcel);
                int value1 = 0;
                int value2 = 0;
                byte[] value3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                t_2.y(parcel, header);
                            } else {
                                value3 = t_2.d(parcel, header);
                            }
                        } else {
                            value2 = t_2.v(parcel, header);
                        }
                    } else {
                        value1 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzhw(value1, value2, value3);
            }
            case 3: {
                int end = t_2.D(parcel);
                int value2 = 0;
                int value3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            t_2.y(parcel, header);
                        } else {
                            value3 = t_2.v(parcel, header);
                        }
                    } else {
                        value2 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzhy(value2, value3);
            }
            case 4: {
                int end = t_2.D(parcel);
                int value2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        t_2.y(parcel, header);
                    } else {
                        value2 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzh(value2);
            }
            case 5: {
                int end = t_2.D(parcel);
                int value2 = 0;
                long value3 = 0;
                ArrayList value4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                t_2.y(parcel, header);
                            } else {
                                value4 = t_2.i(parcel, header, zzhk.CREATOR);
                            }
                        } else {
                            value3 = t_2.w(parcel, header);
                        }
                    } else {
                        value2 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzic(value2, value4, value3);
            }
            case 6: {
                int end = t_2.D(parcel);
                byte value2 = 0;
                byte value3 = 0;
                String value4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                t_2.y(parcel, header);
                            } else {
                                value4 = t_2.f(parcel, header);
                            }
                        } else {
                            value3 = t_2.t(parcel, header);
                        }
                    } else {
                        value2 = t_2.t(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzk(value2, value3, value4);
            }
            case 7: {
                int end = t_2.D(parcel);
                int value2 = 0;
                String value3 = null;
                String value4 = null;
                String value5 = null;
                String value6 = null;
                String value7 = null;
                String value8 = null;
                byte value9 = 0;
                byte value10 = 0;
                byte value11 = 0;
                byte value12 = 0;
                String value13 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    switch (fieldId) {
                        case 2:
                            value2 = t_2.v(parcel, header);
                            break;
                        case 3:
                            value3 = t_2.f(parcel, header);
                            break;
                        case 4:
                            value4 = t_2.f(parcel, header);
                            break;
                        case 5:
                            value5 = t_2.f(parcel, header);
                            break;
                        case 6:
                            value6 = t_2.f(parcel, header);
                            break;
                        case 7:
                            value7 = t_2.f(parcel, header);
                            break;
                        case '\b':
                            value8 = t_2.f(parcel, header);
                            break;
                        case '\t':
                            value9 = t_2.t(parcel, header);
                            break;
                        case '\n':
                            value10 = t_2.t(parcel, header);
                            break;
                        case '\u000b':
                            value11 = t_2.t(parcel, header);
                            break;
                        case '\f':
                            value12 = t_2.t(parcel, header);
                            break;
                        case '\r':
                            value13 = t_2.f(parcel, header);
                            break;
                        default:
                            t_2.y(parcel, header);
                            break;
                    }
                }
                t_2.j(parcel, end);
                return new zzn(value2, value3, value4, value5, value6, value7, value8, value9, value10, value11,
                        value12, value13);
            }
            case 8: {
                int end = t_2.D(parcel);
                String value1 = null;
                String value2 = null;
                zzjs value3 = null;
                String value4 = null;
                String value5 = null;
                Float value6 = null;
                zzu value7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value1 = t_2.f(parcel, header);
                            break;
                        case 2:
                            value2 = t_2.f(parcel, header);
                            break;
                        case 3:
                            value3 = (zzjs) t_2.e(parcel, header, zzjs.CREATOR);
                            break;
                        case 4:
                            value4 = t_2.f(parcel, header);
                            break;
                        case 5:
                            value5 = t_2.f(parcel, header);
                            break;
                        case 6:
                            int size = t_2.x(parcel, header);
                            if (size != 0) {
                                t_2.E(parcel, size, 4);
                                value6 = parcel.readFloat();
                            } else {
                                value6 = null;
                            }
                            break;
                        case 7:
                            value7 = (zzu) t_2.e(parcel, header, zzu.CREATOR);
                            break;
                        default:
                            t_2.y(parcel, header);
                            break;
                    }
                }
                t_2.j(parcel, end);
                return new zzq(value1, value2, value3, value4, value5, value6, value7);
            }
            case 9: {
                int end = t_2.D(parcel);
                int value1 = 0;
                ArrayList value2 = null;
                zzjs value3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                t_2.y(parcel, header);
                            } else {
                                value3 = (zzjs) t_2.e(parcel, header, zzjs.CREATOR);
                            }
                        } else {
                            value2 = t_2.i(parcel, header, zzq.CREATOR);
                        }
                    } else {
                        value1 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzs(value1, value2, value3);
            }
            case 10: {
                int end = t_2.D(parcel);
                boolean value1 = false;
                ArrayList value2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            t_2.y(parcel, header);
                        } else {
                            value2 = t_2.g(parcel, header);
                        }
                    } else {
                        value1 = t_2.s(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzu(value1, value2);
            }
            case 11: {
                int end = t_2.D(parcel);
                int value1 = 0;
                boolean value2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            t_2.y(parcel, header);
                        } else {
                            value2 = t_2.s(parcel, header);
                        }
                    } else {
                        value1 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new zzx(value1, value2);
            }
            case 12: {
                int end = t_2.D(parcel);
                int value1 = 0;
                int value2 = 0;
                int value3 = 0;
                int value4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    t_2.y(parcel, header);
                                } else {
                                    value4 = t_2.v(parcel, header);
                                }
                            } else {
                                value3 = t_2.v(parcel, header);
                            }
                        } else {
                            value2 = t_2.v(parcel, header);
                        }
                    } else {
                        value1 = t_2.v(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new AppTheme(value1, value2, value3, value4);
            }
            case 13: {
                int end = t_2.D(parcel);
                String value3 = null;
                byte[] value2 = null;
                ParcelFileDescriptor value4 = null;
                Uri value5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    t_2.y(parcel, header);
                                } else {
                                    value5 = (Uri) t_2.e(parcel, header, Uri.CREATOR);
                                }
                            } else {
                                value4 = (ParcelFileDescriptor) t_2.e(parcel, header, ParcelFileDescriptor.CREATOR);
                            }
                        } else {
                            value3 = t_2.f(parcel, header);
                        }
                    } else {
                        value2 = t_2.d(parcel, header);
                    }
                }
                t_2.j(parcel, end);
                return new Asset(value2, value3, value4, value5);
            }
            case 14: {
                int end = t_2.D(parcel);
                boolean value15 = true;
                String value2 = null;
                String value3 = null;
                String value8 = null;
                String value10 = null;
                String value11 = null;
                ArrayList value13 = null;
                zzf value16 = null;
                int value4 = 0;
                int value5 = 0;
                boolean value6 = false;
                boolean value7 = false;
                boolean value9 = false;
                int value12 = 0;
                boolean value14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            value2 = t_2.f(parcel, header);
                            break;
                        case 3:
                            value3 = t_2.f(parcel, header);
                            break;
                        case 4:
                            value4 = t_2.v(parcel, header);
                            break;
                        case 5:
                            value5 = t_2.v(parcel, header);
                            break;
                        case 6:
                            value6 = t_2.s(parcel, header);
                            break;
                        case 7:
                            value7 = t_2.s(parcel, header);
                            break;
                        case '\b':
                            value8 = t_2.f(parcel, header);
                            break;
                        case '\t':
                            value9 = t_2.s(parcel, header);
                            break;
                        case '\n':
                            value10 = t_2.f(parcel, header);
                            break;
                        case '\u000b':
                            value11 = t_2.f(parcel, header);
                            break;
                        case '\f':
                            value12 = t_2.v(parcel, header);
                            break;
                        case '\r':
                            value13 = t_2.g(parcel, header);
                            break;
                        case 14:
                            value14 = t_2.s(parcel, header);
                            break;
                        case 15:
                            value15 = t_2.s(parcel, header);
                            break;
                        case 16:
                            value16 = (zzf) t_2.e(parcel, header, zzf.CREATOR);
                            break;
                        default:
                            t_2.y(parcel, header);
                            break;
                    }
                }
                t_2.j(parcel, end);
                return new ConnectionConfiguration(value2, value3, value4, value5, value6, value7, value8, value9,
                        value10, value11, value12, value13, value14, value15, value16);
            }
            case 15: {
                int end = t_2.D(parcel);
                ArrayList value1 = null;
                ArrayList value2 = null;
                ArrayList value3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                t_2.y(parcel, header);
                            } else {
                                value3 = t_2.g(parcel, header);
                            }
                        } else {
                            value2 = t_2.g(parcel, header);
                        }
                    } else {
                        value1 = t_2.i(parcel, header, com.google.android.gms.wearable.zzh.CREATOR);
                    }
                }
                t_2.j(parcel, end);
                return new zzf(value1, value2, value3);
            }
            case 16: {
                int end = t_2.D(parcel);
                Uri value1 = null;
                int value2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            t_2.y(parcel, header);
                        } else {
                            value2 = t_2.v(parcel, header);
                        }
                    } else {
                        value1 = (Uri) t_2.e(parcel, header, Uri.CREATOR);
                    }
                }
                t_2.j(parcel, end);
                return new com.google.android.gms.wearable.zzh(value1, value2);
            }
            case 17: {
                int end = t_2.D(parcel);
                String value1 = null;
                String value2 = null;
                Bundle value5 = null;
                Uri value6 = null;
                long value4 = 0L;
                int value3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value1 = t_2.f(parcel, header);
                            break;
                        case 2:
                            value2 = t_2.f(parcel, header);
                            break;
                        case 3:
                            value3 = t_2.v(parcel, header);
                            break;
                        case 4:
                            value4 = t_2.w(parcel, header);
                            break;
                        case 5:
                            value5 = t_2.c(parcel, header);
                            break;
                        case 6:
                            value6 = (Uri) t_2.e(parcel, header, Uri.CREATOR);
                            break;
                        default:
                            t_2.y(parcel, header);
                            break;
                    }
                }
                t_2.j(parcel, end);
                return new DynamicLinkData(value1, value2, value3, value4, value5, value6);
            }
            case 18: {
                v0_2.n(parcel, "parcel");
                Long timeStamp = parcel.readInt() == 0 ? null : parcel.readLong();
                int parcelable = parcel.readInt();
                String quickTripString = parcel.readString();
                int noOfPoints = parcel.readInt();
                long secondsDiff = parcel.readLong();
                float lastAltitude = parcel.readFloat();
                float metersDistance = parcel.readFloat();
                float threeDDistance = parcel.readFloat();
                boolean validation = parcel.readInt() != 0;
                boolean willRelate = parcel.readInt() != 0;
                int pointCount = parcel.readInt();
                ArrayList<LABTripPoint> points = new ArrayList<>(pointCount);
                for (int i = 0; i != pointCount; ++i)
                    points.add(LABTripPoint.CREATOR.createFromParcel(parcel));
                return new LABQuickTrip(timeStamp,
                        parcelable,
                        quickTripString,
                        noOfPoints,
                        secondsDiff,
                        lastAltitude,
                        metersDistance,
                        threeDDistance,
                        validation,
                        willRelate,
                        points);
            }
            case 19: {
                v0_2.n(parcel, "parcel");
                String tripsInProgress= parcel.readString();
                int fullyTaggedTrip = parcel.readInt();
                int noOfWaypoints = parcel.readInt();
                int averageIntervalInSeconds = parcel.readInt();
                String previousQuickTripString = parcel.readString();
                long time = parcel.readLong();
                long seconds = parcel.readLong();
                int stoppedWaypointInRange = parcel.readInt();
                long stoppedAverageIntervalInSeconds = parcel.readLong();
                long stoppedMaxDistanceBetweenWaypoints = parcel.readLong();
                long stoppedSecondsBetweenWaypoints = parcel.readLong();
                long stoppedNoOfWaypoints = parcel.readLong();
                float currentThreeDDistance = parcel.readFloat();
                float metersDistance= parcel.readFloat();
                float metersSinceStopped = parcel.readFloat();
                float lastAltitude = parcel.readFloat();
                float threeDDistance= parcel.readFloat();
                float maxDistanceBetweenWaypoints = parcel.readFloat();
                float savedTripDistance= parcel.readFloat();
                byte[] mapSnapshot = parcel.createByteArray();
                float altitude= parcel.readFloat();
                int heartRate = parcel.readInt();
                int minThreeDSinceStopped = parcel.readInt();
                float secondsSinceStopped = parcel.readFloat();
                float tripsLength = parcel.readFloat();
                int quickTripCount = parcel.readInt();
                ArrayList<LABQuickTrip> quickTrips = new ArrayList<>(quickTripCount);
                for (int i = 0; i != quickTripCount; ++i)
                    quickTrips.add(LABQuickTrip.CREATOR.createFromParcel(parcel));
                int pointCount = parcel.readInt();
                ArrayList<LABTripPoint> points = new ArrayList<>(pointCount);
                for (int i = 0; i != pointCount; ++i)
                    points.add(LABTripPoint.CREATOR.createFromParcel(parcel));
                int waypointCount = parcel.readInt();
                ArrayList<LABWaypoint> waypoints = new ArrayList<>(waypointCount);
                for (int i = 0; i != waypointCount; ++i)
                    waypoints.add(LABWaypoint.CREATOR.createFromParcel(parcel));
                TripState tripStatus = TripState.CREATOR.createFromParcel(parcel);
                return new LABTrip(
                        tripsInProgress,
                        fullyTaggedTrip,
                        noOfWaypoints,
                        averageIntervalInSeconds,
                        previousQuickTripString,
                        time,
                        seconds,
                        stoppedWaypointInRange,
                        stoppedAverageIntervalInSeconds,
                        stoppedMaxDistanceBetweenWaypoints,
                        stoppedSecondsBetweenWaypoints,
                        stoppedNoOfWaypoints,
                        currentThreeDDistance,
                        metersDistance,
                        metersSinceStopped,
                        lastAltitude,
                        threeDDistance,
                        maxDistanceBetweenWaypoints,
                        savedTripDistance,
                        mapSnapshot,
                        altitude,
                        heartRate,
                        minThreeDSinceStopped,
                        secondsSinceStopped,
                        tripsLength,
                        quickTrips,
                        points,
                        waypoints,
                        tripStatus
                );
            }
            case 20: {
                v0_2.n(parcel, "parcel");
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                int quickTrip = parcel.readInt();
                String photoPath = parcel.readString();
                Integer waypoint = parcel.readInt() == 0 ? null : parcel.readInt();
                long timeStamp = parcel.readLong();
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                float altitude = parcel.readFloat();
                float verticalAccuracy = parcel.readFloat();
                float horizontalAccuracy = parcel.readFloat();
                long trackNumber = parcel.readLong();
                float roundedAltitude = parcel.readFloat();
                float altitudeString = parcel.readFloat();
                float distance = parcel.readFloat();
                float slope = parcel.readFloat();
                float azimuth = parcel.readFloat();
                Float headingXString = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float headingYString = parcel.readInt() == 0 ? null : parcel.readFloat();
                int photoCount = parcel.readInt();
                ArrayList<Photo> photos = new ArrayList<>(photoCount);
                for (int i = 0; i != photoCount; ++i)
                    photos.add(Photo.CREATOR.createFromParcel(parcel));
                return new LABTripPoint(
                        id,
                        quickTrip,
                        photoPath,
                        waypoint,
                        timeStamp,
                        latitude,
                        longitude,
                        altitude,
                        verticalAccuracy,
                        horizontalAccuracy,
                        trackNumber,
                        roundedAltitude,
                        altitudeString,
                        distance,
                        slope,
                        azimuth,
                        headingXString,
                        headingYString,
                        photos);
            }
            case 21: {
                v0_2.n(parcel, "parcel");
                return new LABWaypoint(parcel.readInt() == 0 ? null : parcel.readLong(),
                        /* tripID = */       parcel.readInt(),
                        /* waypointString = */   parcel.readString(),
                        /* dateString = */     parcel.readString(),
                        /* pointsInWaypoint = */     parcel.readInt(),
                        /* timeStamp = */    parcel.readLong(),
                        /* latitude = */    parcel.readDouble(),
                        /* longitude = */    parcel.readDouble(),
                        /* roundedAltitude = */   parcel.readFloat()
                );
            }
            case 22: {
                v0_2.n(parcel, "parcel");
                return new Photo(parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : parcel.readInt(),
                        (Bitmap) parcel.readParcelable (Photo.class.getClassLoader()),
                        parcel.createByteArray(),
                        parcel.readString(),
                        parcel.readString(),
                        /* pinShown = */ parcel.readInt() != 0
                );
            }
            case 23: {
                v0_2.n(parcel, "parcel");
                return TripState.valueOf(parcel.readString());
            }
            case 24: {
                v0_2.n(parcel, "parcel");
                return new CameraProperty((GeoPoint) parcel.readParcelable(CameraProperty.class.getClassLoader()),
                        parcel.readDouble(),
                        parcel.readLong(),
                        (BoundingBox) parcel.readParcelable(CameraProperty.class.getClassLoader()));
            }
            case 25: {
                return new Data(parcel);
            }
            default: {
                return BoundingBox._access$000(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (index) {
            case 0:
                return new zzhs[size];
            case 1:
                return new zzhu[size];
            case 2:
                return new zzhw[size];
            case 3:
                return new zzhy[size];
            case 4:
                return new zzh[size];
            case 5:
                return new zzic[size];
            case 6:
                return new zzk[size];
            case 7:
                return new zzn[size];
            case 8:
                return new zzq[size];
            case 9:
                return new zzs[size];
            case 10:
                return new zzu[size];
            case 11:
                return new zzx[size];
            case 12:
                return new AppTheme[size];
            case 13:
                return new Asset[size];
            case 14:
                return new ConnectionConfiguration[size];
            case 15:
                return new zzf[size];
            case 16:
                return new com.google.android.gms.wearable.zzh[size];
            case 17:
                return new DynamicLinkData[size];
            case 18:
                return new LABQuickTrip[size];
            case 19:
                return new LABTrip[size];
            case 20:
                return new LABTripPoint[size];
            case 21:
                return new LABWaypoint[size];
            case 22:
                return new Photo[size];
            case 23:
                return new TripState[size];
            case 24:
                return new CameraProperty[size];
            case 25:
                return new Data[size];
            default:
                return new BoundingBox[size];
        }
    }
}
