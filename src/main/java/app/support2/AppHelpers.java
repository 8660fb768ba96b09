/*
 * Static helpers grouped into several unrelated jobs: tracking a single in-progress full-screen
 * ad, permission and trace checks, generating a login code challenge, resolving cached colour
 * state lists, building a vector settings icon, and mapping trip records between domain and
 * network models. The ad methods share one piece of global state, CompletionHolderImpl.current:
 * presentAd installs it and requires it to be empty first, dismissAd completes it, and failAd only
 * reads it. toTripWithDataApi and toTripData are rough inverses: times go from milliseconds to
 * seconds and back, dates are formatted and parsed through TimeConverter, and each child list is
 * mapped item by item. The static fields settingsIcon, traceTag and isTagEnabledMethod are filled
 * lazily on first use and reused by later calls.
 */
package app.support2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.graphics.vector.f0_2;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookException;
import com.facebook.login.CodeChallengeMethod;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.helpers.CompletionHolderImpl;
import com.quanoria.android.apps.networktrip.model.BoatEngineStatusApi;
import com.quanoria.android.apps.networktrip.model.TalvaRiaApi;
import com.quanoria.android.apps.networktrip.model.TalvaRiaWeatherApi;
import com.quanoria.android.apps.networktrip.model.PhotoApi;
import com.quanoria.android.apps.networktrip.model.QuickRideApi;
import com.quanoria.android.apps.networktrip.model.SegmentApi;
import com.quanoria.android.apps.networktrip.model.TripApi;
import com.quanoria.android.apps.networktrip.model.TripPointApi;
import com.quanoria.android.apps.networktrip.model.TripWithDataApi;
import com.quanoria.android.apps.networktrip.model.WaypointApi;
import com.quanoria.android.apps.tracker.coremodel.trip.SegmentType;
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.Display;
import com.tallelix.coreui.UnitFormatter;

import app.compat.Holder;
import app.ads.fullscreen.AdController;
import app.talvaria.BoatEngineStatus;
import app.talvaria.TalvaRia;
import app.talvaria.TalvaRiaWeather;
import trip.Photo2;
import trip.QuickRide;
import trip.Segment;
import trip.SlopeStats;
import trip.Trip;
import trip.TripPoint2;
import trip.TripWithData;
import trip.Waypoint;

import mapping.NetworkUtils;

import comparators.FieldComparator;

import kotlin.collections.EmptyList;
import kotlin.collections.s_2;
import kotlin.collections.w_2;
import kotlin.text.Regex;

import time.TimeConverter;

import admodel.AdType;

import notifications.NotificationManagerWrapper;
import notifications.NotificationPermissions;

import callbacks.AdCallback;

import contextcompat.MainExecutors;
import contextcompat.ServiceCompat;

import permissions.ContextPermissions;

import resources.ColorStateListCache;
import resources.ColorStateListCacheEntry;
import resources.ColorStateListInflater;
import resources.ResourceCompatLoader;
import resources.ResourcesKey;

import executors.HandlerExecutor;

import adlogging.AdLogger;

import aderrors.AdError;

