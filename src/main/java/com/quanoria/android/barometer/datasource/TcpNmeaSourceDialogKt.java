/*
 * Shows a dialog for choosing and watching a TCP NMEA data source, with a body that changes with
 * the connection status. TcpNmeaSourceDialog gets a TcpNmeaViewModel, either passed in or built
 * from the current lifecycle owner. It turns the model's connection status into state and passes
 * it to TcpNmeaSourceDialogContent inside the dialog. TcpDialogContent picks one of four bodies
 * for NotConnected, Connecting, Connected or ConnectionError and forwards the caller's flags to
 * it. Each body builds an outer column, an inner column of texts or fields, and a row of buttons,
 * with each click callback kept in a stored object. Every method packs per-argument flags into
 * three-bit slots of an int and finally gives the scope from t() an object holding its arguments.
 */
package com.quanoria.android.barometer.datasource;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.text.t_2;
import androidx.compose.material3.d_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.f2_2;
import androidx.compose.material3.m1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.ui.graphics.vector.c0_2;

import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import af.EmptySlot;
import jg.StringRes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import rk.NodeUpdates;
import u3.CreationExtras;
import wg.ViewModelFactory;

/**
 * Only holds static methods; being abstract, the class itself cannot be instantiated. Argument
 * flags in changed use three bits per parameter, starting at bit 1: slot 1 is mask 14, slot 2 is
 * 112, slot 3 is 896, slot 4 is 7168, slot 5 is 57344. In defaults, bit k set means argument k was
 * not supplied.
 */
