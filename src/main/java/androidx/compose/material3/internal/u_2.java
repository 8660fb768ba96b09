/*
 * Adapts one upstream flow, or an array of flows, into a single Flow whose collect behaviour is
 * picked by an integer mode fixed at construction. For modes 0–2 and 4–7 the upstream is collected
 * through a wrapper collector built from the downstream collector and the extra object. Modes 3,
 * 8, 9, 10 and every other value instead hand l_2.a the flow array, an array factory, a transform
 * built from the extra object, and the downstream collector. The extra object's required type
 * depends on the mode, so mode, upstream and extra must be chosen together.
 */
package androidx.compose.material3.internal;

import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel;
import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel$special$$inlined$combine$1$3;
import com.quanoria.android.apps.settings.additionalsensors.AdditionalDevicesViewModel;
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel;
import com.quanoria.android.barometer.talvaria.BoatLogsListViewModel;
import com.alnebex.featurelogin.LoginViewModelKt$accountUiStateStream$$inlined$combine$1$2;
import com.alnebex.featurelogin.LoginViewModelKt$accountUiStateStream$$inlined$combine$1$3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$3$2;
import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.internal.l_2;

public final class u_2 implements Flow {
    /**
     * Selects the collect branch; every value other than 0 through 10 takes the default branch.
     */
    public final int a;
    /**
     * Must be a single Flow in modes 0–2 and 4–7 and a Flow array otherwise; the wrong shape fails
     * with ClassCastException only when collect runs, not at construction.
     */
    public final Object b;
    /**
     * Passed into the wrapper collector or transform; its required type differs per mode, for
     * example a v_2 in mode 0 and a ph.r_2 in the default branch.
     */
    public final Object c;

    public u_2(int mode, Object upstream, Object extra) {
        this.a = mode;
        this.b = upstream;
        this.c = extra;
    }

    // Each mode collects the upstream flow(s) through its own collector or combine transform.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Cases 9, 10 and the default pass this as the array-factory argument, while cases 3 and 8
        // build their own factory from the flow array.
        e0_2 empty = e0_2.a;
        Object unit = gh.t_2.a;
        int mode = this.a;
        Object extra = this.c;
        Object upstream = this.b;
        switch (mode) {
            case 0: {
                // The downstream collector is not handed to the upstream directly; it is wrapped
                // together with the extra object, and the upstream collects into that wrapper.
                Object result = ((Flow) upstream).collect(new t_2(collector, (v_2) extra), continuation);
                // A suspension marker is passed back unchanged so the caller suspends; any other
                // completion value is replaced by the value held in unit, so callers never receive
                // the upstream's own result.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = ((Flow) upstream).collect(new androidx.slidingpanelayout.widget.b_2(collector, (androidx.slidingpanelayout.widget.c_2) extra), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = ((Flow) upstream).collect(new com.quanoria.android.apps.base.ui.lib.android.util.MappingCollector(collector, (ph.k_2) extra), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Flow[] flows = (Flow[]) upstream;
                // Both the array factory and the transform are built here, the factory from the
                // same array that is passed as the first argument.
                Object result = l_2.a(
                        flows,
                        new com.quanoria.android.apps.ongoingtrip.FlowArrayFactory(flows, 0),
                        new OngoingTripViewModel$special$$inlined$combine$1$3(null, (OngoingTripViewModel) extra),
                        collector,
                        continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = ((Flow) upstream).collect(new com.quanoria.android.apps.settings.additionalsensors.DeviceNameCollector(collector, (AdditionalDevicesViewModel) extra), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                Object result = ((Flow) upstream).collect(new com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedStateCollector(collector, (CadenceAndSpeedViewModel) extra), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = ((Flow) upstream).collect(new com.quanoria.android.barometer.talvaria.TalvaRiaSummaryCollector(collector, (BoatLogsListViewModel) extra), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                Object result = ((Flow) upstream).collect(new com.google.firebase.sessions.x_2(collector, (com.google.firebase.sessions.y_2) extra), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                Flow[] flows = (Flow[]) upstream;
                Object result = l_2.a(
                        flows,
                        new LoginViewModelKt$accountUiStateStream$$inlined$combine$1$2(flows),
                        new LoginViewModelKt$accountUiStateStream$$inlined$combine$1$3(null, (com.tallelix.coreui.Display) extra),
                        collector,
                        continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // These three cases differ only in the transform class and the extra object's type:
            // ph.p_2 here, ph.q_2 in case 10 and ph.r_2 in the default.
            case 9: {
                Object result = l_2.a(
                        (Flow[]) upstream,
                        empty,
                        new FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2(null, (ph.p_2) extra),
                        collector,
                        continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10: {
                Object result = l_2.a(
                        (Flow[]) upstream,
                        empty,
                        new FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2(null, (ph.q_2) extra),
                        collector,
                        continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // An out-of-range mode such as 12 or -1 is not rejected; it runs this branch and fails
            // only if upstream or extra has the wrong type.
            default: {
                Object result = l_2.a(
                        (Flow[]) upstream,
                        empty,
                        new FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$3$2(null, (ph.r_2) extra),
                        collector,
                        continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
