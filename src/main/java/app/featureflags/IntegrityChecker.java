/*
 * Provides four shared instances of a class that implements several callback interfaces, plus a
 * text check backed by a prediction model. isIntegrityFlagged sends the text with a 30-slot
 * feature row, all 0.0, to the MTML_INTEGRITY_DETECT task. It reports true for any label other
 * than "none" and false whenever prediction fails.
 */
package app.featureflags;

import androidx.window.core.g_2;

import com.facebook.appevents.ml.ModelManager$Task;
import com.google.android.gms.internal.wearable.v0_2;

import kotlin.coroutines.h_2;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.l_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import m6.f_2;

import wh.v_2;

public final class IntegrityChecker implements h_2, g_2, z5.a_2, zi.a_2, m_2 {
    public static final IntegrityChecker INSTANCE;
    public static final IntegrityChecker instanceD;
    public static final IntegrityChecker instanceE;
    public static final IntegrityChecker instanceF;
    /**
     * Neither static flag is read or written by the methods shown in this class.
     */
    public static boolean flagged;
    public static boolean initialized;

    static {
        INSTANCE = new IntegrityChecker();
        instanceD = new IntegrityChecker();
        instanceE = new IntegrityChecker();
        instanceF = new IntegrityChecker();
    }

    /**
     * Returns the iterable obtained from the descriptor's a().h().
     */
    @Override
    public Iterable b(Object obj) {
        kotlin.reflect.jvm.internal.impl.descriptors.c_2 descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.c_2) obj;
        v_2[] properties = l_2.i;
        return (Iterable) descriptor.a().h();
    }

    // True when the integrity model labels the text as anything other than "none".
    public boolean isIntegrityFlagged(String input) {
        if (v6.a_2.b(this)) {
            return false;
        }
        String prediction = null;
        try {
            if (!v6.a_2.b(this)) {
                try {
                    // Every slot stays 0.0, so only the input string differs between calls; with a
                    // one-row batch, only predictions[0] is read.
                    float[] features = new float[30];
                    for (int i = 0; i < 30; i++) {
                        features[i] = 0.0f;
                    }
                    f_2 predictor = f_2.a;
                    String[] predictions = f_2.f(ModelManager$Task.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{input});
                    // A null array and a null first entry both become "none", which gives false; a
                    // result of ["other"] gives true.
                    if (predictions != null) {
                        prediction = predictions[0];
                        if (prediction == null) {
                            prediction = "none";
                        }
                    } else {
                        prediction = "none";
                    }
                } catch (Throwable e) {
                    v6.a_2.a(this, e);
                    return false;
                }
            }
            // Reached with prediction still null only when the prediction block was skipped, and in
            // that case the result comes from comparing "none" against null rather than against a label.
            return !v0_2.d("none", prediction);
        } catch (Throwable reportError) {
            v6.a_2.a(this, reportError);
            return false;
        }
    }
}