import state.LoadedState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public abstract class AppHelpers {
    public static final byte[] VERSION_015 = {0x30, 0x31, 0x35, 0x00};
    public static final byte[] VERSION_010 = {0x30, 0x31, 0x30, 0x00};
    public static final byte[] VERSION_009 = {0x30, 0x30, 0x39, 0x00};
    public static final byte[] VERSION_005 = {0x30, 0x30, 0x35, 0x00};
    public static final byte[] VERSION_001 = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] VERSION_001_ALT = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] VERSION_002 = {0x30, 0x30, 0x32, 0x00};

    @NonNull
    public static final LoadedState createHolder(int adType) {
        return new LoadedState(adType);
    }

    /**
     * Returns a PackageManager grant result for this app's own process. Before API 33,
     * POST_NOTIFICATIONS is not a runtime permission, so its answer comes from whether
     * notifications are enabled instead of from the permission system.
     */
    public static int checkPermission(@NonNull Context context, @NonNull String permission) {
        // The annotation is not enforced at runtime, so a null permission is rejected here
        // explicitly rather than passed on to the framework.
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        int pid = Process.myPid();
        int uid = Process.myUid();
        // Every other permission, and POST_NOTIFICATIONS on API 33 and above, falls through to the
        // normal check against this process's pid and uid.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
            if (!NotificationPermissions.areEnabled(new NotificationManagerWrapper(context).manager)) {
                return PackageManager.PERMISSION_DENIED;
            }
            return PackageManager.PERMISSION_GRANTED;
        }
        return context.checkPermission(permission, pid, uid);
    }

    /**
     * Wraps a Pangle adapter error code in an {@link AdError} instance.
     *
     * @param errorCode The error code.
     * @param message The message text.
     * @return A Pangle adapter error
     */
    @NonNull
    public static AdError createPangleAdError(int errorCode, @NonNull String message) {
        return new AdError(errorCode, message, "com.google.ads.mediation.pangle", null);
    }

    /**
     * Returns true when the caller may go on to show the ad. A null completion returns true at
     * once and registers no holder, so dismissAd and failAd will not see this presentation. On
     * each failure path the completion is invoked before returning false, so a caller waiting on
     * it is never left hanging.
     */
    public static boolean presentAd(@NonNull AdController controller, @Nullable AdCallback completion) {
        if (completion == null) return true;

        CompletionHolderImpl currentCompletionHolder = CompletionHolderImpl.current;

        // A holder that is still showing blocks a second ad. One that exists but is not showing is
        // finished off below so that a new holder can replace it.
        if (currentCompletionHolder != null && currentCompletionHolder.isShowing()) {
            AdvertHelper advertHelper = AdvertHelper.INSTANCE;
            controller.notifyError(AdvertHelper.createError("Already presenting ad"), true);
            completion.invoke();

            return false;
        } else if (currentCompletionHolder != null) {
            // The requirement check below needs CompletionHolderImpl.current to be null by then,
            // so this path depends on complete() clearing it. If it does not, the check throws
            // IllegalArgumentException.
            currentCompletionHolder.complete();
        }

        AdvertHelper advertHelper = AdvertHelper.INSTANCE;
        FragmentActivity activity = AdvertHelper.getActivity();
        // Without a foreground activity there is nothing to attach the ad to. The error is
        // reported and the completion runs right away.
        if (activity == null) {
            controller.notifyError(AdvertHelper.createError("No activity"), true);
            completion.invoke();

            return false;
        }

        AdType adType = controller.currentState();
        v0_2.n(adType, "adType");
        // Only one ad may be presented at a time
        if (CompletionHolderImpl.current != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The new holder records the ad format, the activity and the completion. It stays current
        // until it is completed through dismissAd or a later presentAd.
        CompletionHolderImpl.current = new CompletionHolderImpl(
                adType.getFormat(),
                activity,
                completion
        );

        return true;
    }

    /**
     * Wraps a Pangle SDK error code in an {@link AdError} instance.
     *
     * @param errorCode The error code.
     * @param message The message text.
     * @return A Pangle SDK error
     */
    @NonNull
    public static AdError createPangleSdkError(int errorCode, @NonNull String message) {
        return new AdError(errorCode, message, "com.pangle.ads", null);
    }

    /**
     * Completes the current holder only when isFor reports that it matches the controller's
     * current ad type. A dismissal coming from a different ad therefore leaves an active
     * presentation alone, and with no holder this does nothing.
     */
    public static void dismissAd(AdController adController) {
        CompletionHolderImpl currentCompletionHolder = CompletionHolderImpl.current;

        if (currentCompletionHolder != null) {
            AdType adType = adController.currentState();
            v0_2.n(adType, "adType");
            if (currentCompletionHolder.isFor(adType)) {
                currentCompletionHolder.complete();
            }
        }
    }

    /**
     * The error is always reported and the controller always released. sendEvent is true only when
     * a holder exists and matches the controller's ad type. Unlike dismissAd, this does not
     * complete the holder.
     */
    public static void failAd(AdController adController, AdError error) {
        CompletionHolderImpl currentCompletionHolder = CompletionHolderImpl.current;

        boolean sendEvent = currentCompletionHolder != null && currentCompletionHolder.isFor(adController.currentState());

        adController.notifyError(error, sendEvent);
        adController.release();
    }

    /**
     * Generates the PKCE code challenge for the given code verifier.
     * @param codeVerifier Code verifier used to generate the code challenge
     * @param codeChallengeMethod Hashing method used by PKCE; PLAIN returns the verifier unchanged
     */
    @NonNull
    public static final String createCodeChallenge(@NonNull String codeVerifier, @NonNull CodeChallengeMethod codeChallengeMethod) {
        v0_2.n(codeVerifier, "codeVerifier");
        v0_2.n(codeChallengeMethod, "codeChallengeMethod");

        // Validation runs before the method check, so an invalid verifier throws even when PLAIN
        // would have returned it unchanged.
        if (!isValidCodeVerifier(codeVerifier)) {
            throw new FacebookException("Invalid Code Verifier.");
        }

        if (codeChallengeMethod == CodeChallengeMethod.PLAIN) {
            return codeVerifier;
        }

        // generate the challenge with S256
        try {
            // The verifier is hashed as US-ASCII bytes. isValidCodeVerifier allows only ASCII
            // characters, so each character maps to exactly one byte.
            byte[] bytes = codeVerifier.getBytes(kotlin.text.Charsets.US_ASCII);
            v0_2.m(bytes, "(this as java.lang.String).getBytes(charset)");

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes, 0, bytes.length);

            byte[] digest = messageDigest.digest();

            // A SHA-256 digest is 32 bytes, which is 256 bits; at 6 bits per Base64 character it
            // needs 43 characters once padding is dropped. URL_SAFE uses '-' and '_' instead of
            // '+' and '/', and NO_WRAP keeps the result on one line.
            String encodedString = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            v0_2.m(encodedString,
                    "{\n      // try to generate challenge with S256\n      val bytes: ByteArray = codeVerifier.toByteArray(Charsets.US_ASCII)\n      val messageDigest = MessageDigest.getInstance(\"SHA-256\")\n      messageDigest.update(bytes, 0, bytes.size)\n      val digest = messageDigest.digest()\n\n      Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)\n    }");

            return encodedString;
        } catch (Exception e) {
            throw new FacebookException(e);
        }
    }

    @Nullable
    public static ColorStateList getColorStateList(int id, @NonNull Context context) {
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey key = new ResourcesKey(res, theme);
        ColorStateList result = null;
        // Look up a cached entry that still matches the configuration and theme
        synchronized (ColorStateListCache.cacheLock) {
            SparseArray entries = (SparseArray) ColorStateListCache.caches.get(key);
            // An empty or absent id table for this key means a miss; the lookup then goes straight
            // to resolving the resource.
            if (entries != null && entries.size() > 0) {
                ColorStateListCacheEntry entry = (ColorStateListCacheEntry) entries.get(id);
                if (entry != null) {
                    if (entry.configuration.equals(res.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        result = entry.value;
                    } else {
                        // A mismatched entry was built for an older configuration or a different
                        // theme. Removing it means a fresh inflation can be appended under the
                        // same id.
                        entries.remove(id);
                    }
                }
            }
        }
        if (result == null) {
            ThreadLocal typedValueHolder = ColorStateListCache.typedValueHolder;
            // The TypedValue is kept per thread, so calls on different threads never overwrite
            // each other's value and no new object is needed after the first call on a thread.
            TypedValue value = (TypedValue) typedValueHolder.get();
            if (value == null) {
                value = new TypedValue();
                typedValueHolder.set(value);
            }
            // resolveRefs is true, so a reference such as one attribute pointing to another colour
            // is followed to its final value before the type is checked.
            res.getValue(id, value, true);
            int type = value.type;
            ColorStateList inflated = null;
            // Plain color values (types 28..31) are not inflated from XML
            if (!(type >= 28 && type <= 31)) {
                XmlResourceParser parser = res.getXml(id);
                try {
                    inflated = ColorStateListInflater.createFromXml(res, parser, theme);
                } catch (Exception e) {
                    // An inflation failure is logged and not thrown. inflated stays null, so the
                    // framework fallback below handles the id.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    // The parser is closed on success and on failure alike.
                    parser.close();
                }
            }
            if (inflated != null) {
                // Lookup and insert hold the lock separately, so two threads that miss at once may
                // both inflate. SparseArray.append then behaves like put for an id already
                // present, so the later entry replaces the earlier one.
                synchronized (ColorStateListCache.cacheLock) {
                    WeakHashMap caches = ColorStateListCache.caches;
                    SparseArray entries = (SparseArray) caches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(key, entries);
                    }
                    // The entry stores the configuration and theme in force now; later lookups
                    // compare against these.
                    entries.append(id, new ColorStateListCacheEntry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else {
                // Reached for literal colours and failed inflations; these results are never
                // cached here.
                result = ResourceCompatLoader.getColorStateList(res, id, theme);
            }
        }
        return result;
    }

    @NonNull
    public static Executor getMainExecutor(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return MainExecutors.get(context);
        } else {
            return new HandlerExecutor(0, new Handler(context.getMainLooper()));
        }
    }

    public static ImageVector cachedIcon;
    /**
     * Stays null until initSettingsIcon builds it; after that, the same instance is returned to
     * every reader.
     */
    public static ImageVector settingsIcon;

    /**
     * Builds the icon only the first time it is called; later calls return at once because
     * settingsIcon is already set.
     */
    public static final void initSettingsIcon() {
        if (settingsIcon != null) return;

        // Width, height, viewport width and viewport height are all 24, so the path coordinates
        // below lie in a 0 to 24 space.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Settings",
                        24f,
                        24f,
                        24f,
                        24f,
                        0L,
                        0,
                        false,
                        96
                );
        EmptyList emptyPath = f0_2.a;
        SolidColor value = new SolidColor(v_2.b);
        // Commands collect in order in build1's list. The first subpath starts near (19.14, 12.94)
        // and is closed; a second subpath starts at (12, 15.6) and is closed as well.
        Holder build1 = c0_2.i(13, 19.14f, 12.94f);
        build1.addQuadTo(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
        build1.addQuadTo(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
        build1.addPointF(2.03f, -1.58f);
        build1.addQuadTo(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
        build1.addPointF(-1.92f, -3.32f);
        build1.addQuadTo(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
        build1.addPointF(-2.39f, 0.96f);
        build1.addQuadTo(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
        build1.addRelativeCurve(14.4f, 2.81f);
        build1.addQuadTo(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
        build1.addRelativeMove(-3.84f);
        build1.addQuadTo(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
        build1.addRelativeCurve(9.25f, 5.35f);
        build1.addCubicTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
        build1.addRelativeCurve(5.24f, 5.33f);
        build1.addQuadTo(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
        build1.addRelativeCurve(2.74f, 8.87f);
        build1.addCubicTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
        build1.addPointF(2.03f, 1.58f);
        build1.addCubicTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
        build1.addRoundRectF(0.02f, 0.64f, 0.07f, 0.94f);
        build1.addPointF(-2.03f, 1.58f);
        build1.addQuadTo(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
        build1.addPointF(1.92f, 3.32f);
        build1.addQuadTo(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
        build1.addPointF(2.39f, -0.96f);
        build1.addQuadTo(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
        build1.addPointF(0.36f, 2.54f);
        build1.addQuadTo(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
        build1.addRelativeMove(3.84f);
        build1.addQuadTo(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
        build1.addPointF(0.36f, -2.54f);
        build1.addQuadTo(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
        build1.addPointF(2.39f, 0.96f);
        build1.addQuadTo(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
        build1.addPointF(1.92f, -3.32f);
        build1.addQuadTo(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
        build1.addRelativeCurve(19.14f, 12.94f);
        build1.addClose();
        build1.addPointL(12.0f, 15.6f);
        build1.addQuadTo(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
        build1.addRoundRectF(1.62f, -3.6f, 3.6f, -3.6f);
        build1.addRoundRectF(3.6f, 1.62f, 3.6f, 3.6f);
        build1.addRectF(13.98f, 15.6f, 12.0f, 15.6f);
        build1.addClose();
        // The finished command list is added as one path with the solid fill. This must happen
        // before build(), or the icon would come out empty.
        ImageVector.Builder.c(builder, (ArrayList) build1.target, value);

        settingsIcon = builder.build();
    }

    @Nullable
    public static Object getService(@NonNull Context context, @NonNull Class cls) {
        return ServiceCompat.getSystemService(context, cls);
    }

    /**
     * Filled by isTraceEnabled the first time it falls back to reflection, and reused afterwards.
     */
    public static long traceTag;
    /**
     * Stays null until reflection succeeds. While it is null, isTraceEnabled tries the public
     * Trace.isEnabled first.
     */
    public static Method isTagEnabledMethod;

    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }

        // Fall back to the hidden Trace.isTagEnabled(long) via reflection
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            // Once the method is cached, later calls skip the lookup and invoke it directly with
            // the cached tag.
            enabled = (boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // An InvocationTargetException means isTagEnabled itself threw. The cause is rethrown
            // unchecked, so the caller sees the real error rather than the reflection wrapper.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            } else {
                // Lookup or access failures are only logged, and the method returns false. The
                // method reference stays null, so the next call tries the whole sequence again.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            }
        }
        return enabled;
    }

    // A code verifier string must be a minimum of 43 and a maximum of 128 characters.
    public static final boolean isValidCodeVerifier(String codeVerifier) {
        if (codeVerifier == null || codeVerifier.length() == 0) {
            return false;
        }
        if ((codeVerifier.length() < 43) || (codeVerifier.length() > 128)) {
            return false;
        }
        // Allowed characters are '-', '.', '_', '~', ASCII letters and digits. A verifier
        // containing '+' or '=' fails even at a valid length.
        Regex regex = new Regex("^[-._~A-Za-z0-9]+$");
        return regex.matches(codeVerifier);
    }

    /**
     * Reports an advert result for the controller's current ad format.
     */
    public static void reportAdResult(AdController adController, AdError error, boolean failedInit) {
        AdLogger.logAdResult(
                adController.currentState().getFormat().name(),
                failedInit,
                error,
                adController.isReady()
        );
    }

    public static String getDynamicReceiverPermission(@NonNull Context context) {
        // The permission name is scoped to this app's package; for a package "org.sample" it
        // becomes "org.sample.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION".
        final String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

        int granted = ContextPermissions.checkSelfPermission(context, permission);
        if (granted == PackageManager.PERMISSION_GRANTED) {
            return permission;
        }

        // A missing grant is treated as a manifest error and thrown rather than returned as null,
        // so callers can always use the returned name.
        throw new RuntimeException(t1_2.y("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
    }

    @NonNull
    public static final TripWithDataApi toTripWithDataApi(@NonNull TripWithData delegate, @NonNull String applicationType) {
        v0_2.n(delegate, "<this>");
        v0_2.n(applicationType, "applicationType");

        Trip trip = delegate.trip;
        v0_2.n(trip, "<this>");
        String tripId = trip.id.toString();
        v0_2.m(tripId, "toString(...)");
        SlopeStats slopeStats = trip.slopeStats;
        // Slope times are stored in milliseconds and sent in seconds; 90000 ms becomes 90.0.
        // Without slope stats, both times are 0.0.
        double downhillSeconds = (slopeStats != null ? (double) slopeStats.downhillTime : 0.0) / 1000.0;
        double uphillSeconds = (slopeStats != null ? (double) slopeStats.uphillTime : 0.0) / 1000.0;
        // Missing slope stats produce 0 distances rather than null.
        Float uphillDistanceValue = slopeStats != null ? slopeStats.uphillDistance : 0.0F;
        Float downhillDistanceValue = slopeStats != null ? slopeStats.downhillDistance : 0.0F;
        TripApi tripApi = new TripApi(applicationType, tripId, trip.name, trip.fromWatch,
                TimeConverter.formatDate(trip.modifyTime, false), trip.activityType.getValue(),
                trip.timeElapsed / 1000.0, downhillSeconds, uphillSeconds, trip.restTimeElapsed / 1000.0,
                trip.totalDistance, uphillDistanceValue, downhillDistanceValue, trip.caloriesBurned,
                trip.averageSpeed, trip.maxSpeed, null, null, trip.lowestElevation, trip.highestElevation,
                196608, null);

        // The top-level fields are read back from the TripApi built above rather than from trip,
        // so the result carries the same converted seconds and formatted date.
        String id = tripApi.getId();
        String name = tripApi.getName();
        // A null name is sent as an empty string.
        String tripName = name == null ? "" : name;
        boolean fromWatch = tripApi.getFromWatch();
        String modifyTime = tripApi.getModifyTime();
        String activityType = tripApi.getActivityType();
        double timeElapsed = tripApi.getTimeElapsed();
        double downhillTimeElapsed = tripApi.getDownhillTimeElapsed();
        double uphillTimeElapsed = tripApi.getUphillTimeElapsed();
        double restTimeElapsed = tripApi.getRestTimeElapsed();
        float totalDistance = tripApi.getTotalDistance();
        Float uphillDistance = tripApi.getUphillDistance();
        Float downhillDistance = tripApi.getDownhillDistance();
        Float caloriesBurned = tripApi.getCaloriesBurned();
        Float averageSpeed = tripApi.getAverageSpeed();
        // A null average or maximum speed is sent as 0.
        float averageSpeedValue = averageSpeed != null ? averageSpeed.floatValue() : 0.0F;
        Float maxSpeed = tripApi.getMaxSpeed();
        float maxSpeedValue = maxSpeed != null ? maxSpeed.floatValue() : 0.0F;
        Float lowestElevation = tripApi.getLowestElevation();
        Float highestElevation = tripApi.getHighestElevation();

        List<TripPoint2> tripPoints = delegate.tripPoints;
        v0_2.n(tripPoints, "<this>");
        ArrayList tripPointApis = new ArrayList(s_2.l0(tripPoints, 10));
        for (TripPoint2 point : tripPoints) {
            v0_2.n(point, "<this>");
            Integer quickTripId = null;
            // The long id is narrowed to int, which keeps only the low 32 bits; 4294967297 becomes
            // 1. Point ids and the segment, quick-ride and waypoint ids below are narrowed the
            // same way.
            if (point.quickTripId != null) {
                quickTripId = (int) point.quickTripId.longValue();
            }
            // Point total time goes from milliseconds to seconds, and every point is sent with an
            // empty photo list.
            tripPointApis.add(new TripPointApi((int) point.id, quickTripId,
                    TimeConverter.formatDate(point.timestamp, false), point.totalTime / 1000.0,
                    point.latitude, point.longitude, point.altitude, point.speed, point.distance,
                    EmptyList.INSTANCE, point.horizontalAccuracy, point.verticalAccuracy));
        }
        List<TalvaRia> boatLogs = delegate.boatLogs;
        v0_2.n(boatLogs, "<this>");
        ArrayList talvaRiaApis = new ArrayList(s_2.l0(boatLogs, 10));
        for (TalvaRia talvaRia : boatLogs) {
            v0_2.n(talvaRia, "<this>");
            UUID talvaRiaId = talvaRia.id;
            // The timestamp is sent as epoch milliseconds rather than as a formatted date like the
            // other records.
            long time = talvaRia.timestamp.getTime();
            BoatEngineStatus engineStatus = talvaRia.engineStatus;
            v0_2.n(engineStatus, "<this>");
            BoatEngineStatusApi engineStatusApi = new BoatEngineStatusApi(engineStatus.on, engineStatus.elapsedTime,
                    engineStatus.fuelNotes);
            TalvaRiaWeather weather = talvaRia.weather;
            TalvaRiaWeatherApi weatherApi;
            // Weather is optional per log entry, and a missing one is sent as null.
            if (weather != null) {
                weatherApi = new TalvaRiaWeatherApi(weather.temperature, weather.windSpeed, weather.windDirection,
                        weather.cloudiness, weather.humidity, weather.pressure);
            } else {
                weatherApi = null;
            }
            talvaRiaApis.add(new TalvaRiaApi(talvaRiaId, time, talvaRia.latitude, talvaRia.longitude, talvaRia.notes,
                    talvaRia.heading, talvaRia.elapsedTime, talvaRia.elapsedDistance, engineStatusApi, weatherApi));
        }
        List<Segment> segments = delegate.segments;
        v0_2.n(segments, "<this>");
        ArrayList segmentApis = new ArrayList(s_2.l0(segments, 10));
        int index = 0;
        // Segments are numbered from 1 in list order, so three segments get positions 1, 2 and 3.
        // The negative-index branch can only be reached if the counter wraps past
        // Integer.MAX_VALUE, and it ends in an exception.
        for (Segment segment : segments) {
            int position = index + 1;
            if (index < 0) {
                com.facebook.appevents.i_2.f0();
                throw null;
            }
            v0_2.n(segment, "<this>");
            segmentApis.add(new SegmentApi(position, segment.type.getValue(), (int) segment.startPointId,
                    (int) segment.endPointId));
            index = position;
        }
        List<QuickRide> quickRides = delegate.quickRides;
        v0_2.n(quickRides, "<this>");
        ArrayList quickRideApis = new ArrayList(s_2.l0(quickRides, 10));
        for (QuickRide quickRide : quickRides) {
            v0_2.n(quickRide, "<this>");
            // Quick-ride elapsed time is converted from milliseconds to seconds like the trip's.
            quickRideApis.add(new QuickRideApi((int) quickRide.id, quickRide.timeElapsed / 1000.0,
                    quickRide.distance, quickRide.maxSpeed, quickRide.avgSpeed));
        }
        List<Waypoint> waypoints = delegate.waypoints;
        v0_2.n(waypoints, "<this>");
        ArrayList waypointApis = new ArrayList(s_2.l0(waypoints, 10));
        for (Waypoint waypoint : waypoints) {
            v0_2.n(waypoint, "<this>");
            waypointApis.add(new WaypointApi((int) waypoint.id, waypoint.description, (int) waypoint.tripPointId,
                    TimeConverter.formatDate(waypoint.timestamp, false), waypoint.latitude, waypoint.longitude,
                    waypoint.altitude));
        }

        // The mapped lists take five of the list arguments; the three list arguments after
        // waypoints are always empty here.
        return new TripWithDataApi(
                applicationType,
                id,
                tripName,
                fromWatch,
                modifyTime,
                activityType,
                timeElapsed,
                downhillTimeElapsed,
                uphillTimeElapsed,
                restTimeElapsed,
                totalDistance,
                uphillDistance,
                downhillDistance,
                caloriesBurned,
                averageSpeedValue,
                maxSpeedValue,
                null,
                null,
                lowestElevation,
                highestElevation,
                tripPointApis,
                talvaRiaApis,
                segmentApis,
                quickRideApis,
                waypointApis,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                196608,
                null
        );
    }

    /**
     * Returns null when NetworkUtils.toTrip yields no trip. Otherwise each child list is rebuilt,
     * with a null list in the API treated as empty. Seconds become milliseconds, and dates are
     * parsed, falling back to the current time.
     */
    public static final TripWithData toTripData(final TripWithDataApi api, final int unitType) {
        v0_2.n(api, "<this>");
        String applicationType = api.getApplicationType();
        String id = api.getId();
        String name = api.getName();
        boolean fromWatch = api.getFromWatch();
        String modifyTime = api.getModifyTime();
        String activityType = api.getActivityType();
        double timeElapsed = api.getTimeElapsed();
        double downhillTimeElapsed = api.getDownhillTimeElapsed();
        double uphillTimeElapsed = api.getUphillTimeElapsed();
        double restTimeElapsed = api.getRestTimeElapsed();
        float totalDistance = api.getTotalDistance();
        Float uphillDistance = api.getUphillDistance();
        Float downhillDistance = api.getDownhillDistance();
        Float caloriesBurned = api.getCaloriesBurned();
        Float averageSpeed = api.getAverageSpeed();
        Float maxSpeed = api.getMaxSpeed();
        Float lowestElevation = api.getLowestElevation();
        Float highestElevation = api.getHighestElevation();
        Trip trip = NetworkUtils.toTrip(
                new TripApi(applicationType, id, name, fromWatch, modifyTime, activityType, timeElapsed, downhillTimeElapsed, uphillTimeElapsed, restTimeElapsed, totalDistance, uphillDistance, downhillDistance, caloriesBurned, averageSpeed, maxSpeed, null, null, lowestElevation, highestElevation, 196608, null),
                unitType
        );
        if (trip != null) {
            Object tripFactory = TripWithData.tripFactory;
            List<TripPointApi> tripPointApis = api.getTripPoints();
            List tripPointsResult;
            if (tripPointApis != null) {
                String idString = api.getId();
                v0_2.n(idString, "tripId");
                ArrayList tripPoints = new ArrayList(s_2.l0(tripPointApis, 10));
                for (TripPointApi pointApi : tripPointApis) {
                    v0_2.n(pointApi, "<this>");
                    long pointId = pointApi.getId();
                    UUID uuid;
                    try {
                        // The trip id is parsed once per point. If it is not a valid UUID, each
                        // point gets its own random UUID, so points from one trip then carry
                        // different trip ids.
                        uuid = UUID.fromString(idString);
                    }
                    catch (Exception ex) {
                        uuid = UUID.randomUUID();
                    }
                    Integer quickTripId = pointApi.getQuickTripId();
                    Long quickTripIdValue = quickTripId != null ? Long.valueOf(quickTripId.intValue()) : null;
                    // A timestamp that cannot be parsed becomes the current time rather than
                    // failing the conversion.
                    Date date = TimeConverter.parseDate(pointApi.getTimestamp());
                    if (date == null) {
                        date = new Date();
                    }
                    // Seconds go back to milliseconds, and the cast drops any fraction below one
                    // millisecond; 12.3456 s becomes 12345 ms.
                    long totalTime = (long) (pointApi.getTotalTime() * 1000);
                    double latitude = pointApi.getLatitude();
                    double longitude = pointApi.getLongitude();
                    Float altitudeValue = pointApi.getAltitude();
                    // A null altitude or speed becomes 0.
                    float altitude = altitudeValue != null ? altitudeValue.floatValue() : 0.0f;
                    Float speedValue = pointApi.getSpeed();
                    float speed = speedValue != null ? speedValue.floatValue() : 0.0f;
                    float distance = pointApi.getDistance();
                    List<PhotoApi> photoApis = pointApi.getPhotos();
                    v0_2.n(photoApis, "<this>");
                    ArrayList photos = new ArrayList(s_2.l0(photoApis, 10));
                    int photoIndex = 0;
                    // Photos are numbered from 0 by their position in the list. They carry the
                    // trip id string and the point id from the API.
                    for (PhotoApi photoApi : photoApis) {
                        int nextIndex = photoIndex + 1;
                        if (photoIndex < 0) {
                            com.facebook.appevents.i_2.f0();
                            throw null;
                        }
                        v0_2.n(photoApi, "<this>");
                        String photoId = photoApi.getId();
                        int tripPointId = photoApi.getTripPointId();
                        String photoUrl = photoApi.getPhotoUrl();
                        Long tripPointIdValue = (long) tripPointId;
                        photos.add(new Photo2(photoIndex, photoId, idString, tripPointIdValue, null, photoUrl, true));
                        photoIndex = nextIndex;
                    }
                    Float verticalAccuracy = pointApi.getVerticalAccuracy();
                    Float horizontalAccuracy = pointApi.getHorizontalAccuracy();
                    v0_2.k(uuid);
                    TripPoint2 tripPoint = new TripPoint2(pointId, uuid, quickTripIdValue, date, totalTime, latitude, longitude, altitude, speed, distance, photos, horizontalAccuracy, verticalAccuracy);
                    tripPoints.add(tripPoint);
                }
                // The rebuilt points pass through w_2.i1 with a FieldComparator before being
                // stored; a null result falls back to an empty list.
                tripPointsResult = w_2.i1(new FieldComparator(0x1d), tripPoints);
                if (tripPointsResult == null) {
                    tripPointsResult = EmptyList.INSTANCE;
                }
            } else {
                tripPointsResult = EmptyList.INSTANCE;
            }
            List quickRidesResult;
            List<QuickRideApi> quickRideApis = api.getQuickRides();
            if (quickRideApis != null) {
                String idString2 = api.getId();
                v0_2.n(idString2, "tripId");
                ArrayList quickRides = new ArrayList(s_2.l0(quickRideApis, 10));
                for (QuickRideApi quickRideApi : quickRideApis) {
                    v0_2.n(quickRideApi, "<this>");
                    long quickRideId = quickRideApi.getId();
                    UUID uuid;
                    try {
                        uuid = UUID.fromString(idString2);
                    }
                    catch (Exception ex) {
                        uuid = UUID.randomUUID();
                    }
                    long totalTimeValue = (long) (quickRideApi.getTimeElapsed() * 1000);
                    float distanceValue = quickRideApi.getDistance();
                    float avgSpeed = quickRideApi.getAvgSpeed();
                    float maxSpeed2 = quickRideApi.getMaxSpeed();
                    v0_2.k(uuid);
                    // The constructor receives the maximum speed before the average speed; keep
                    // this order if either argument changes.
                    QuickRide obj = new QuickRide(quickRideId, uuid, totalTimeValue, distanceValue, maxSpeed2, avgSpeed, false);
                    quickRides.add(obj);
                }
                quickRidesResult = quickRides;
            } else {
                quickRidesResult = EmptyList.INSTANCE;
            }
            List<WaypointApi> waypointApis = api.getWaypoints();
            List waypointsResult;
            if (waypointApis != null) {
                String idString3 = api.getId();
                v0_2.n(idString3, "tripId");
                ArrayList waypoints = new ArrayList(s_2.l0(waypointApis, 10));
                for (WaypointApi waypointApi : waypointApis) {
                    v0_2.n(waypointApi, "<this>");
                    long waypointId = waypointApi.getId();
                    UUID uuid;
                    try {
                        uuid = UUID.fromString(idString3);
                    }
                    catch (Exception ex) {
                        uuid = UUID.randomUUID();
                    }
                    v0_2.k(uuid);
                    String description = waypointApi.getDescription();
                    long tripPointId = waypointApi.getTripPointId();
                    // As with points, a waypoint timestamp that cannot be parsed becomes the
                    // current time.
                    Date date = TimeConverter.parseDate(waypointApi.getTimestamp());
                    if (date == null) {
                        date = new Date();
                    }
                    double latitude = waypointApi.getLatitude();
                    double longitude = waypointApi.getLongitude();
                    float altitude = waypointApi.getAltitude();
                    Waypoint obj = new Waypoint(
                            waypointId,
                            uuid,
                            description,
                            tripPointId,
                            date,
                            latitude,
                            longitude,
                            altitude
                    );
                    waypoints.add(obj);
                }
                waypointsResult = waypoints;
            } else {
                waypointsResult = EmptyList.INSTANCE;
            }

            List<SegmentApi> segmentApis = api.getSegments();
            List segmentsResult;
            if (segmentApis != null) {
                ArrayList segments = new ArrayList(s_2.l0(segmentApis, 10));
                for (SegmentApi segmentApi : segmentApis) {
                    v0_2.n(segmentApi, "<this>");
                    SegmentType type;
                    try {
                        // The API type string is looked up by enum name. A name that does not
                        // match, or a null type, falls back to DOWNHILL instead of failing. The
                        // segment's position is not read back.
                        type = SegmentType.valueOf(segmentApi.getType());
                    }
                    catch (Exception ex2) {
                        type = SegmentType.DOWNHILL;
                    }
                    long startPoint = segmentApi.getStartPointId();
                    long endPoint = segmentApi.getEndPointId();
                    Segment obj2 = new Segment(type, startPoint, endPoint);
                    segments.add(obj2);
                }
                segmentsResult = segments;
            }
            else {
                segmentsResult = EmptyList.INSTANCE;
            }
            List<TalvaRiaApi> talvaRiaApis = api.getBoatLogs();
            List talvaRiaResult;
            if (talvaRiaApis != null) {
                // Unlike the other lists, there is no random-UUID fallback here: a malformed trip
                // id throws IllegalArgumentException out of this method when boat logs are
                // present.
                UUID tripUuid = UUID.fromString(api.getId());
                v0_2.m(tripUuid, "fromString(...)");
                ArrayList boatLogs = new ArrayList(s_2.l0(talvaRiaApis, 10));
                for (TalvaRiaApi talvaRiaApi : talvaRiaApis) {
                    v0_2.n(talvaRiaApi, "<this>");
                    UUID talvaRiaId = talvaRiaApi.getId();
                    long timestampValue = talvaRiaApi.getTimestamp();
                    // Epoch milliseconds from the API become a Date directly, mirroring getTime()
                    // in toTripWithDataApi.
                    Date date = new Date(timestampValue);
                    double latitude = talvaRiaApi.getLatitude();
                    double longitude = talvaRiaApi.getLongitude();
                    String notes = talvaRiaApi.getNotes();
                    Float heading = talvaRiaApi.getHeading();
                    long elapsedTime = talvaRiaApi.getElapsedTime();
                    float elapsedDistance = talvaRiaApi.getElapsedDistance();
                    BoatEngineStatusApi engineStatusApi = talvaRiaApi.getEngineStatus();
                    v0_2.n(engineStatusApi, "<this>");
                    BoatEngineStatus engineStatus = new BoatEngineStatus(engineStatusApi.isOn(), engineStatusApi.getElapsedTime(), engineStatusApi.getFuelNotes());
                    TalvaRiaWeatherApi weatherApi = talvaRiaApi.getWeather();
                    TalvaRiaWeather weather;
                    if (weatherApi != null) {
                        float temperature = weatherApi.getTemperature();
                        Float windSpeed = weatherApi.getWindSpeed();
                        Float windDirection = weatherApi.getWindDirection();
                        Float cloudiness = weatherApi.getCloudiness();
                        Float humidity = weatherApi.getHumidity();
                        Float pressure = weatherApi.getPressure();
                        weather = new TalvaRiaWeather(temperature, windSpeed, windDirection, cloudiness, humidity, pressure);
                    }
                    else {
                        weather = null;
                    }
                    TalvaRia obj3 = new TalvaRia(talvaRiaId, tripUuid, date, latitude, longitude, notes, heading, elapsedTime, elapsedDistance, engineStatus, weather);
                    boatLogs.add(obj3);
                }
                talvaRiaResult = boatLogs;
            }
            else {
                talvaRiaResult = EmptyList.INSTANCE;
            }

            // The trip and its five rebuilt lists are assembled; every list is non-null because
            // each missing one was replaced by an empty list.
            return new TripWithData(trip, tripPointsResult, quickRidesResult, waypointsResult, segmentsResult, talvaRiaResult);
        }
        else {
            return null;
        }
    }

    @NonNull
    public static final TalvaRiaListUi toTalvaRiaUi(@NonNull TalvaRia delegate, @NonNull Display formatter) {
        v0_2.n(delegate, "<this>");
        v0_2.n(formatter, "display");

        UUID id = delegate.id;
        long time = delegate.timestamp.getTime();
        UnitFormatter unitFormatter = (UnitFormatter) formatter;
        String date = unitFormatter.formatDate(time);
        String notes = delegate.notes;
        BoatEngineStatus engineStatus = delegate.engineStatus;
        boolean isOn = engineStatus.on;
        String elapsed = unitFormatter.formatDuration(engineStatus.elapsedTime);

        return new TalvaRiaListUi(id, date, notes, isOn, elapsed);
    }
}
