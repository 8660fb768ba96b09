package com.quanoria.android.apps.history;

import android.content.Context;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.quanoria.android.apps.activities.ActivitiesScreenKt;
import com.quanoria.android.apps.progress.ProgressScreenKt;
import com.quanoria.android.apps.roomtrip.dao.TripUtils;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ph.n_2;
import profile.UserProfile;
import resources.StringRes;

/**
 * Composables for the history screen. HistoryRoute connects a HistoryViewModel to HistoryScreen,
 * and HistoryScreen hosts HistoryContent and ImportDialog.
 */
public abstract class HistoryScreenKt {
    /**
     * Parameter flags come in three-bit groups, one per argument, with masks 14 for showTabs and
     * 112, 896 and 7168 for the rest. A group gets 4 when the check on the argument returns true
     * and 2 when it returns false. It gets 6 when the defaults bit marks the argument as
     * defaulted, and it is left alone when the caller already set it.
     */
    public static final void HistoryContent(boolean showTabs, Function1 onGoToDetails, Function0 onGoToPremium, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onGoToDetails, "onGoToDetails");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(2078706615);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(showTabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onGoToDetails) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onGoToPremium) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        o_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        // 5851 covers the low two bits of each group, and 1170 = 2 + 16 + 128 + 1024. The body is
        // skipped only when every check returned false and A() also returns true.
        if ((dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            composerImpl.V(-1517366520);
            Object selectedTab = composerImpl.K();
            af.e_2 empty = j_2.a;
            if (selectedTab == empty) {
                // Starts at 0, so the activities tab shows first. The value is created only while
                // the slot holds the empty marker and is reused after that.
                selectedTab = TripUtils.createSnapshotIntState(0);
                composerImpl.f0(selectedTab);
            }
            // Selected tab: 0 = activities, 1 = progress.
            f1_2 selectedTabState = (f1_2) selectedTab;
            composerImpl.r(false);
            s_2 measurePolicy = r_2.a(i_2.c, n6.c_2.n, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, x0_2.e(currentModifier));
            androidx.compose.ui.node.g_2.W.getClass();
            ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
            rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
            composerImpl.V(323954495);
            // When showTabs is false the selector is hidden, but the stored index still picks the
            // content below. It keeps the last chosen tab, or 0 if none was chosen.
            if (showTabs) {
                int selectedIndex = ((m2_2) selectedTabState).g();
                List tabTitles = com.facebook.appevents.i_2.Q(new String[]{g0_2.f0(StringRes.activities, composerImpl), g0_2.f0(StringRes.progress, composerImpl)});
                composerImpl.V(323965530);
                Object onTabSelected = composerImpl.K();
                if (onTabSelected == empty) {
                    // Created once and cached, because it only writes to selectedTabState.
                    onTabSelected = new HistoryContentSegmentClick(selectedTabState);
                    composerImpl.f0(onTabSelected);
                }
                composerImpl.r(false);
                ComponentsKt.TrackerSegmentedControl(selectedIndex, tabTitles, (Function1) onTabSelected, androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.q(companion, 12, 0.0f, 2), 0.0f, 6, 1), composerImpl, 3456, 0);
            }
            composerImpl.r(false);
            switch (((m2_2) selectedTabState).g()) {
                case 0:
                    composerImpl.V(1453366081);
                    // Shifting by 3 moves the onGoToDetails flags (bits 4-6) into group 14 and the
                    // onGoToPremium flags (bits 7-9) into group 112. These are their positions in
                    // ActivitiesRoute.
                    int shifted = dirty >> 3;
                    ActivitiesScreenKt.ActivitiesRoute(onGoToDetails, onGoToPremium, null, null, composerImpl, (shifted & 14) | (shifted & 112), 12);
                    composerImpl.r(false);
                    break;
                case 1:
                    composerImpl.V(1453545881);
                    ProgressScreenKt.ProgressRoute(null, null, composerImpl, 0, 3);
                    composerImpl.r(false);
                    break;
                // Any index other than 0 or 1 renders nothing.
                default:
                    composerImpl.V(1453600968);
                    composerImpl.r(false);
                    break;
            }
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // Holds the caller's original changed and defaults, not dirty, together with the
            // resolved modifier.
            scope.d = new HistoryContentRecomposer(showTabs, onGoToDetails, onGoToPremium, currentModifier, changed, defaults);
        }
    }

    /**
     * Resolves the view model and observes its user profile and import result. Shows an info
     * dialog for the message held in messageState.
     */
    public static final void HistoryRoute(Function1 onGoToDetails, Function0 onGoToPremium, Function0 onShowNavMenu, Function0 onShowUser, o_2 modifier, HistoryViewModel historyViewModel, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onGoToDetails, "onGoToDetails");
        v0_2.n(onGoToPremium, "onGoToPremium");
        v0_2.n(onShowNavMenu, "onShowNavMenu");
        v0_2.n(onShowUser, "onShowUser");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1062870435);
        int flags;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (composerImpl.i(onGoToDetails) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.i(onGoToPremium) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= composerImpl.i(onShowNavMenu) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composerImpl.i(onShowUser) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        o_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= composerImpl.g(modifier) ? 16384 : 8192;
        }
        int viewModelDefault = defaults & 32;
        int dirty = viewModelDefault != 0 ? flags | 65536 : flags;
        HistoryViewModel viewModel;
        // Skipping requires a defaulted view model. 74898 = 1170 + 8192 (modifier group 2) + 65536
        // (view-model group 2), checked under mask 374491.
        if (viewModelDefault == 32 && (374491 & dirty) == 74898 && composerImpl.A()) {
            composerImpl.P();
            viewModel = historyViewModel;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and z() is false, defaults are not recomputed and the
            // passed historyViewModel is kept.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (viewModelDefault != 0) {
                    // -458753 clears the view-model group (458752 = 14 << 15).
                    dirty &= -458753;
                }
                viewModel = historyViewModel;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.c;
                }
                if (viewModelDefault != 0) {
                    composerImpl.W(1890788296);
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    // Fails at once when no ViewModelStoreOwner is in scope, since the view model
                    // is fetched through the owner.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    wg.f_2 factory = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners without a default factory fall back to u3.a_2.b.
                    u3.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    viewModel = (HistoryViewModel) c0_2.h(HistoryViewModel.class, owner, factory, extras, composerImpl, false, false);
                    dirty &= -458753;
                } else {
                    viewModel = historyViewModel;
                }
            }
            composerImpl.s();
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            y2_2 userProfileState = androidx.lifecycle.compose.a_2.b(viewModel.userProfile, composerImpl);
            y2_2 importResultState = androidx.lifecycle.compose.a_2.b(viewModel.importResult, composerImpl);
            composerImpl.V(691838936);
            Object objK = composerImpl.K();
            af.e_2 empty = j_2.a;
            if (objK == empty) {
                // Null means no message. The dialog below stays hidden until text is stored here.
                objK = g0_2.N(null);
                composerImpl.f0(objK);
            }
            i1_2 messageState = (i1_2) objK;
            composerImpl.r(false);
            boolean showTabs = viewModel.showTabs;
            UserProfile userProfile = (UserProfile) userProfileState.getValue();
            composerImpl.V(691844180);
            // Each wrapper is rebuilt only when its argument's group equals 4 or the slot is still
            // empty. Otherwise the cached wrapper is kept.
            boolean detailsChanged = (dirty & 14) == 4;
            Object objK2 = composerImpl.K();
            if (detailsChanged || objK2 == empty) {
                objK2 = new HistoryRouteOpenDetails(onGoToDetails);
                composerImpl.f0(objK2);
            }
            composerImpl.r(false);
            Function1 onGoToDetailsCallback = (Function1) objK2;
            composerImpl.V(691846322);
            boolean premiumChanged = (dirty & 112) == 32;
            Object objK3 = composerImpl.K();
            if (premiumChanged || objK3 == empty) {
                objK3 = new HistoryRouteOpenPremium(onGoToPremium);
                composerImpl.f0(objK3);
            }
            composerImpl.r(false);
            Function0 onGoToPremiumCallback = (Function0) objK3;
            // Built anew on every pass, with viewModel held directly and no cached slot.
            HistoryRouteImportGpx onImportGpx = new HistoryRouteImportGpx(viewModel);
            HistoryRouteImportKml onImportKml = new HistoryRouteImportKml(viewModel);
            composerImpl.V(691856143);
            boolean userChanged = (dirty & 7168) == 2048;
            Object objK4 = composerImpl.K();
            if (userChanged || objK4 == empty) {
                objK4 = new HistoryRouteShowUser(onShowUser);
                composerImpl.f0(objK4);
            }
            composerImpl.r(false);
            // Shifting by 12 moves onShowNavMenu (896 << 12 = 3670016) and modifier (57344 << 12 =
            // 234881024) into their groups in HistoryScreen. 64 is a fixed bit in userProfile's
            // group.
            int shifted = dirty << 12;
            HistoryScreen(showTabs, userProfile, onGoToDetailsCallback, onGoToPremiumCallback, onImportGpx, onImportKml, onShowNavMenu, (Function0) objK4, currentModifier, composerImpl, (3670016 & shifted) | 64 | (shifted & 234881024), 0);
            // Keyed on the current import result value. The handler receives context and
            // messageState.
            x_2.g(importResultState.getValue(), new HistoryRouteImportMessage(importResultState, context, messageState), composerImpl);
            String message = (String) messageState.getValue();
            // The text falls back to an empty string, but visibility is a null test. An empty
            // non-null message therefore still opens the dialog.
            if (message == null) {
                message = "";
            }
            boolean showMessage = ((String) messageState.getValue()) != null;
            // The dismiss handler receives both viewModel and messageState.
            ComponentsKt.TextInfoDialog(message, showMessage, new HistoryRouteDismissImport(viewModel, messageState), composerImpl, 0);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new HistoryRouteRecomposer(onGoToDetails, onGoToPremium, onShowNavMenu, onShowUser, currentModifier, viewModel, changed, defaults);
        }
    }

    /**
     * Hosts the layout, the import dialog and a file picker whose result goes to onImportGpx or
     * onImportKml.
     */
    public static final void HistoryScreen(boolean showTabs, UserProfile userProfile, Function1 onGoToDetails, Function0 onGoToPremium, Function1 onImportGpx, Function1 onImportKml, Function0 onShowNavMenu, Function0 onShowUser, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onGoToDetails, "onGoToDetails");
        v0_2.n(onGoToPremium, "onGoToPremium");
        v0_2.n(onImportGpx, "onImportGpx");
        v0_2.n(onImportKml, "onImportKml");
        v0_2.n(onShowNavMenu, "onShowNavMenu");
        v0_2.n(onShowUser, "onShowUser");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1718558565);
        o_2 currentModifier;
        // Only modifier (defaults bit 256) has a default. No skip check is made here, so the body
        // runs on every pass.
        if ((defaults & 256) != 0) {
            currentModifier = l_2.c;
        } else {
            currentModifier = modifier;
        }
        composerImpl.V(-447282568);
        Object objK = composerImpl.K();
        af.e_2 empty = j_2.a;
        if (objK == empty) {
            // The dialog starts closed, and isGpxSelected below starts true.
            objK = g0_2.N(Boolean.FALSE);
            composerImpl.f0(objK);
        }
        i1_2 showImportDialog = (i1_2) objK;
        Object obj = c0_2.k(composerImpl, false, -447280169);
        if (obj == empty) {
            obj = g0_2.N(Boolean.TRUE);
            composerImpl.f0(obj);
        }
        i1_2 isGpxSelected = (i1_2) obj;
        composerImpl.r(false);
        m.b_2 contract = new m.b_2(0);
        composerImpl.V(-447274950);
        // onImportGpx counts as changed when its caller group (mask 57344) equals 16384. g() is
        // asked only when the group is 0 or has bit 32768 set, because 8192 and 24576 XOR to 16384
        // or less. onImportKml follows the same pattern with 196608 and 131072.
        boolean gpxChanged = (((57344 & changed) ^ 24576) > 16384 && composerImpl.g(onImportGpx)) || (changed & 24576) == 16384;
        boolean invalid = ((((458752 & changed) ^ 196608) > 131072 && composerImpl.g(onImportKml)) || (changed & 196608) == 131072) | gpxChanged;
        Object objK3 = composerImpl.K();
        // The picker callback captures both import callbacks, so it is rebuilt when either one
        // changes.
        if (invalid || objK3 == empty) {
            objK3 = new HistoryScreenPickLauncherCallback(onImportGpx, onImportKml, isGpxSelected);
            composerImpl.f0(objK3);
        }
        Function1 onFilePicked = (Function1) objK3;
        composerImpl.r(false);
        // onFilePicked reads isGpxSelected when a result arrives, so that flag decides which
        // import runs.
        androidx.activity.compose.i_2 pickFileLauncher = androidx.activity.compose.d_2.c(contract, onFilePicked, composerImpl, 8);
        // HistoryScreen$1 is given showImportDialog. Apart from onDismiss, it is the only lambda
        // here that holds it.
        r1_2.a(null, v0_2.X(957166935, new HistoryScreenTopBar(userProfile, onShowUser, onShowNavMenu, showImportDialog), composerImpl), null, null, null, 0, 0L, 0L, null, v0_2.X(424102572, new HistoryScreenBody(currentModifier, showTabs, onGoToDetails, onGoToPremium), composerImpl), composerImpl, 805306416, 509);
        boolean dialogVisible = ((Boolean) showImportDialog.getValue()).booleanValue();
        // Both hold the launcher and the flag that onFilePicked reads.
        HistoryScreenPickGpx onGpx = new HistoryScreenPickGpx(pickFileLauncher, isGpxSelected);
        HistoryScreenPickKml onKml = new HistoryScreenPickKml(pickFileLauncher, isGpxSelected);
        composerImpl.V(-447201440);
        Object objK4 = composerImpl.K();
        if (objK4 == empty) {
            objK4 = new HistoryScreenHideConfirm(showImportDialog);
            composerImpl.f0(objK4);
        }
        Function0 onDismiss = (Function0) objK4;
        composerImpl.r(false);
        ImportDialog(dialogVisible, onGpx, onKml, onDismiss, composerImpl, 3072);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new HistoryScreenRecomposer(showTabs, userProfile, onGoToDetails, onGoToPremium, onImportGpx, onImportKml, onShowNavMenu, onShowUser, currentModifier, changed, defaults);
        }
    }

    /**
     * Renders nothing when visible is false. Otherwise it shows a dialog whose parts are given
     * onGpx, onKml and onDismiss.
     */
    public static final void ImportDialog(boolean visible, Function0 onGpx, Function0 onKml, Function0 onDismiss, androidx.compose.runtime.k_2 composer, int changed) {
        v0_2.n(onGpx, "onGpx");
        v0_2.n(onKml, "onKml");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(198471730);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onGpx) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onKml) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 2048 : 1024;
        }
        // Same skip rule as HistoryContent: 1170 means all four checks returned false.
        if ((dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // Returns early after storing its own call, so the storing at the end runs only when
            // the dialog is shown.
            if (!visible) {
                v1_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new ImportDialogRecomposer(visible, onGpx, onKml, onDismiss, changed);
                }
                return;
            }
            composerImpl.V(-240486236);
            // The dismiss wrapper is rebuilt only when onDismiss's group equals 4 or the slot is
            // empty.
            boolean dismissChanged = (dirty & 7168) == 2048;
            Object objK = composerImpl.K();
            if (dismissChanged || objK == j_2.a) {
                objK = new ImportDialogDismiss(onDismiss);
                composerImpl.f0(objK);
            }
            Function0 onDismissRequest = (Function0) objK;
            composerImpl.r(false);
            androidx.compose.material3.d_2.a(onDismissRequest, ImportDialogLambdas.importDialogLambda1, null, v0_2.X(2106397820, new ImportDialogCancelButton(onDismiss), composerImpl), null, ImportDialogLambdas.importDialogLambda3, v0_2.X(-2084097665, new ImportDialogFormatButtons(onGpx, onDismiss, onKml), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772592, 0, 16276);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ImportDialogRecomposer(visible, onGpx, onKml, onDismiss, changed);
        }
    }
}
