/*
 * One class plays many unrelated roles. The int a, set by the constructor, names the role, and b
 * holds the object that role works on: a CSV config, UPC-A encoder, list, JSON encoder config,
 * settings file, ad holder or SDK instance. Each method casts b to the type its role needs, so
 * calling a method on an instance built for another role breaks at the cast or on a null b. Only
 * h, onAdClicked, onAdDismissed and onAdShowed branch on a themselves.
 */
package com.github.doyaaaaaken.kotlincsv.client;

import aderrors.MediationAdError;

import analytics.ConnectorEventLogger;
import analytics.EventLogger;

import analyticsevents.EventBundleHandler;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.core.view.a1;
import androidx.navigation.t_2;

import barcode.Ean13Encoder;

import bitmatrix.BarcodeMatrix;

import callbacks.CompletionCallback;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.internal.c0_2;
import com.facebook.internal.m0_2;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.internal.consent_sdk.e0_2;
import com.google.android.gms.internal.consent_sdk.f0_2;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.consent_sdk.r0_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.zxing.BarcodeFormat;

import csvconfig.CsvWriteConfig;

import eventlisteners.MeasurementEventListener;

import filestore.CrashFileStore;

import app.support2.AppHelpers;

import ioutil.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonObjectEncoder;

import mediation.AdEventCallback;

import okhttp3.t0_2;

import org.json.JSONObject;

import pangle.PangleInterstitialHolder;
import pangle.PangleRewardedHolder;

import retrofit2.e_2;
import retrofit2.j_2;
import retrofit2.v_2;

import status.StatusDispatcher;

import statusevents.StatusListener;

import tasks.ContinuationStep;
import tasks.PendingTask;

import viewcommands.ViewCommand;

public final class c_2 implements PAGInterstitialAdInteractionListener, PAGRewardedAdInteractionListener, StatusListener, p0_2, ViewCommand, EventBundleHandler, ContinuationStep, com.google.zxing.b_2, e_2, j_2 {
    // Selects which role this instance plays; b holds the object that role works on.
    public int a;
    public Object b;

    /**
     * Kind 22 gets a fresh Ean13Encoder for c. Kind 5 sets b to null, and any other kind leaves b
     * at its default of null. The second argument is ignored.
     */
    public c_2(int kind, int unused) {
        a = kind;
        if (kind != 5) {
            if (kind != 22) {
                return;
            }
            b = new Ean13Encoder(0);
            return;
        }
        b = null;
    }

    /**
     * Opens file with append set to false, so its old contents are gone as soon as the stream
     * exists. The stream is wrapped in a UTF-8 writer and a PrintWriter. The owner must hold a
     * CsvWriteConfig in b.
     */
    public static CsvFileWriter n(c_2 owner, File file) throws FileNotFoundException, UnsupportedEncodingException {
        final FileOutputStream fileOutputStream = new FileOutputStream(file, false);
        final CsvWriteConfig context = (CsvWriteConfig) owner.b;
        // getClass throws NullPointerException when b is null, and that happens after the file has
        // already been truncated.
        context.getClass();
        final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
        final CsvWriteConfig context2 = (CsvWriteConfig) owner.b;
        final PrintWriter writer = new PrintWriter(outputStreamWriter);
        return new CsvFileWriter(context2, writer);
    }

    @Override
    public final boolean a(View view) {
        int toLeft = 0;
        // When the behavior's v rejects the view, nothing is moved and false is returned.
        if (((SwipeDismissBehavior) this.b).v(view)) {
            boolean isRtl;
            WeakHashMap viewMap = a1.a;
            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int swipeDirection = ((SwipeDismissBehavior) this.b).d;
            // The view slides left when the swipe direction d is 0 in a right-to-left layout, or 1
            // in a left-to-right layout.
            if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) {
                toLeft = 1;
            }
            // The view is shifted a full width off its edge and made invisible. For example, width
            // 300 with d 0 in a left-to-right layout moves it by +300.
            int width = view.getWidth();
            if (toLeft != 0) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.b).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final Type b() {
        return (Type) this.b;
    }

