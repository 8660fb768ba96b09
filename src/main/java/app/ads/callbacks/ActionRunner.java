/*
 * Runs one of several deferred actions chosen by kind, using the two captured objects first and
 * second, whose types depend on that kind. Kinds 0 and 1 hand an ad controller's result to a
 * completion callback. Kind 2 logs an event and then shows the premium invitation. Kinds 3 to 5
 * build serialization descriptors or name maps. The caller must pair each kind with matching
 * objects, because every branch casts them directly and a mismatch throws ClassCastException.
 */
package app.ads.callbacks;

import androidx.fragment.app.h0_2;

import com.facebook.internal.m0_2;
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdController;
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedController;
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl;
import com.quanoria.android.apps.firebase.manager.lib.android.EventTracker;
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import gh.t_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.e0_2;

import oj.g_2;
import oj.l_2;
import oj.n_2;

import ph.k_2;

import qj.v_2;
import qj.w_2;

import rj.s_2;

public final class ActionRunner implements ph.a_2 {

    /**
     * Selects the switch branch in invoke; it also fixes which concrete types first and second
     * must have.
     */
    public final int kind;

    public final Object first;
    public final Object second;

    public ActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        t_2 unit = t_2.a;
        Object it = this.second;
        Object obj = this.first;
        switch (this.kind) {
            case 0:
                // For kind 0, first is the completion callback and second is the rewarded
                // interstitial controller whose result it receives.
                k_2 completion = (k_2) obj;
                RewardedInterstitialAdController this$0 = (RewardedInterstitialAdController) it;
                v0_2.n(completion, "$completion");
                v0_2.n(this$0, "this$0");
                completion.invoke(this$0.result());
                return unit;

            case 1:
                // Kind 1 works like kind 0, but the controller is a RewardedController.
                k_2 completion2 = (k_2) obj;
                RewardedController this$02 = (RewardedController) it;
                v0_2.n(completion2, "$completion");
                v0_2.n(this$02, "this$0");
                completion2.invoke(this$02.result());
                return unit;

            case 2:
                BillingControllerImpl this$04 = (BillingControllerImpl) obj;
                h0_2 activity = (h0_2) it;
                v0_2.n(this$04, "this$0");
                v0_2.n(activity, "$activity");
                // The "ShowPremiumInvitation" event is logged before the invitation appears, so
                // the event is recorded even if showing the invitation fails.
                FirebaseManager.Companion.getClass();
                rk.a_2.j0(EventTracker.instance, "ShowPremiumInvitation");
                // The invitation is shown with the "AppStart" source and false as its last
                // argument.
                this$04.invitationHolder.showInvitation("AppStart", activity, false);
                return unit;

            case 3:
                w_2 serializer = (w_2) obj;
                String serialName = (String) it;
                v0_2.n(serializer, "this$0");
                v0_2.n(serialName, "$serialName");
                // An existing descriptor held in d is returned as is, and only a null d leads to
                // building one from the enum constants in c.
                g_2 descriptor = (g_2) (Object) serializer.d;
                if (descriptor == null) {
                    Enum[] values = (Enum[]) serializer.c;
                    // Sized by the number of constants and filled in declaration order, so an enum
                    // with three constants gives three elements whose names come from name().
                    v_2 descriptor_0 = new v_2(serialName, values.length);
                    descriptor = descriptor_0;
                    for (Enum value : values) {
                        descriptor_0.j(value.name(), false);
                    }
                }
                return descriptor;

            case 4:
                String serialName2 = (String) obj;
                w_2 this$03 = (w_2) it;
                v0_2.n(serialName2, "$serialName");
                v0_2.n(this$03, "this$0");
                // Builds a descriptor named serialName with no element descriptors and a builder
                // block that captures the serializer.
                return m0_2.g(serialName2, n_2.d, new g_2[0], new k7.a_2(this$03, 21));

            case 5:
                g_2 descriptor2 = (g_2) obj;
                rj.b_2 json = (rj.b_2) it;
                v0_2.n(descriptor2, "$descriptor");
                v0_2.n(json, "$this_deserializationNamesMap");
                LinkedHashMap map = new LinkedHashMap<>();
                Map result = map;
                // Names are lowercased only when the json setting m is on and the descriptor's
                // kind equals l_2.a.
                boolean lowerCase = json.a.m && v0_2.d(descriptor2.getKind(), l_2.a);
                ac.g_2.r(descriptor2, json);
                int count = descriptor2.e();
                // Each element index gets its alternative names and, when lowercasing, its own
                // lowercased name, all mapped back to that index through ac.g_2.b.
                for (int index = 0; index < count; index++) {
                    Iterable annotations = (Iterable) descriptor2.g(index);
                    ArrayList names = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof s_2) {
                            names.add(annotation);
                        }
                    }
                    // Only the first collected s_2 annotation on an element is consulted.
                    s_2 jsonNames = (s_2) kotlin.collections.w_2.f1(names);
                    if (jsonNames != null) {
                        String[] alternatives = jsonNames.names();
                        if (alternatives != null) {
                            for (String alternative : alternatives) {
                                if (lowerCase) {
                                    // Locale.ROOT keeps the result the same on every device
                                    // locale, so a Turkish locale does not turn "ID" into a
                                    // dotless form.
                                    alternative = alternative.toLowerCase(Locale.ROOT);
                                    v0_2.m(alternative, "toLowerCase(...)");
                                }
                                ac.g_2.b(map, descriptor2, alternative, index);
                            }
                        }
                    }
                    String lowered;
                    if (lowerCase) {
                        // For example, with lowercasing on, an element "userName" at index 1 adds
                        // "username" to the map under 1.
                        lowered = descriptor2.f(index).toLowerCase(Locale.ROOT);
                        v0_2.m(lowered, "toLowerCase(...)");
                    } else {
                        lowered = null;
                    }
                    if (lowered != null) {
                        ac.g_2.b(map, descriptor2, lowered, index);
                    }
                }
                // When no names were added, e0_2.N() is returned in place of the empty
                // LinkedHashMap.
                return result.isEmpty() ? e0_2.N() : result;

            default:
                g_2 descriptor_1 = (g_2) obj;
                t1_2.w(it);
                v0_2.n(descriptor_1, "$this_serializationNamesIndices");
                v0_2.n(null, "$strategy");
                throw null;
        }
    }
}