public abstract class TcpNmeaSourceDialogKt {
    /**
     * Slots of changed here are connectionStatus 14, onConnect 112, onDisconnect 896, onDismiss
     * 7168 and modifier 57344. It computes no dirty value and has no skip test; it only moves the
     * caller's slots into the positions each body expects and passes null as the body's modifier.
     */
    public static final void TcpDialogContent(TcpConnectionStatus connectionStatus, Function2 onConnect,
            Function0 onDisconnect, Function0 onDismiss, androidx.compose.ui.o_2 modifier, k_2 composer, int changed,
            int defaults) {
        v0_2.n(connectionStatus, "connectionStatus");
        v0_2.n(onConnect, "onConnect");
        v0_2.n(onDisconnect, "onDisconnect");
        v0_2.n(onDismiss, "onDismiss");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-2048568153);
        // Bit 16 of defaults is the fifth argument, modifier; when set, androidx.compose.ui.l_2.c
        // replaces it. The result only reaches the object stored on the scope at the end.
        androidx.compose.ui.o_2 modifierOrDefault = (defaults & 16) != 0 ? androidx.compose.ui.l_2.c : modifier;
        // Shows the content matching the current connection state
        if (connectionStatus instanceof TcpConnectionStatus.NotConnected) {
            // Each branch, including the final else, calls V with its own key and then r(false),
            // so every status makes the same pair of calls around its body.
            composerImpl.V(-1126317798);
            // The onDismiss slot (mask 7168) is shifted right by 9 into slot 1, where
            // TcpDialogContentNotConnected keeps onDismiss; onConnect is already in slot 2.
            // Example: changed = 2048 gives (2048 >> 9) & 14 = 4. The 4 in defaults marks that
            // body's third argument, modifier, as absent.
            TcpDialogContentNotConnected(((changed >> 9) & 14) | (changed & 112), 4, composerImpl, null, onDismiss,
                    onConnect);
            composerImpl.r(false);
        } else if (connectionStatus instanceof TcpConnectionStatus.Connecting) {
            composerImpl.V(-1126130589);
            // Only onDismiss has a slot in this body, so (changed >> 9) & 14 puts it in slot 1;
            // defaults 2 marks the modifier, the body's second argument, as absent.
            TcpDialogContentConnecting(onDismiss, null, composerImpl, (changed >> 9) & 14, 2);
            composerImpl.r(false);
        } else if (connectionStatus instanceof TcpConnectionStatus.Connected) {
            composerImpl.V(-1125978472);
            // Address and port come from the Connected status's config, and the port number
            // becomes text through String.valueOf. Slots 1 and 2 are passed as zero, so the body
            // compares those strings itself. onDisconnect (896) and onDismiss (7168) keep the
            // third and fourth slots, which match that body's parameter order. 16 marks the fifth
            // argument, modifier, as absent.
            TcpDialogContentConnected(((TcpConnectionStatus.Connected) connectionStatus).getConfig().getIpAddress(), String.valueOf(((TcpConnectionStatus.Connected) connectionStatus).getConfig().getPort()), onDisconnect, onDismiss, null, composerImpl, (changed & 896) | (changed & 7168), 16);
            composerImpl.r(false);
        } else if (connectionStatus instanceof TcpConnectionStatus.ConnectionError) {
            composerImpl.V(-1125660133);
            // onDismiss moves from 7168 to slot 1 with >> 9, and onDisconnect moves from 896 to
            // slot 2 with >> 3, because 896 >> 3 = 112. Defaults 4 marks the third argument,
            // modifier.
            TcpDialogContentError(onDismiss, onDisconnect, null, composerImpl, ((changed >> 9) & 14) | ((changed >> 3) & 112), 4);
            composerImpl.r(false);
        } else {
            composerImpl.V(-1125516758);
            composerImpl.r(false);
        }
        // When t() returns a scope, its d field gets an object holding every argument plus the
        // original changed and defaults, not the rewritten slot values.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TcpDialogContentLambda(connectionStatus, onConnect, onDisconnect,
                    onDismiss, modifierOrDefault, changed, defaults);
        }
    }

    /**
     * Slots here are ipAddress 14, port 112, onDisconnect 896, onDismiss 7168 and modifier 57344.
     * It draws a title, the address and port lines, and then Disconnect and Dismiss buttons.
     */
    public static final void TcpDialogContentConnected(String ipAddress, String port, Function0 onDisconnect,
            Function0 onDismiss, androidx.compose.ui.o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(ipAddress, "ipAddress");
        v0_2.n(port, "port");
        v0_2.n(onDisconnect, "onDisconnect");
        v0_2.n(onDismiss, "onDismiss");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-521566399);
        // Slot 1 value: if bit 1 of defaults is set, the slot becomes 6. If the caller left the
        // slot zero, the result of g(ipAddress) picks 4 (true) or 2 (false). Otherwise the
        // caller's bits are kept. Example: changed = 0 and g returns false gives dirty = 2.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(ipAddress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots 2 to 4 repeat the rule with values multiplied by 8 per slot: 48/32/16, then
        // 384/256/128, then 3072/2048/1024. The two strings are tested with g and the two
        // callbacks with i.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(port) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onDisconnect) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 2048 : 1024;
        }
        // The modifier uses slot 5 (24576/16384/8192). All three branches keep modifier as given;
        // l_2.c replaces it only later, inside the non-skipping branch.
        int modifierDefault = defaults & 16;
        androidx.compose.ui.o_2 modifierOrDefault;
        if (modifierDefault != 0) {
            dirty |= 24576;
            modifierOrDefault = modifier;
        } else if ((57344 & changed) == 0) {
            modifierOrDefault = modifier;
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        } else {
            modifierOrDefault = modifier;
        }
        // Skip when no argument changed
        if ((46811 & dirty) == 9362 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            // Only this branch replaces the missing modifier with companion, so a skipped call
            // passes the unreplaced modifier to the scope object.
            if (modifierDefault != 0) {
                modifierOrDefault = companion;
            }
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            androidx.compose.foundation.layout.g_2 outerSpacing = i_2.g(16);
            androidx.compose.ui.e_2 columnAlignment = n6.c_2.o;
            // The outer column receives x0_2.g of the modifier and a literal 54. That is the
            // same value the other functions compute from modifierFlags.
            androidx.compose.ui.o_2 outerModifier = x0_2.g(modifierOrDefault);
            // The outer column passes x0_2.g of the modifier, unlike the other bodies, which pass
            // modifierOrDefault directly. Its inner column also starts from companion rather than
            // from the caller's modifier.
            s_2 outerPolicy = r_2.a(outerSpacing, columnAlignment, composerImpl, 54);
            int outerKeyHash = composerImpl.P;
            p1_2 outerLocals = composerImpl.n();
            androidx.compose.ui.o_2 outerMaterialized = androidx.compose.ui.j_2.e(composerImpl, outerModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            // Computed once and tested before each of the three nodes. If composerImpl.a is not an
            // androidx.compose.runtime.e_2, g0_2.E() runs, and throw null raises a
            // NullPointerException should E return.
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            // Each node follows the same order: read P as the key hash, take n() as the locals,
            // pass the modifier through j_2.e, then Z. Then m(constructor) runs when O is set, or
            // i0() when it is not. Measure policy, locals, key hash and modifier are then set
            // through NodeUpdates.set.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            NodeUpdates.set(composerImpl, outerPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            NodeUpdates.set(composerImpl, outerLocals, setLocals);
            Function2 setKeyHash = androidx.compose.ui.node.f_2.i;
            // The key hash is written only when O is set, or when v0_2.d of K() and the hash is
            // false.
            if (composerImpl.O || !v0_2.d(composerImpl.K(), outerKeyHash)) {
                android.support.v4.media.session.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.f_2.c;
            NodeUpdates.set(composerImpl, outerMaterialized, setModifier);
            androidx.compose.foundation.layout.g_2 innerSpacing = i_2.g(8);
            androidx.compose.ui.o_2 innerModifier = x0_2.g(companion);
            s_2 innerPolicy = r_2.a(innerSpacing, columnAlignment, composerImpl, 54);
            int innerKeyHash = composerImpl.P;
            p1_2 innerLocals = composerImpl.n();
            androidx.compose.ui.o_2 innerMaterialized = androidx.compose.ui.j_2.e(composerImpl, innerModifier);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, innerLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), innerKeyHash)) {
                android.support.v4.media.session.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, innerMaterialized, setModifier);
            // Title text, using all default options: the last argument, 131070, has bits 1 through
            // 16 set for the sixteen arguments after the text.
            h2.b(g0_2.f0(StringRes.tcp_connected, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
            // Each line is the resource label, then ": ", then the value. The flag 196608 is 6 <<
            // 15, the slot of the sixth argument, fontWeight. 131038 is 131070 minus 32 (bit 5),
            // which clears the default bit for that same argument.
            h2.b(t1_2.f(g0_2.f0(StringRes.ip_address, composerImpl), ": ", ipAddress), null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131038);
            h2.b(t1_2.f(g0_2.f0(StringRes.port, composerImpl), ": ", port), null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131038);
            // This r(true) comes after the three texts of the inner column and before the row is
            // built. The two at the end of the branch follow the row's buttons.
            composerImpl.r(true);
            // Under the bit rule this file uses for defaults, 13 = 1 + 4 + 8 flags the first,
            // third and fourth floats. That leaves only the second value, 24, unflagged.
            androidx.compose.ui.o_2 rowModifier = x0_2.g(j_2.s(companion, 0.0F, 24, 0.0F, 0.0F, 13));
            u0_2 rowPolicy = t0_2.a(i_2.b, n6.c_2.l, composerImpl, 6);
            int rowKeyHash = composerImpl.P;
            p1_2 rowLocals = composerImpl.n();
            androidx.compose.ui.o_2 rowMaterialized = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), rowKeyHash)) {
                android.support.v4.media.session.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            composerImpl.V(-1750778183);
            // The disconnect callback holds both onDisconnect and onDismiss. A new one is made
            // when onDisconnect's slot reads 256, when onDismiss's reads 2048, or when K() returns
            // the empty marker. The single | evaluates both comparisons. A slot of 6 or 384 never
            // triggers a rebuild.
            int dismissFlags = dirty & 7168;
            boolean disconnectInvalid = (dirty & 896) == 256 | dismissFlags == 2048;
            Object disconnectRemembered = composerImpl.K();
            EmptySlot empty = androidx.compose.runtime.j_2.a;
            if (disconnectInvalid || disconnectRemembered == empty) {
                disconnectRemembered = new TcpDialogContentConnectedDisconnectDismiss(onDisconnect, onDismiss);
                composerImpl.f0(disconnectRemembered);
            }
            Function0 onDisconnectClick = (Function0) disconnectRemembered;
            composerImpl.r(false);
            // 805306368 is 6 << 27, the slot of the tenth argument, the content tcpNmeaLambda1.
            // 510 sets bits 1 to 8, flagging the eight nulls and false between the callback and
            // the content as defaults.
            d_2.g(onDisconnectClick, null, false, null, null, null, null, null, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda1, composerImpl, 805306368, 510);
            composerImpl.V(-1750770630);
            // The dismiss-only callback depends on onDismiss alone, so a changed onDisconnect
            // leaves it in place.
            boolean dismissInvalid = dismissFlags == 2048;
            Object dismissRemembered = composerImpl.K();
            if (dismissInvalid || dismissRemembered == empty) {
                dismissRemembered = new TcpDialogContentConnectedDismiss(onDismiss);
                composerImpl.f0(dismissRemembered);
            }
            Function0 onDismissClick = (Function0) dismissRemembered;
            composerImpl.r(false);
            d_2.g(onDismissClick, null, false, null, null, null, null, null, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda2, composerImpl, 805306368, 510);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TcpDialogContentConnectedLambda(ipAddress, port, onDisconnect, onDismiss,
                    modifierOrDefault, changed, defaults);
        }
    }

    /**
     * Slots here are onDismiss 14 and modifier 112. It draws the inner column with m1_2.a and the
     * connecting text, then a single Dismiss button.
     */
    public static final void TcpDialogContentConnecting(Function0 onDismiss, androidx.compose.ui.o_2 modifier, k_2 composer,
            int changed, int defaults) {
        v0_2.n(onDismiss, "onDismiss");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-1904509952);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.o_2 modifierOrDefault;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifierOrDefault = modifier;
        } else if ((changed & 112) == 0) {
            modifierOrDefault = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            modifierOrDefault = modifier;
        }
        // Skip when no argument changed
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            if (modifierDefault != 0) {
                modifierOrDefault = companion;
            }
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            androidx.compose.foundation.layout.g_2 outerSpacing = i_2.g(16);
            // The modifier slot (mask 112) is shifted down into slot 1 so that it can be combined
            // with fixed flags for the column calls.
            int modifierFlags = (dirty >> 3) & 14;
            androidx.compose.ui.e_2 columnAlignment = n6.c_2.o;
            // For any modifierFlags from 0 to 14, (m | 48) >> 3 is 6 or 7, and the masks turn
            // either into 6. Example: m = 4 gives 52 >> 3 = 6, so 0 | 6 = 6. The outer column
            // therefore always receives 6.
            int outerFlags = (modifierFlags | 48) >> 3;
            s_2 outerPolicy = r_2.a(outerSpacing, columnAlignment, composerImpl, (outerFlags & 112) | (outerFlags & 14));
            int outerKeyHash = composerImpl.P;
            p1_2 outerLocals = composerImpl.n();
            androidx.compose.ui.o_2 outerMaterialized = androidx.compose.ui.j_2.e(composerImpl, modifierOrDefault);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            NodeUpdates.set(composerImpl, outerPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            NodeUpdates.set(composerImpl, outerLocals, setLocals);
            Function2 setKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), outerKeyHash)) {
                android.support.v4.media.session.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.f_2.c;
            NodeUpdates.set(composerImpl, outerMaterialized, setModifier);
            androidx.compose.ui.e_2 innerAlignment = n6.c_2.o;
            androidx.compose.foundation.layout.g_2 innerSpacing = i_2.g(8);
            // Same trace with 432: m = 4 gives 436 >> 3 = 54, and (54 & 112) | (54 & 14) = 48 | 6
            // = 54. Any m from 0 to 14 gives 54, the literal used in TcpDialogContentConnected.
            int innerFlags = (modifierFlags | 432) >> 3;
            s_2 innerPolicy = r_2.a(innerSpacing, innerAlignment, composerImpl, (innerFlags & 112) | (innerFlags & 14));
            int innerKeyHash = composerImpl.P;
            p1_2 innerLocals = composerImpl.n();
            androidx.compose.ui.o_2 innerMaterialized = androidx.compose.ui.j_2.e(composerImpl, modifierOrDefault);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, innerLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), innerKeyHash)) {
                android.support.v4.media.session.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, innerMaterialized, setModifier);
            m1_2.a(0.0F, 0, 0, 31, 0L, 0L, composerImpl, null);
            h2.b(g0_2.f0(StringRes.connecting, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            composerImpl.r(true);
            androidx.compose.ui.o_2 rowModifier = x0_2.g(j_2.s(companion, 0.0F, 24, 0.0F, 0.0F, 13));
            u0_2 rowPolicy = t0_2.a(i_2.b, n6.c_2.l, composerImpl, 6);
            int rowKeyHash = composerImpl.P;
            p1_2 rowLocals = composerImpl.n();
            androidx.compose.ui.o_2 rowMaterialized = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), rowKeyHash)) {
                android.support.v4.media.session.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            composerImpl.V(-1460888199);
            // The callback is rebuilt only when slot 1 reads exactly 4. A slot forced to 6 by bit
            // 1 of defaults does not equal 4, so the stored object is reused unless K() returns
            // the empty marker.
            boolean dismissInvalid = (dirty & 14) == 4;
            Object dismissRemembered = composerImpl.K();
            if (dismissInvalid || dismissRemembered == androidx.compose.runtime.j_2.a) {
                dismissRemembered = new TcpDialogContentConnectingDismiss(onDismiss);
                composerImpl.f0(dismissRemembered);
            }
            Function0 onDismissClick = (Function0) dismissRemembered;
            composerImpl.r(false);
            d_2.g(onDismissClick, null, false, null, null, null, null, null, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda9, composerImpl, 805306368, 510);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TcpDialogContentConnectingLambda(onDismiss, modifierOrDefault, changed,
                    defaults);
        }
    }

    /**
     * Slots here are onDismiss 14, onDisconnect 112 and modifier 896. It draws the error text,
     * then Disconnect and Dismiss buttons, with the same layout as the other bodies.
     */
    public static final void TcpDialogContentError(Function0 onDismiss, Function0 onDisconnect, androidx.compose.ui.o_2 modifier,
            k_2 composer, int changed, int defaults) {
        v0_2.n(onDismiss, "onDismiss");
        v0_2.n(onDisconnect, "onDisconnect");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(845936032);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onDisconnect) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.o_2 modifierOrDefault;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifierOrDefault = modifier;
        } else if ((changed & 896) == 0) {
            modifierOrDefault = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            modifierOrDefault = modifier;
        }
        // Skip when no argument changed
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            if (modifierDefault != 0) {
                modifierOrDefault = companion;
            }
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            androidx.compose.foundation.layout.g_2 outerSpacing = i_2.g(16);
            // The modifier is in slot 3 here, so a shift of 6 instead of 3 brings it to slot 1.
            // The 6 and 54 results for the columns follow as in TcpDialogContentConnecting.
            int modifierFlags = (dirty >> 6) & 14;
            androidx.compose.ui.e_2 columnAlignment = n6.c_2.o;
            int outerFlags = (modifierFlags | 48) >> 3;
            s_2 outerPolicy = r_2.a(outerSpacing, columnAlignment, composerImpl, (outerFlags & 112) | (outerFlags & 14));
            int outerKeyHash = composerImpl.P;
            p1_2 outerLocals = composerImpl.n();
            androidx.compose.ui.o_2 outerMaterialized = androidx.compose.ui.j_2.e(composerImpl, modifierOrDefault);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            NodeUpdates.set(composerImpl, outerPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            NodeUpdates.set(composerImpl, outerLocals, setLocals);
            Function2 setKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), outerKeyHash)) {
                android.support.v4.media.session.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.f_2.c;
            NodeUpdates.set(composerImpl, outerMaterialized, setModifier);
            androidx.compose.ui.e_2 innerAlignment = n6.c_2.o;
            androidx.compose.foundation.layout.g_2 innerSpacing = i_2.g(8);
            int innerFlags = (modifierFlags | 432) >> 3;
            s_2 innerPolicy = r_2.a(innerSpacing, innerAlignment, composerImpl, (innerFlags & 112) | (innerFlags & 14));
            int innerKeyHash = composerImpl.P;
            p1_2 innerLocals = composerImpl.n();
            androidx.compose.ui.o_2 innerMaterialized = androidx.compose.ui.j_2.e(composerImpl, modifierOrDefault);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, innerLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), innerKeyHash)) {
                android.support.v4.media.session.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, innerMaterialized, setModifier);
            h2.b(g0_2.f0(StringRes.tcp_error, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            composerImpl.r(true);
            androidx.compose.ui.o_2 rowModifier = x0_2.g(j_2.s(companion, 0.0F, 24, 0.0F, 0.0F, 13));
            u0_2 rowPolicy = t0_2.a(i_2.b, n6.c_2.l, composerImpl, 6);
            int rowKeyHash = composerImpl.P;
            p1_2 rowLocals = composerImpl.n();
            androidx.compose.ui.o_2 rowMaterialized = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), rowKeyHash)) {
                android.support.v4.media.session.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            composerImpl.V(923828280);
            // The dismiss flags are read once and shared by both callbacks. The disconnect
            // callback also holds onDismiss, so it is rebuilt when either slot 2 reads 32 or slot
            // 1 reads 4.
            int dismissFlags = dirty & 14;
            boolean disconnectInvalid = (dirty & 112) == 32 | dismissFlags == 4;
            Object disconnectRemembered = composerImpl.K();
            EmptySlot empty = androidx.compose.runtime.j_2.a;
            if (disconnectInvalid || disconnectRemembered == empty) {
                disconnectRemembered = new TcpDialogContentErrorDisconnectDismiss(onDisconnect, onDismiss);
                composerImpl.f0(disconnectRemembered);
            }
            Function0 onDisconnectClick = (Function0) disconnectRemembered;
            composerImpl.r(false);
            d_2.g(onDisconnectClick, null, false, null, null, null, null, null, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda7, composerImpl, 805306368, 510);
            composerImpl.V(923835833);
            // This callback depends only on onDismiss, so only slot 1 reading 4 or an empty slot
            // makes a new one.
            boolean dismissInvalid = dismissFlags == 4;
            Object dismissRemembered = composerImpl.K();
            if (dismissInvalid || dismissRemembered == empty) {
                dismissRemembered = new TcpDialogContentErrorDismiss(onDismiss);
                composerImpl.f0(dismissRemembered);
            }
            Function0 onDismissClick = (Function0) dismissRemembered;
            composerImpl.r(false);
            d_2.g(onDismissClick, null, false, null, null, null, null, null, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda8, composerImpl, 805306368, 510);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TcpDialogContentErrorLambda(onDismiss, onDisconnect, modifierOrDefault,
                    changed, defaults);
        }
    }

    /**
     * Parameters are not in slot order here: changed and defaults come first, while the slots are
     * onDismiss 14, onConnect 112 and modifier 896, matching bits 1, 2 and 4 of defaults. It draws
     * two text fields and Dismiss and Connect buttons.
     */
    public static final void TcpDialogContentNotConnected(int changed, int defaults, k_2 composer,
            androidx.compose.ui.o_2 modifier, Function0 onDismiss, Function2 onConnect) {
        v0_2.n(onDismiss, "onDismiss");
        v0_2.n(onConnect, "onConnect");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(832537932);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onConnect) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.o_2 modifierOrDefault;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifierOrDefault = modifier;
        } else if ((changed & 896) == 0) {
            modifierOrDefault = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            modifierOrDefault = modifier;
        }
        // Skip when no argument changed
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            if (modifierDefault != 0) {
                modifierOrDefault = companion;
            }
            // Remembered text of the address and port fields
            composerImpl.V(170449817);
            Object ipAddressRemembered = composerImpl.K();
            EmptySlot empty = androidx.compose.runtime.j_2.a;
            if (ipAddressRemembered == empty) {
                ipAddressRemembered = g0_2.N("");
                composerImpl.f0(ipAddressRemembered);
            }
            i1_2 ipAddressState = (i1_2) ipAddressRemembered;
            Object portRemembered = c0_2.k(composerImpl, false, 170451737);
            if (portRemembered == empty) {
                portRemembered = g0_2.N("");
                composerImpl.f0(portRemembered);
            }
            i1_2 portState = (i1_2) portRemembered;
            composerImpl.r(false);
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            androidx.compose.foundation.layout.g_2 outerSpacing = i_2.g(16);
            int modifierFlags = (dirty >> 6) & 14;
            androidx.compose.ui.e_2 columnAlignment = n6.c_2.o;
            int outerFlags = (modifierFlags | 48) >> 3;
            s_2 outerPolicy = r_2.a(outerSpacing, columnAlignment, composerImpl, (outerFlags & 112) | (outerFlags & 14));
            int outerKeyHash = composerImpl.P;
            p1_2 outerLocals = composerImpl.n();
            androidx.compose.ui.o_2 outerMaterialized = androidx.compose.ui.j_2.e(composerImpl, modifierOrDefault);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            NodeUpdates.set(composerImpl, outerPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            NodeUpdates.set(composerImpl, outerLocals, setLocals);
            Function2 setKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), outerKeyHash)) {
                android.support.v4.media.session.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.f_2.c;
            NodeUpdates.set(composerImpl, outerMaterialized, setModifier);
            androidx.compose.ui.e_2 innerAlignment = n6.c_2.o;
            androidx.compose.foundation.layout.g_2 innerSpacing = i_2.g(8);
            int innerFlags = (modifierFlags | 432) >> 3;
            s_2 innerPolicy = r_2.a(innerSpacing, innerAlignment, composerImpl, (innerFlags & 112) | (innerFlags & 14));
            int innerKeyHash = composerImpl.P;
            p1_2 innerLocals = composerImpl.n();
            androidx.compose.ui.o_2 innerMaterialized = androidx.compose.ui.j_2.e(composerImpl, modifierOrDefault);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, innerLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), innerKeyHash)) {
                android.support.v4.media.session.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, innerMaterialized, setModifier);
            // The field shows the state's current value. Every edit goes through the stored change
            // callback, which holds only ipAddressState.
            String ipAddressInput = (String) ipAddressState.getValue();
            t_2 defaultKeyboardOptions = t_2.g;
            Boolean disabled = Boolean.FALSE;
            // The two t_2 calls differ only in their second argument: 9 for the
            // address, 3 for the port.
            t_2 ipAddressKeyboardOptions = t_2.a(disabled, 9, 0, 121);
            androidx.compose.ui.o_2 ipAddressFieldModifier = x0_2.g(companion);
            composerImpl.V(1517554722);
            // The change callback has no invalidation condition because the state object it holds
            // is itself stored once. It is built only when K() returns the empty marker.
            Object ipAddressChangeRemembered = composerImpl.K();
            if (ipAddressChangeRemembered == empty) {
                ipAddressChangeRemembered = new TcpDialogContentNotConnectedIpChange(ipAddressState);
                composerImpl.f0(ipAddressChangeRemembered);
            }
            Function1 onIpAddressChange = (Function1) ipAddressChangeRemembered;
            composerImpl.r(false);
            // Both fields get the same flag words, 1573296, 12582912, 0 and 8224696. The two calls
            // differ only in text, change callback, label lambda and keyboard options.
            f2_2.a(ipAddressInput, onIpAddressChange, ipAddressFieldModifier, false, false, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda3, null, null, null, null, null, null, false, null, ipAddressKeyboardOptions,
                    null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8224696);
            String portInput = (String) portState.getValue();
            t_2 portKeyboardOptions = t_2.a(disabled, 3, 0, 121);
            androidx.compose.ui.o_2 portFieldModifier = x0_2.g(companion);
            composerImpl.V(1517572541);
            Object portChangeRemembered = composerImpl.K();
            if (portChangeRemembered == empty) {
                portChangeRemembered = new TcpDialogContentNotConnectedPortChange(portState);
                composerImpl.f0(portChangeRemembered);
            }
            Function1 onPortChange = (Function1) portChangeRemembered;
            composerImpl.r(false);
            f2_2.a(portInput, onPortChange, portFieldModifier, false, false, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda4, null, null, null, null, null, null, false, null, portKeyboardOptions,
                    null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8224696);
            composerImpl.r(true);
            androidx.compose.ui.o_2 rowModifier = x0_2.g(j_2.s(companion, 0.0F, 24, 0.0F, 0.0F, 13));
            u0_2 rowPolicy = t0_2.a(i_2.b, n6.c_2.l, composerImpl, 6);
            int rowKeyHash = composerImpl.P;
            p1_2 rowLocals = composerImpl.n();
            androidx.compose.ui.o_2 rowMaterialized = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), rowKeyHash)) {
                android.support.v4.media.session.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            composerImpl.V(1517595351);
            // Shared by both buttons. The Connect callback also holds onDismiss, so a change to
            // onDismiss rebuilds both stored objects.
            int dismissFlags = dirty & 14;
            boolean dismissInvalid = dismissFlags == 4;
            Object dismissRemembered = composerImpl.K();
            if (dismissInvalid || dismissRemembered == empty) {
                dismissRemembered = new TcpDialogContentNotConnectedDismiss(onDismiss);
                composerImpl.f0(dismissRemembered);
            }
            Function0 onDismissClick = (Function0) dismissRemembered;
            composerImpl.r(false);
            d_2.g(onDismissClick, null, false, null, null, null, null, null, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda5, composerImpl, 805306368, 510);
            composerImpl.V(1517600514);
            // The Connect callback holds onConnect, onDismiss and both text states. Only the two
            // callback slots are tested, because the states are the same stored objects on every
            // pass.
            boolean connectInvalid = dismissFlags == 4 | (dirty & 112) == 32;
            Object connectRemembered = composerImpl.K();
            if (connectInvalid || connectRemembered == empty) {
                connectRemembered = new TcpDialogContentNotConnectedConnect(onConnect, onDismiss, ipAddressState, portState);
                composerImpl.f0(connectRemembered);
            }
            Function0 onConnectClick = (Function0) connectRemembered;
            composerImpl.r(false);
            d_2.g(onConnectClick, null, false, null, null, null, null, null, null, TcpNmeaSourceDialogLambdas.tcpNmeaLambda6, composerImpl, 805306368, 510);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TcpDialogContentNotConnectedLambda(onDismiss, onConnect,
                    modifierOrDefault, changed, defaults);
        }
    }

    /**
     * Slots here are visible 14 (tested with h), onDismiss 112, modifier 896 (never filled here)
     * and model 7168. Defaults bits 4 and 8 mark modifier and model as absent.
     */
    public static final void TcpNmeaSourceDialog(boolean visible, Function0 onDismiss, androidx.compose.ui.o_2 modifier,
            TcpNmeaViewModel model, k_2 composer, int changed, int defaults) {
        v0_2.n(onDismiss, "onDismiss");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(960977455);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.h(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        // A defaulted model sets 1024, which is 2 in slot 4, so it counts as unchanged in the skip
        // test below.
        int modelDefault = defaults & 8;
        int dirtyWithModel = modelDefault != 0 ? dirty | 1024 : dirty;
        androidx.compose.ui.o_2 modifierOrDefault;
        TcpNmeaViewModel modelOrDefault;
        // Skipping is only possible when the view model comes from the default
        if (modelDefault == 8 && (dirtyWithModel & 5211) == 1042 && composerImpl.A()) {
            composerImpl.P();
            modifierOrDefault = modifier;
            modelOrDefault = model;
        } else {
            composerImpl.R();
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            // When bit 0 of changed is set and z() is false, the arguments are used as given. If
            // the model was defaulted, its slot is cleared again with ~7168.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    dirtyWithModel &= ~7168;
                }
                modifierOrDefault = modifier;
                modelOrDefault = model;
            } else {
                if ((defaults & 4) != 0) {
                    modifierOrDefault = companion;
                } else {
                    modifierOrDefault = modifier;
                }
                if (modelDefault != 0) {
                    // Resolve the view model from the current androidx.lifecycle.j1_2
                    composerImpl.W(1890788296);
                    androidx.lifecycle.j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (owner == null) {
                        // With no androidx.lifecycle.j1_2 this throws IllegalStateException before any
                        // UI is emitted.
                        throw new IllegalStateException("No androidx.lifecycle.j1_2 was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // A factory from b0_2.s for this owner, plus the extras chosen below, go to
                    // c0_2.h together with TcpNmeaViewModel.class to produce the model.
                    ViewModelFactory factory = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    // An owner that implements androidx.lifecycle.j_2 supplies its own
                    // default creation extras. Any other owner gets u3.a_2.b.
                    CreationExtras extras = owner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    modelOrDefault = (TcpNmeaViewModel) c0_2.h(TcpNmeaViewModel.class, owner, factory, extras, composerImpl, false, false);
                    // Clears slot 4 so the resolved model carries no flag bits in dirtyWithModel.
                    dirtyWithModel &= ~7168;
                } else {
                    modelOrDefault = model;
                }
            }
            // Comes after both paths that resolve the model and modifier, so hidden and visible
            // calls both pass through it before the visibility check.
            composerImpl.s();
            // When hidden, the method stores TcpNmeaSourceDialogLambda on the scope and returns,
            // before the connection status is read and before any dialog is built. That return
            // also skips the scope assignment at the end, so only one object is stored on either
            // path.
            if (!visible) {
                v1_2 hiddenScope = composerImpl.t();
                if (hiddenScope != null) {
                    hiddenScope.d = new TcpNmeaSourceDialogLambda(visible, onDismiss,
                            modifierOrDefault, modelOrDefault, changed, defaults);
                }
                return;
            }
            // Turns the model's connection status into an i1_2 state through a_2.b; the dialog
            // content receives that state holder.
            i1_2 connectionStatusState = androidx.lifecycle.compose.a_2.b(modelOrDefault.getConnectionStatus(), composerImpl);
            androidx.compose.ui.o_2 widthModifier = x0_2.g(companion);
            // The 12 is used for all four corners passed to z0.f_2.c and again as the first
            // argument of c0_2.f. The color given to c0_2.f is field p of the p_2 read through
            // composerImpl.l.
            float cornerRadius = 12;
            androidx.compose.ui.o_2 dialogModifier = c0_2.f(cornerRadius, androidx.compose.ui.draw.g_2.b(widthModifier, z0.f_2.c(cornerRadius, cornerRadius, cornerRadius, cornerRadius)),
                    ((p_2) composerImpl.l(androidx.compose.material3.r_2.a)).p, composerImpl, 90515110);
            // Rebuilt only when slot 2 reads 32 or K() returns the empty marker.
            boolean dismissInvalid = (dirtyWithModel & 112) == 32;
            Object dismissRemembered = composerImpl.K();
            if (dismissInvalid || dismissRemembered == androidx.compose.runtime.j_2.a) {
                dismissRemembered = new TcpNmeaSourceDialogDismiss(onDismiss);
                composerImpl.f0(dismissRemembered);
            }
            Function0 onDismissRequest = (Function0) dismissRemembered;
            composerImpl.r(false);
            // The content object gets the state holder, the resolved model and the raw onDismiss,
            // not the stored callback. 3072 is 6 << 9, the slot of the fourth argument, the
            // content, and 4 flags the third argument, the null, as a default.
            androidx.compose.material3.c_2.a(onDismissRequest, dialogModifier, null,
                    v0_2.X(-2038822023, new TcpNmeaSourceDialogContent(connectionStatusState, modelOrDefault, onDismiss), composerImpl),
                    composerImpl, 3072, 4);
        }
        // Reached after a skip or after the dialog is built. It stores TcpNmeaSourceDialogRetry, a
        // different class from the one used on the hidden path, with the same six values.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TcpNmeaSourceDialogRetry(visible, onDismiss, modifierOrDefault,
                    modelOrDefault, changed, defaults);
        }
    }
}
