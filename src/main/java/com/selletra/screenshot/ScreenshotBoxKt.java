/*
 * Composable that lays out content inside a single layout node and connects it to a
 * ScreenshotState. It first keeps a bounds holder across passes. It then starts an effect that
 * receives the state, that holder and the current Android View. Next it attaches a position
 * callback built from the holder to the modifier. The node is set up with a measure policy,
 * density, layout direction and view configuration, and content runs inside it. Last, a
 * ScreenshotBoxRecomposer holding the same arguments is handed to the update scope when one
 * exists.
 */
package com.selletra.screenshot;

import android.view.View;

import androidx.compose.runtime.e2_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.s_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.k1_2;
import androidx.compose.ui.platform.x2_2;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import gh.t_2;

import java.util.HashMap;

import ph.n_2;

public abstract class ScreenshotBoxKt {
	public static final void ScreenshotBox(o_2 modifier, final ScreenshotState screenshotState,
	                                       n_2 content, k_2 composer, final int n, final int n1) {
		androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
		composerImpl.X(-477607972);
		o_2 actualModifier;
		// Bit 0 of n1 marks the modifier as omitted: n1 = 1 uses the default l_2.c, while n1 = 0
		// keeps the caller's modifier.
		if ((n1 & 0x1) != 0) {
			actualModifier = l_2.c;
		} else {
			actualModifier = modifier;
		}

		View localView = (View) composerImpl.l(AndroidCompositionLocals_androidKt.f);
		composerImpl.W(-492369756);
		Object rememberedState = composerImpl.K();
		af.e_2 companion = j_2.a;
		// The holder is built with g0_2.N(null) only when K() returns the j_2.a marker, so later
		// passes reuse the same object and its value starts as null.
		if (rememberedState == companion) {
			rememberedState = g0_2.N(null);
			composerImpl.f0(rememberedState);
		}

		composerImpl.r(false);
		i1_2 boundsState = (i1_2) rememberedState;
		x_2.d(t_2.a, new ScreenshotBoxEffect(screenshotState, boundsState, localView), composerImpl);
		composerImpl.W(1157296644);
		boolean boundsChanged = composerImpl.g(boundsState);
		Object positionCallback = composerImpl.K();
		// The position callback is rebuilt when g reports that the holder changed, or when nothing
		// was stored yet, so it refers to the current holder.
		if (boundsChanged || positionCallback == companion) {
			positionCallback = new ScreenshotBoxPosition(boundsState);
			composerImpl.f0(positionCallback);
		}

		composerImpl.r(false);
		o_2 layoutModifier = s_2.m(actualModifier, (ph.k_2) positionCallback);
		composerImpl.W(733328855);
		androidx.compose.ui.g_2 alignment = n6.c_2.b;
		HashMap map = androidx.compose.foundation.layout.n_2.a;
		androidx.compose.foundation.layout.o_2 measurePolicy;
		// When this check passes, the shared policy n_2.c is used; otherwise a policy built from
		// the alignment and false is kept and rebuilt only when g or h report a change.
		if (v0_2.d(alignment, alignment)) {
			composerImpl.V(-1710139705);
			composerImpl.r(false);
			measurePolicy = androidx.compose.foundation.layout.n_2.c;
		} else {
			composerImpl.V(-1710100211);
			boolean policyChanged = composerImpl.g(alignment) | composerImpl.h(false);
			Object rememberedPolicy = composerImpl.K();
			if (policyChanged || rememberedPolicy == companion) {
				rememberedPolicy = new androidx.compose.foundation.layout.o_2(alignment, false);
				composerImpl.f0(rememberedPolicy);
			}

			measurePolicy = (androidx.compose.foundation.layout.o_2) rememberedPolicy;
			composerImpl.r(false);
		}
		composerImpl.W(-1323940314);
		d2.b_2 density = (d2.b_2) composerImpl.l(k1_2.f);
		LayoutDirection layoutDirection = (LayoutDirection) composerImpl.l(k1_2.l);
		x2_2 viewConfiguration = (x2_2) composerImpl.l(k1_2.q);
		androidx.compose.ui.node.g_2.W.getClass();
		ph.a_2 constructor = androidx.compose.ui.node.f_2.b;
		androidx.compose.runtime.internal.a_2 buildContentDecorView = s_2.l(layoutModifier);
		// The node setup below requires composerImpl.a to be an e_2; if it is not, g0_2.E() runs,
		// and if that returns, throw null ends the call with a NullPointerException.
		if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
			g0_2.E();
			throw null;
		} else {
			composerImpl.Z();
			if (composerImpl.O) {
				composerImpl.m(constructor);
			} else {
				composerImpl.i0();
			}
			// x is cleared while the four node values are set, then restored to whether y is
			// non-negative.
			composerImpl.x = false;
			rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
			rk.a_2.m0(composerImpl, density, androidx.compose.ui.node.f_2.d);
			rk.a_2.m0(composerImpl, layoutDirection, androidx.compose.ui.node.f_2.g);
			rk.a_2.m0(composerImpl, viewConfiguration, androidx.compose.ui.node.f_2.h);
			composerImpl.x = composerImpl.y >= 0;

			buildContentDecorView.invoke(new e2_2(composerImpl), composerImpl, 0);
			composerImpl.W(2058660585);
			composerImpl.W(-2137368960);
			// n >> 6 & 0xE moves bits 7 to 9 of n into bits 1 to 3 for content; for example, n =
			// 384 gives 6 and n = 64 gives 0.
			content.invoke(composerImpl, n >> 0x6 & 0xE);
			composerImpl.r(false);
			composerImpl.r(false);
			composerImpl.r(true);
			composerImpl.r(false);
			composerImpl.r(false);
			v1_2 updateScope = composerImpl.t();
			if (updateScope != null) {
				// The resolved modifier is stored rather than the raw parameter, together with the
				// original n and n1.
				updateScope.d = new ScreenshotBoxRecomposer(actualModifier, screenshotState, content, n, n1);
			}

		}
	}
}
