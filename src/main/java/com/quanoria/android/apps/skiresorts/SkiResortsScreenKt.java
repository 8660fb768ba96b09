/*
 * Builds the ski-resort browsing screen as a set of static composable functions. SkiResortsRoute
 * resolves a SkiResortsViewModel, reads its streams into state, wraps its operations in callback
 * objects and passes everything to SkiResortsScreen. SkiResortsScreen places a search bar above
 * SkiResortsContent. SkiResortsContent shows the paged list through InfiniteScrollList, plus a
 * loading wheel, an animated pane for the selected resort, a download progress dialog and a
 * premium dialog. Two remembered booleans, showPremiumDialog and showCellularDialog, are the
 * shared dialog state. Every composable folds changed and defaults into per-argument flag bits,
 * may skip its body, and stores a restart object for the current scope.
 */
package com.quanoria.android.apps.skiresorts;

import android.content.Context;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.foundation.lazy.t_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.focus.f_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.n_2;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.quanoria.android.apps.datamap.offline.Completed;
import com.quanoria.android.apps.datamap.offline.DownloadProgress;
import com.quanoria.android.apps.datamap.offline.DownloadState;
import com.quanoria.android.apps.map.MapComposablesKt;
import com.quanoria.android.apps.uitrip.TripComposablesKt;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import h6.d_2;

import profile.UserProfile;

import icons.AppIcons;

import resortmodel.SkiResortItem;

import resources.StringRes;

import java.util.List;