    @Override
    public final BarcodeMatrix c(String contents, BarcodeFormat format, int width, int height, Map hints) {
        // UPC-A is EAN-13 with a leading zero, so a 12-digit code such as 012345678905 becomes
        // 0012345678905 for the EAN-13 encoder in b. Any other format is rejected.
        if (format == BarcodeFormat.UPC_A) return ((Ean13Encoder) this.b).c("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }

    @Override
    public final Object convert(Object body) {
        t0_2 responseBody = (t0_2) body;
        // A null result from the converter in b becomes Optional.empty instead of a null return.
        return Optional.ofNullable(((j_2) this.b).convert(responseBody));
    }

    /**
     * d and e forward unchanged to the StatusDispatcher in b.
     */
    @Override
    public final void d(int state) {
        ((StatusDispatcher) this.b).d(state);
    }

    @Override
    public final void e() {
        ((StatusDispatcher) this.b).e();
    }

    /**
     * Forwards the bundle to the ConnectorEventLogger with fixed origin and event-name strings.
     */
    @Override
    public final void f(Bundle bundle) {
        ((ConnectorEventLogger) (EventLogger) this.b).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final Object g(v_2 call) {
        // The call goes to call.j with a CompletionCallback that holds this instance and the g_2
        // object. That object is returned at once, without waiting for the call.
        final retrofit2.g_2 future = new retrofit2.g_2(call);
        call.j(new CompletionCallback(0, this, future));
        return future;
    }

    @Override
    public final Object h() {
        // Kind 9 builds a p_2 from b. Every other kind treats b as a t4_2 loader and reads
        // key/value rows from its content provider, falling back to an empty map on each failure.
        switch (this.a) {
            case 9: {
                e0_2 dependency = f0_2.b;
                t_2.F(dependency);
                return new p_2((r0_2) this.b, dependency);
            }
            default: {
                t4_2 loader = (t4_2) this.b;
                ContentProviderClient client = loader.a.acquireUnstableContentProviderClient(loader.b);
                if (client == null) {
                    Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
                    return Collections.emptyMap();
                }
                // try-with-resources closes the cursor before the finally block releases the
                // client, and it skips closing when the cursor is null.
                try (Cursor cursor = client.query(loader.b, t4_2.i, null, null, null)) {
                    if (cursor == null) {
                        Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                        return Collections.emptyMap();
                    }
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map values;
                    // Up to 256 rows go into an androidx.collection.f_2 sized to count. Larger
                    // results use a HashMap with load factor 1.0, whose power-of-two table holds
                    // every row without resizing; for example, 300 rows get 512 slots with a
                    // threshold of 512.
                    if (count <= 256) {
                        values = new androidx.collection.f_2(count);
                    } else {
                        values = new HashMap<>(count, 1.0f);
                    }
                    while (cursor.moveToNext()) {
                        // Column 0 is the key and column 1 the value. A repeated key keeps the
                        // last row's value.
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                    // If the loop stopped before passing the last row, the read was cut short, so
                    // the partial map is discarded.
                    if (!cursor.isAfterLast()) {
                        Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                        return Collections.emptyMap();
                    }
                    return values;
                } catch (RemoteException e) {
                    Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
                    return Collections.emptyMap();
                } finally {
                    // Runs on every path after the client was acquired, including the early
                    // empty-map returns.
                    client.release();
                }
            }
        }
    }

    @Override
    public final PendingTask i(Object value) {
        // The argument is ignored, and m0_2.D always receives Boolean.TRUE.
        value = Boolean.TRUE;
        return m0_2.D(value);
    }

    /**
     * j, k, q and r work on an ArrayList in b, such as the one the capacity constructor creates.
     */
    public final void j(Object object) {
        ((ArrayList) this.b).add(object);
    }

    /**
     * Appends the elements of an array, collection, iterable or iterator in order. A null argument
     * or an empty array adds nothing.
     */
    public final void k(Object object) {
        if (object == null) return;
        if (object instanceof Object[]) {
            Object[] array = (Object[]) object;
            if (array.length <= 0) return;
            ArrayList list = (ArrayList) this.b;
            list.ensureCapacity(list.size() + array.length);
            Collections.addAll((ArrayList) this.b, array);
            return;
        }
        // Collection is tested before Iterable because every Collection is also Iterable, and
        // addAll adds its elements in one step.
        if (object instanceof Collection) {
            ((ArrayList) this.b).addAll((Collection) object);
            return;
        }
        if (object instanceof Iterable) {
            for (Object element : (Iterable) object) {
                ((ArrayList) this.b).add(element);
            }
            return;
        }
        // The iterator is drained, so the caller's iterator is exhausted afterwards.
        if (object instanceof Iterator) {
            Iterator iterator = (Iterator) object;
            while (iterator.hasNext()) {
                ((ArrayList) this.b).add(iterator.next());
            }
            return;
        }
        // Any other type is rejected, including primitive arrays such as int[], which are not
        // Object[].
        throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(object.getClass()));
    }

    /**
     * An IOException from m is swallowed, leaving whatever text was written before it.
     */
    public final String l(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            this.m(object, stringWriter);
        }
        catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Builds a fresh encoder from the JsonEncoderConfig in b for each call. complete runs before
     * the flush so that everything it writes reaches writer.
     */
    public final void m(Object object, Writer writer) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) this.b;
        JsonObjectEncoder encoder = new JsonObjectEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        encoder.add(object);
        encoder.complete();
        encoder.jsonWriter.flush();
    }

    /**
     * Returns null when the settings file in b is missing. It also returns null when reading or
     * parsing fails, because settings stays null after the caught exception.
     */
    public final JSONObject o() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so each message is logged only when that
        // level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.b;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream(file);
            settings = new JSONObject(StreamUtils.streamToString(stream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Also runs on the early return for a missing file, with stream still null.
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    @Override
    public final void onAdClicked() {
        // Kind 2 means b is a PangleInterstitialHolder, and any other kind is treated as a
        // PangleRewardedHolder. An event is dropped when the holder has no callback.
        switch (this.a) {
            case 2: {
                AdEventCallback callback = ((PangleInterstitialHolder) this.b).callback;
                if (callback != null) {
                    callback.reportAdClicked();
                }
                return;
            }
            default: {
                AdEventCallback callback = ((PangleRewardedHolder) this.b).callback;
                if (callback != null) {
                    callback.reportAdClicked();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.a) {
            case 2: {
                AdEventCallback callback = ((PangleInterstitialHolder) this.b).callback;
                if (callback != null) {
                    callback.onAdClosed();
                }
                return;
            }
            default: {
                AdEventCallback callback = ((PangleRewardedHolder) this.b).callback;
                if (callback != null) {
                    callback.onAdClosed();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdShowed() {
        switch (this.a) {
            case 2: {
                AdEventCallback callback = ((PangleInterstitialHolder) this.b).callback;
                if (callback != null) {
                    // Opened is reported before the impression.
                    callback.onAdOpened();
                    ((PangleInterstitialHolder) this.b).callback.reportAdImpression();
                }
                return;
            }
            default: {
                AdEventCallback callback = ((PangleRewardedHolder) this.b).callback;
                if (callback != null) {
                    callback.onAdOpened();
                    ((PangleRewardedHolder) this.b).callback.reportAdImpression();
                }
                return;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        // The c0_2 wrapper is created even when there is no callback to receive it.
        c0_2 rewardItem = new c0_2(6, this, pAGRewardItem);
        if (((PangleRewardedHolder) this.b).callback == null)
            return;
        ((PangleRewardedHolder) this.b).callback.onUserEarnedReward(rewardItem);
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String message) {
        // The failure is only logged at debug level under the adapter tag, and no callback is
        // told.
        MediationAdError adError = AppHelpers.createPangleSdkError(code, String.format("Failed to reward user: %s", message));
        Log.d(PangleMediationAdapter.TAG, adError.toString());
    }

    /**
     * Registers listener with the j1_2 in b, at most once per equal listener.
     */
    public final void p(MeasurementEventListener listener) {
        j1_2 sdk = (j1_2) this.b;
        h1_2 wrapper;
        // The duplicate check and the add share one lock on sdk.e, so two threads cannot both add
        // an equal listener.
        synchronized (sdk.e) {
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new h1_2(listener);
            sdk.e.add(new Pair(listener, wrapper));
        }
        // Outside the lock, direct registration is tried when sdk.i exists. If sdk.i is null or
        // throws one of the listed exceptions, a k1_2 task for the wrapper goes to sdk.f instead.
        // The wrapper stays in sdk.e either way.
        if (sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException
                    | NetworkOnMainThreadException | NullPointerException | SecurityException
                    | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.f(new k1_2(sdk, wrapper, 2));
    }

    public final int q() {
        return ((ArrayList) this.b).size();
    }

    public final Object[] r(Object[] objectArray) {
        // objectArray is filled if it is large enough; otherwise a new array of its runtime type
        // is returned.
        return ((ArrayList) this.b).toArray(objectArray);
    }

    /**
     * Same as the (target, kind) constructor with the arguments swapped.
     */
    public c_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    /**
     * Kind 8 ignores its argument and leaves b null.
     */
    public c_2(Object unused) {
        a = 8;
    }

    public c_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    /**
     * Kind 24 starts an empty ArrayList with the given initial capacity for the list methods.
     */
    public c_2(int capacity) {
        a = 24;
        b = new ArrayList<>(capacity);
    }

    /**
     * Kind 0 holds the CSV config that n reads.
     */
    public c_2(CsvWriteConfig config) {
        a = 0;
        this.b = config;
    }

    /**
     * Kind 20 holds the settings file under fileStore.filesDir that o reads.
     */
    public c_2(CrashFileStore fileStore) {
        a = 20;
        b = new File((File) fileStore.filesDir, "com.crashlytics.settings.json");
    }

    public c_2(kotlin.text.h_2 target) {
        a = 25;
        this.b = target;
    }

    public c_2() {
        // Kind 16 with the ComponentDiscoveryService class as target.
        this(ComponentDiscoveryService.class, 16);
    }

    public c_2(Field field, int unused) {
        this(field);
    }

    public c_2(Field field) {
        a = 15;
        this.b = field;
        // Done once here so that later reflective access through this field is not refused by Java
        // access checks.
        field.setAccessible(true);
    }

    public c_2(SwipeDismissBehavior behavior) {
        a = 14;
        behavior.getClass();
        // Kind 14 sets the behavior's f to 0.1 and g to 0.6, both clamped to [0, 1] and so
        // unchanged, and sets d to 0.
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }
}