public abstract class SkiResortsScreenKt {
    /**
     * Draws a CircleButton with AppIcons.download. Its container and content colors are the n and
     * o fields of the color scheme read from r_2.a. onClick must be non-null. modifier falls back
     * to l_2.c when bit 2 of defaults is set.
     */
    public static final void DownloadButton(ph.a_2 onClick, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(244485149);
        int dirty;
        // Each argument owns three bits of changed and dirty: bits 1–3 for the first, 4–6 for the
        // second, and so on. A defaulted argument is marked 6. An empty slot (0) gets 4 when the
        // composer finds the value changed and 2 when it is the same. A slot the caller already
        // filled is kept as passed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.i(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // 91 selects bit 0 plus the low and high bit of both slots, and 18 is 2 + 16. For example,
        // a defaulted onClick gives 6, and 6 & 0b1010 = 2, so a default counts as unchanged. The
        // body is skipped only when both slots read as unchanged and composerImpl.A() also returns
        // true.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = l_2.c;
            }
            e_2 icon = AppIcons.download;
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = r_2.a;
            long buttonColor = ((p_2) composerImpl.l(localColorScheme)).n;
            v_2 containerColor = new v_2(buttonColor);
            long iconColor = ((p_2) composerImpl.l(localColorScheme)).o;
            v_2 contentColor = new v_2(iconColor);
            // Shifting by 3 moves the onClick slot from bits 1–3 to bits 4–6 (0x70) and the
            // modifier slot from bits 4–6 to bits 7–9 (0x380). These are the second and third
            // argument slots of CircleButton, where the icon fills the first.
            int shifted = dirty << 3;
            ComponentsKt.CircleButton(icon, onClick, modifier, false, containerColor, contentColor, composerImpl,
                    shifted & 0x70 | shifted & 0x380, 8);
        }
        // When a scope is returned, it receives a DownloadButtonRestart built from the same
        // onClick and the original flags. The modifier passed is already resolved to l_2.c if it
        // was defaulted.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DownloadButtonRestart(onClick, modifier, changed, defaults);
        }
    }

    /**
     * Shows AppIcons.downloadDone tinted from AppColors.primary through f_2.d(5, ...). Its only
     * argument is an optional modifier, controlled by bit 1 of defaults.
     */
    public static final void DownloadedIcon(o_2 modifier, k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(120500471);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 11 keeps bit 0 and the outer bits of the modifier slot. A result of 2 means the modifier
        // is unchanged, either because it compared equal or because it was defaulted (6 & 0b1010 =
        // 2).
        if ((dirty & 11) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = l_2.c;
            }
            e_2 icon = AppIcons.downloadDone;
            n_2 tint = f_2.d(5, AppColors.primary);
            // Shifting left by 6 moves the modifier flags from bits 1–3 to bits 7–9 (0x380). That
            // is the slot of the modifier argument in this call.
            androidx.compose.foundation.e_2.d(icon, modifier, d_2.i, tint, composerImpl, dirty << 6 & 0x380 | 0x6030, 40);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DownloadedIconRestart(modifier, changed, defaults);
        }
    }

    /**
     * Lazy list with count rows, whose row builder and loadMoreItems callback are packed into one
     * InfiniteScrollListContent. Each argument has its own defaults bit: 1 for count, 2 for the
     * loader, 4 for content and 8 for modifier. The list state is created here with a start value
     * of 0.
     */
    public static final void InfiniteScrollList(int count, ph.a_2 loadMoreItems, ph.o_2 content, o_2 modifier, k_2 composer, int changed, int defaults) {
        int dirty;
        v0_2.n(loadMoreItems, "loadMoreItems");
        v0_2.n(content, "content");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(625139122);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.e(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(loadMoreItems) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        // 5851 selects bit 0 and the outer bits of all four slots. 1170 is 2 + 16 + 128 + 1024,
        // meaning all four arguments are unchanged. Any slot reading 4 (changed) breaks the match
        // and forces the body to run.
        if ((dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            o_2 listModifier = (defaults & 8) != 0 ? l_2.c : modifier;
            t_2 listState = androidx.compose.foundation.lazy.v_2.a(0, composerImpl, 3);
            composerImpl.V(1835124712);
            // Rebuild the list content when the count, content or loader changes
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256) | ((dirty & 112) == 32);
            // Each test above looks for the "differs" value of its slot (4, 32 or 256). A slot the
            // caller filled with 3, as SkiResortsContent does for content by passing 384, never
            // counts as changed. In that case only a new count or a new loader rebuilds the
            // content. The stored object is also rebuilt when the slot still holds the j_2.a
            // marker, which happens on the first run.
            Object listContent = composerImpl.K();
            if (invalid || listContent == j_2.a) {
                listContent = new InfiniteScrollListContent(count, content, loadMoreItems);
                composerImpl.f0(listContent);
            }
            composerImpl.r(false);
            // (dirty >> 9) & 14 moves the modifier flags from bits 10–12 (7168) to bits 1–3. That
            // is the first slot of this call, which is where listModifier goes.
            androidx.compose.foundation.lazy.b_2.a(listModifier, listState, null, false, null, null, null, false, (ph.k_2) listContent, composerImpl, (dirty >> 9) & 14, 252);
            // Writing back the resolved modifier means the restart object below gets l_2.c instead
            // of the defaulted argument.
            modifier = listModifier;
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new InfiniteScrollListRestart(count, loadMoreItems, content, modifier, changed, defaults);
        }
    }

    /**
     * One list row showing the resort name, followed by either a done icon or a download button.
     * No change flags are computed here, so the body runs on every call. Both callbacks receive
     * data through small wrapper objects.
     */
    public static final void SkiResortRow(SkiResortItem data, boolean selected, ph.k_2 onDownload, ph.k_2 onClick, o_2 modifier, k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-281024746);
        l_2 companion = l_2.c;
        o_2 modifier2 = (defaults & 16) != 0 ? companion : modifier;
        // The row starts from x0_2.g(companion). It gets a background that is AppColors.primary at
        // 0.15F when selected and v_2.j otherwise. Clicks go through SkiResortRowClick, which
        // holds onClick and data. Two j_2.q calls follow, with 24 and 8 as their non-zero values.
        o_2 rowModifier = androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.e_2.l(androidx.compose.foundation.e_2.g(x0_2.g(companion),
                selected ? v_2.b(AppColors.primary, 0.15F) : v_2.j), false, null,
                new SkiResortRowClick(onClick, data), 7), 24, 0.0F, 2), 0.0F, 8, 1);
        androidx.compose.ui.f_2 verticalAlignment = n6.c_2.l;
        // The row's measure policy combines i_2.a with the vertical alignment n6.c_2.l.
        u0_2 measurePolicy = t0_2.a(i_2.a, verticalAlignment, composerImpl, 48);
        int compoundKey = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
        ph.a_2 nodeConstructor = androidx.compose.ui.node.f_2.b;
        // Emitting a node only continues when composerImpl.a is an androidx.compose.runtime.e_2.
        // Otherwise g0_2.E() is called and a null throw ends the method. The same guard and setter
        // sequence repeat for every row and column node in this file.
        if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
        rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        ph.n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        // The compound key hash setter runs when composerImpl.O is set, or when the stored slot
        // value no longer equals compoundKey.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKey)) {
            android.support.v4.media.session.a_2.v(compoundKey, composerImpl, compoundKey, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
        w0_2 rowScope = w0_2.a;
        // The name text takes its style from the j field of the value read from o2_2.a. Its
        // modifier comes from v0_2.a with rowScope and 1.0F.
        String name = data.getPlace().name;
        k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).j;
        h2.b(name, androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
        // The two branches open groups with different keys, so switching between the icon and the
        // button never reuses the other branch's slots. Both are sized with x0_2.o(companion, 42).
        if (data.isDownloaded()) {
            composerImpl.V(-300909328);
            DownloadedIcon(x0_2.o(companion, 42), composerImpl, 6, 0);
            composerImpl.r(false);
        } else {
            composerImpl.V(-300779748);
            // SkiResortRowDownloadClick binds onDownload to this row's data. The button therefore
            // receives a no-argument callback.
            DownloadButton(new SkiResortRowDownloadClick(onDownload, data), x0_2.o(companion, 42), composerImpl, 48, 0);
            composerImpl.r(false);
        }
        // The true flag closes the row node opened earlier through Z().
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SkiResortRowRestart(data, selected, onDownload, onClick, modifier2, changed, defaults);
        }
    }

    /**
     * Lays out a column with a top half and an animated bottom half. The top half holds the list
     * and, while loading, a centered loading wheel. The bottom half holds the selected-resort
     * pane. The download and premium dialogs are added after the column. Only modifier has a
     * defaults bit (1024), and change flags are never used to skip the body.
     */
    public static final void SkiResortsContent(DownloadState downloadState, SkiResortItem selectedResort, List items, boolean loading, ph.a_2 onLoadNext, ph.k_2 onClick, ph.k_2 onDownload, ph.a_2 onDownloadCompleted, ph.a_2 onDownloadCancel, ph.a_2 onGoToPremium, o_2 modifier, k_2 composer, int changed, int changed1, int defaults) {
        v0_2.n(items, "items");
        v0_2.n(onLoadNext, "onLoadNext");
        v0_2.n(onClick, "onClick");
        v0_2.n(onDownload, "onDownload");
        v0_2.n(onDownloadCompleted, "onDownloadCompleted");
        v0_2.n(onDownloadCancel, "onDownloadCancel");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1352069658);
        l_2 companion = l_2.c;
        o_2 modifier2 = (defaults & 1024) != 0 ? companion : modifier;
        composerImpl.V(-209994827);
        // showPremiumDialog is created once with FALSE, when the slot still holds the empty marker
        // j_2.a. It is handed to SkiResortsListItem and SelectedSkiResortPane, and reset through
        // SkiResortsDismissPremium.
        Object rememberedState = composerImpl.K();
        af.e_2 empty = j_2.a;
        if (rememberedState == empty) {
            rememberedState = g0_2.N(Boolean.FALSE);
            composerImpl.f0(rememberedState);
        }
        i1_2 showPremiumDialog = (i1_2) rememberedState;
        composerImpl.r(false);
        o_2 columnModifier = x0_2.e(modifier2);
        androidx.compose.foundation.layout.d_2 verticalArrangement = i_2.c;
        androidx.compose.ui.e_2 horizontalAlignment = n6.c_2.n;
        s_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
        int compoundKey = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, columnModifier);
        ph.a_2 nodeConstructor = androidx.compose.ui.node.f_2.b;
        boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor);
        } else {
            composerImpl.i0();
        }
        ph.n_2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
        rk.a_2.m0(composerImpl, measurePolicy, setMeasurePolicy);
        ph.n_2 setLocalMap = androidx.compose.ui.node.f_2.e;
        rk.a_2.m0(composerImpl, localMap, setLocalMap);
        ph.n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKey)) {
            android.support.v4.media.session.a_2.v(compoundKey, composerImpl, compoundKey, setCompositeKeyHash);
        }
        ph.n_2 setModifier = androidx.compose.ui.node.f_2.c;
        rk.a_2.m0(composerImpl, materialized, setModifier);
        u_2 columnScope = u_2.a;
        // The inner column gets 0.5F through t_2.a on the column scope. The selected-resort pane
        // below uses the same value.
        o_2 listColumnModifier = androidx.compose.foundation.layout.t_2.a(columnScope, companion, 0.5F);
        s_2 listMeasurePolicy = androidx.compose.foundation.layout.r_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
        int listCompoundKey = composerImpl.P;
        p1_2 listLocalMap = composerImpl.n();
        o_2 listMaterialized = androidx.compose.ui.j_2.e(composerImpl, listColumnModifier);
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, listMeasurePolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, listLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), listCompoundKey)) {
            android.support.v4.media.session.a_2.v(listCompoundKey, composerImpl, listCompoundKey, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, listMaterialized, setModifier);
        // onLoadNext is the fifth argument, so its flags sit in bits 13–15 of changed. Shifting
        // right by 9 and masking with 112 puts them in bits 4–6, which is the loader slot of
        // InfiniteScrollList. The 384 marks content as 3, so content alone never rebuilds the list
        // content there.
        InfiniteScrollList(items.size(), onLoadNext,
                v0_2.X(-998000889, new SkiResortsListItem(items, selectedResort, onDownload, onClick, showPremiumDialog), composerImpl),
                androidx.compose.foundation.layout.t_2.a(columnScope, companion, 1.0F), composerImpl, ((changed >> 9) & 112) | 384, 0);
        composerImpl.V(-269377241);
        // The loading row is only emitted while loading is true, inside its own group. The whole
        // row disappears when loading becomes false.
        if (loading) {
            o_2 loadingModifier = x0_2.g(companion);
            u0_2 loadingMeasurePolicy = t0_2.a(i_2.e, n6.c_2.k, composerImpl, 6);
            int loadingCompoundKey = composerImpl.P;
            p1_2 loadingLocalMap = composerImpl.n();
            o_2 loadingMaterialized = androidx.compose.ui.j_2.e(composerImpl, loadingModifier);
            if (!validApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, loadingMeasurePolicy, setMeasurePolicy);
            rk.a_2.m0(composerImpl, loadingLocalMap, setLocalMap);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), loadingCompoundKey)) {
                android.support.v4.media.session.a_2.v(loadingCompoundKey, composerImpl, loadingCompoundKey, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, loadingMaterialized, setModifier);
            // The wheel gets an empty label and the flag value 14 for its remaining defaults.
            ComponentsKt.AppLoadingWheel("", null, 0.0F, 0L, composerImpl, 6, 14);
            composerImpl.r(true);
        }
        composerImpl.r(false);
        composerImpl.r(true);
        // The selected-resort pane appears only while selectedResort is non-null. It receives the
        // full items list, onDownload and showPremiumDialog through SelectedSkiResortPane.
        androidx.compose.animation.d_2.d(columnScope, selectedResort != null, androidx.compose.foundation.layout.t_2.a(columnScope, companion, 0.5F), null, null, null,
                v0_2.X(1316390452, new SelectedSkiResortPane(selectedResort, items, onDownload, showPremiumDialog), composerImpl),
                composerImpl, 1572870, 28);
        composerImpl.r(true);
        // A finished download shows full progress
        MapComposablesKt.showDownloadDialog((downloadState instanceof DownloadProgress) || (downloadState instanceof Completed), (!(downloadState instanceof Completed) && downloadState instanceof DownloadProgress) ? ((DownloadProgress) downloadState).progress : 1.0f, onDownloadCompleted, onDownloadCancel, composerImpl, ((changed >> 15) & 0x380) | ((changed >> 15) & 0x1c00));
        boolean premiumDialogVisible = (Boolean) showPremiumDialog.getValue();
        composerImpl.V(-209864677);
        // The dismiss action has no key, so it is created only once. It keeps writing to the same
        // remembered showPremiumDialog.
        Object dismissAction = composerImpl.K();
        if (dismissAction == empty) {
            dismissAction = new SkiResortsDismissPremium(showPremiumDialog);
            composerImpl.f0(dismissAction);
        }
        ph.a_2 onDismiss = (ph.a_2) dismissAction;
        composerImpl.r(false);
        // onGoToPremium is the tenth argument, in bits 28–30. Shifting right by 24 and masking
        // with 112 puts it in the dialog's second slot. The 384 marks the remembered onDismiss as
        // 3.
        TripComposablesKt.FeatureLockedDialog(premiumDialogVisible, onGoToPremium, onDismiss, composerImpl, ((changed >> 24) & 112) | 384);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart object receives the resolved modifier2 together with the original
            // changed, changed1 and defaults.
            scope.d = new SkiResortsContentRestart(downloadState, selectedResort, items, loading, onLoadNext, onClick, onDownload, onDownloadCompleted, onDownloadCancel, onGoToPremium, modifier2, changed, changed1, defaults);
        }
    }

    /**
     * Entry point of the screen, with defaults bits 1–16 for the three callbacks, the modifier and
     * the view model. It gets the view model from the argument or, when that is defaulted, from
     * the current ViewModelStoreOwner. It then reads the view model's streams into states and
     * forwards them to SkiResortsScreen. It also owns the cellular warning dialog and a lifecycle
     * observer.
     */
    public static final void SkiResortsRoute(ph.a_2 onShowNavMenu, ph.a_2 onShowUser, ph.a_2 onGoToPremium, o_2 modifier, SkiResortsViewModel viewModel, k_2 composer, int changed, int defaults) {
        int dirty;
        SkiResortsViewModel resolvedViewModel;
        v0_2.n(onShowNavMenu, "onShowNavMenu");
        v0_2.n(onShowUser, "onShowUser");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1701140720);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.i(onShowNavMenu) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onShowUser) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onGoToPremium) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        int viewModelDefault = defaults & 16;
        if (viewModelDefault != 0) {
            dirty |= 0x2000;
        }
        // 46811 covers bit 0 and the outer bits of all five slots. 9362 is 2 + 16 + 128 + 1024 +
        // 0x2000. Skipping therefore also requires the view model slot to be marked as defaulted,
        // and viewModelDefault must equal 16.
        if (viewModelDefault == 16 && (46811 & dirty) == 9362 && composerImpl.A()) {
            composerImpl.P();
            resolvedViewModel = viewModel;
        } else {
            composerImpl.R();
            // In this branch no default is resolved and the passed viewModel is used as is. If the
            // view model was defaulted, its flags in bits 13–15 are cleared.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (viewModelDefault != 0) {
                    dirty &= ~0xe000;
                }
                resolvedViewModel = viewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier = l_2.c;
                }
                if (viewModelDefault != 0) {
                    // Resolve the Hilt view model when none was passed
                    composerImpl.W(1890788296);
                    // Without a ViewModelStoreOwner, the lookup stops with an
                    // IllegalStateException instead of building a view model.
                    ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    wg.f_2 viewModelFactory = b0_2.s(viewModelStoreOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Creation extras come from the owner when it is an androidx.lifecycle.j_2,
                    // and from u3.a_2.b otherwise.
                    u3.b_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    resolvedViewModel = (SkiResortsViewModel) c0_2.h(SkiResortsViewModel.class, viewModelStoreOwner, viewModelFactory, creationExtras, composerImpl, false, false);
                    // The view model slot (0xe000) is cleared once a resolved instance exists, so
                    // its flags do not leak into later checks.
                    dirty &= ~0xe000;
                } else {
                    resolvedViewModel = viewModel;
                }
            }
            composerImpl.s();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            // Each view-model stream is turned into a state here. Reading these states below ties
            // this composable to updates of the account, loading flag, items, selection, download
            // state, query and download mode.
            y2_2 accountState = androidx.lifecycle.compose.a_2.b(resolvedViewModel.accountState, composerImpl);
            y2_2 loadingState = androidx.lifecycle.compose.a_2.b(resolvedViewModel.loadingStateAlias, composerImpl);
            y2_2 itemsState = androidx.lifecycle.compose.a_2.b(resolvedViewModel.items, composerImpl);
            y2_2 selectedResortState = androidx.lifecycle.compose.a_2.b(resolvedViewModel.selectedResortAlias, composerImpl);
            y2_2 downloadingState = androidx.lifecycle.compose.a_2.b(resolvedViewModel.downloadingStateAlias, composerImpl);
            y2_2 queryState = androidx.lifecycle.compose.a_2.b(resolvedViewModel.query, composerImpl);
            i1_2 downloadModeState = androidx.lifecycle.compose.a_2.b(resolvedViewModel.downloadMode, composerImpl);
            composerImpl.V(-325744571);
            // showCellularDialog starts as FALSE and is created only once. It is passed to
            // SkiResortsRouteDownload, which can open it, and to SkiResortsRouteDismissCellular,
            // which closes it.
            Object rememberedState = composerImpl.K();
            af.e_2 empty = j_2.a;
            if (rememberedState == empty) {
                rememberedState = g0_2.N(Boolean.FALSE);
                composerImpl.f0(rememberedState);
            }
            i1_2 showCellularDialog = (i1_2) rememberedState;
            composerImpl.r(false);
            UserProfile userProfile = (UserProfile) accountState.getValue();
            String query = (String) queryState.getValue();
            // These callback objects are rebuilt on every run, each wrapping resolvedViewModel.
            // SkiResortsRouteDownload also captures downloadModeState, context and
            // showCellularDialog.
            SkiResortsRouteSearchChanged onSearchTextChanged = new SkiResortsRouteSearchChanged(resolvedViewModel);
            SkiResortsRouteClear onClear = new SkiResortsRouteClear(resolvedViewModel);
            DownloadState downloadState = (DownloadState) downloadingState.getValue();
            SkiResortItem selectedResort = (SkiResortItem) selectedResortState.getValue();
            boolean loading = (Boolean) loadingState.getValue();
            List items = (List) itemsState.getValue();
            SkiResortsRouteLoadNext onLoadNext = new SkiResortsRouteLoadNext(resolvedViewModel);
            SkiResortsRouteSelect onClick = new SkiResortsRouteSelect(resolvedViewModel);
            SkiResortsRouteDownloadCompleted onDownloadCompleted = new SkiResortsRouteDownloadCompleted(resolvedViewModel);
            SkiResortsRouteDownloadCancel onDownloadCancel = new SkiResortsRouteDownloadCancel(resolvedViewModel);
            SkiResortsRouteDownload onDownload = new SkiResortsRouteDownload(downloadModeState, context, resolvedViewModel, showCellularDialog);
            composerImpl.V(-325717701);
            Object showUserAction = composerImpl.K();
            // The show-user action is rebuilt only when onShowUser differs (slot value 32) or the
            // slot is still empty. Otherwise the stored instance is reused.
            if ((dirty & 112) == 32 || showUserAction == empty) {
                showUserAction = new SkiResortsRouteShowUser(onShowUser);
                composerImpl.f0(showUserAction);
            }
            ph.a_2 onShowUserClick = (ph.a_2) showUserAction;
            composerImpl.r(false);
            int shifted = dirty << 9;
            // changed1 carries SkiResortsScreen's arguments 11–17. onShowNavMenu moves from bits
            // 1–3 to 4–6 through the left shift by 3. onGoToPremium moves from bits 7–9 to 16–18
            // (0x70000), and modifier from 10–12 to 19–21 (0x380000), both through the left shift
            // by 9.
            SkiResortsScreen(userProfile, query, onSearchTextChanged, onClear, downloadState, selectedResort, loading, items, onLoadNext, onClick, onDownload, onShowNavMenu, onShowUserClick, onDownloadCompleted, onDownloadCancel, onGoToPremium, modifier, composerImpl, 17072136, (dirty << 3) & 0x70 | shifted & 0x70000 | shifted & 0x380000, 0);
            // The cellular message comes from StringRes.you_are_on_cellular_not_allowed. It is
            // shown in a TextInfoDialog whose visibility follows showCellularDialog.
            String message = g0_2.f0(StringRes.you_are_on_cellular_not_allowed, composerImpl);
            boolean cellularDialogVisible = (Boolean) showCellularDialog.getValue();
            composerImpl.V(-325704564);
            Object dismissAction = composerImpl.K();
            if (dismissAction == empty) {
                dismissAction = new SkiResortsRouteDismissCellular(showCellularDialog);
                composerImpl.f0(dismissAction);
            }
            ph.a_2 onDismiss = (ph.a_2) dismissAction;
            composerImpl.r(false);
            ComponentsKt.TextInfoDialog(message, cellularDialogVisible, onDismiss, composerImpl, 384);
            // The lifecycle observer receives the LifecycleOwner read from
            // androidx.lifecycle.compose.b_2.a.
            LifecycleEventEffect.OnLifecycleEvent(new SkiResortsRouteLifecycleObserver(lifecycleOwner), composerImpl, 0);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart object receives resolvedViewModel, so a rerun gets the instance that was
            // resolved or passed here.
            scope.d = new SkiResortsRouteRestart(onShowNavMenu, onShowUser, onGoToPremium, modifier, resolvedViewModel, changed, defaults);
        }
    }

    /**
     * Wraps the content in r1_2.a with two content blocks. SkiResortsScreenSearchBar receives the
     * search text, its change and clear callbacks and onShowNavMenu.
     * SkiResortsScreenScaffoldContent receives all list, selection and download arguments. Apart
     * from the null checks, no change flags are read, so the body runs on every call.
     */
    public static final void SkiResortsScreen(UserProfile userProfile, String searchText, ph.k_2 onSearchTextChanged, ph.a_2 onClear, DownloadState downloadState, SkiResortItem selectedResort, boolean loading, List items, ph.a_2 onLoadNext, ph.k_2 onClick, ph.k_2 onDownload, ph.a_2 onShowNavMenu, ph.a_2 onShowUser, ph.a_2 onDownloadCompleted, ph.a_2 onDownloadCancel, ph.a_2 onGoToPremium, o_2 modifier, k_2 composer, int changed, int changed1, int defaults) {
        v0_2.n(searchText, "searchText");
        v0_2.n(onSearchTextChanged, "onSearchTextChanged");
        v0_2.n(onClear, "onClear");
        v0_2.n(items, "items");
        v0_2.n(onLoadNext, "onLoadNext");
        v0_2.n(onClick, "onClick");
        v0_2.n(onDownload, "onDownload");
        v0_2.n(onShowNavMenu, "onShowNavMenu");
        v0_2.n(onShowUser, "onShowUser");
        v0_2.n(onDownloadCompleted, "onDownloadCompleted");
        v0_2.n(onDownloadCancel, "onDownloadCancel");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1680950378);
        // modifier is the seventeenth argument, so its defaults bit is 65536 (bit 16).
        o_2 modifier2 = (defaults & 65536) != 0 ? l_2.c : modifier;
        r1_2.a(null,
                v0_2.X(-1830469550, new SkiResortsScreenSearchBar(searchText, onSearchTextChanged, onClear, onShowNavMenu), composerImpl),
                null, null, null, 0, 0L, 0L, null,
                v0_2.X(439851431, new SkiResortsScreenScaffoldContent(modifier2, downloadState, selectedResort, items, loading, onLoadNext, onClick, onDownload, onDownloadCompleted, onDownloadCancel, onGoToPremium), composerImpl),
                composerImpl, 805306416, 509);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart object keeps every argument, the resolved modifier2 and all three flag
            // words.
            scope.d = new SkiResortsScreenRestart(userProfile, searchText, onSearchTextChanged, onClear, downloadState, selectedResort, loading, items, onLoadNext, onClick, onDownload, onShowNavMenu, onShowUser, onDownloadCompleted, onDownloadCancel, onGoToPremium, modifier2, changed, changed1, defaults);
        }
    }
}
