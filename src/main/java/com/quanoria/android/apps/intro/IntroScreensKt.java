/*
 * Builds an intro onboarding UI with Jetpack Compose. introRoute resolves an IntroViewModel and
 * wraps the content in a visibility-animated block. introScreen paints a background image behind
 * introContent, which lays out a horizontal pager above a row holding a back arrow, a page
 * indicator list and a forward arrow. pagesContent picks one of four page functions from the page
 * index, and only the rescue-number page and the login/skip page receive callbacks. The pager
 * state, the indicator list state and a remembered coroutine scope are shared by the arrows, the
 * indicator items and the scroll effect. Every function opens a keyed group, computes
 * per-parameter change flags, then either skips or emits nested content before storing an
 * argument-holding object on the scope returned by impl.t().
 */
package com.quanoria.android.apps.intro;

import alignment.Alignments;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.foundation.lazy.t_2;
import androidx.compose.foundation.pager.v_2;
import androidx.compose.material3.f2_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.j1_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ButtonStyle;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.ThemeColors;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import composition.NodeUpdates;

import extras.EmptyModelExtras;
import extras.ModelExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import icons.NavigationIcons;

import images.IntroDrawables;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import painting.Painters;

import resources.Drawables;
import resources.Strings;

import scaling.ContentScales;

import shapes.CornerShape;
import shapes.CornerShapes;

import viewmodels.ModelFactory;

/**
 * Holds only static functions, so all UI state lives in composer slots and in the pager and list
 * state objects created during composition.
 */
public abstract class IntroScreensKt {
   /**
    * The changed argument packs three flag bits per parameter starting at bit 1: rescueNumber uses
    * mask 14, onSetRescueNumber 112, onLogin 896, onSkip 7168 and modifier 57344. Bit i of
    * defaults means parameter i was omitted by the caller.
    */
   public static final void introContent(String rescueNumber, Function1 onSetRescueNumber, Function0 onLogin, Function0 onSkip, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      v0_2.n(onSetRescueNumber, "onSetRescueNumber");
      v0_2.n(onLogin, "onLogin");
      v0_2.n(onSkip, "onSkip");
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      // Opens a group with a fixed key that stays open until impl.t() near the end, so every inner
      // group and node started in between must be closed first.
      impl.X(1332753614);
      // Parameter change flags: defaulted parameters count as static, others are compared with the slot table.
      int dirty;
      // A defaulted rescue number forces its slot to 6 without asking the composer. A slot the
      // caller left at 0 is filled by impl.g, giving 4 when it reports a difference and 2
      // otherwise. A slot the caller already filled is kept as passed.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (impl.g(rescueNumber) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The remaining slots follow the same pattern three bits higher each; the callbacks are
      // compared with impl.i and set 32/16, 256/128 and 2048/1024 respectively.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= impl.i(onSetRescueNumber) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= impl.i(onLogin) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= impl.i(onSkip) ? 2048 : 1024;
      }

      // The default is remembered separately because the companion modifier is only substituted on
      // the run branch. On a skip, the restart object receives the caller's value, possibly null,
      // together with defaults so it can be resolved again.
      int modifierDefault = defaults & 16;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 24576;
         currentModifier = modifier;
      } else if ((57344 & changed) == 0) {
         currentModifier = modifier;
         dirty |= impl.g(modifier) ? 16384 : 8192;
      } else {
         currentModifier = modifier;
      }

      // 46811 keeps bit 0 plus the low and high flag bit of each of the five slots, and 9362 is
      // 2+16+128+1024+8192, the unchanged bit of every slot. The body is skipped only when all
      // five parameters are unchanged, bit 0 is clear and impl.A() is true. Example: a changed
      // rescue number puts 4 in its slot, the masked value becomes 9360, and the body runs.
      if ((dirty & 46811) == 9362 && impl.A()) {
         impl.P();
      } else {
         l_2 companion = l_2.c;
         if (modifierDefault != 0) {
            currentModifier = companion;
         }

         // impl.K() reads the next slot and j_2.a is its empty marker. On the first pass a holder
         // is built from EmptyCoroutineContext and the composer; later passes reuse the stored
         // holder, whose field a is the scope handed to both arrow click actions.
         Object remembered = impl.K();
         Object empty = j_2.a;
         CoroutineScope scope = ((b0_2)(remembered == empty
                 ? android.support.v4.media.session.a_2.j(x_2.o(EmptyCoroutineContext.INSTANCE, impl), impl) : remembered)).a;
         // This single pager state, built from 0 and IntroPageCount.INSTANCE, is read by the
         // pager, both arrows, the indicator items and the scroll effect.
         androidx.compose.foundation.pager.b_2 pagerState = v_2.b(0, IntroPageCount.INSTANCE, impl, 384, 3);
         o_2 columnModifier = x0_2.e(currentModifier);
         androidx.compose.ui.e_2 contentHorizontal = Alignments.contentHorizontal;
         // The column measure policy combines arrangement i_2.c with Alignments.contentHorizontal,
         // so the pager and the bottom row stack vertically.
         s_2 columnPolicy = r_2.a(i_2.c, contentHorizontal, impl, 48);
         // The key hash, current locals and materialized modifier are captured before the node
         // starts, because they are written into the new or reused node right after it opens.
         int columnKeyHash = impl.P;
         p1_2 columnLocals = impl.n();
         o_2 columnMaterialized = androidx.compose.ui.j_2.e(impl, columnModifier);
         g_2.W.getClass();
         Function0 constructor = f_2.b;
         // Computed once and reused for all four nodes here. If the applier is not an e_2,
         // g0_2.E() runs and throw null stops the function before any node is started.
         boolean validApplier = impl.a instanceof androidx.compose.runtime.e_2;
         if (!validApplier) {
            g0_2.E();
            throw null;
         }

         // Starts the column node. When impl.O is true a node is created through constructor;
         // otherwise impl.i0() reuses the existing one. The last impl.r(true) in this function
         // closes it.
         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         // Writes the measure policy, locals, key hash and modifier to the node in that order. The
         // key hash is written only when inserting or when the stored slot value differs from
         // columnKeyHash.
         Function2 setMeasurePolicy = f_2.f;
         NodeUpdates.set(impl, columnPolicy, setMeasurePolicy);
         Function2 setLocals = f_2.e;
         NodeUpdates.set(impl, columnLocals, setLocals);
         Function2 setKeyHash = f_2.i;
         if (impl.O || !v0_2.d(impl.K(), columnKeyHash)) {
            android.support.v4.media.session.a_2.v(columnKeyHash, impl, columnKeyHash, setKeyHash);
         }

         Function2 setModifier = f_2.c;
         NodeUpdates.set(impl, columnMaterialized, setModifier);
         u_2 columnScope = u_2.a;
         // Separate state for the indicator row; it is independent of the pager state, so the two
         // stay in step only through the effect and the indicator items.
         t_2 listState = androidx.compose.foundation.lazy.v_2.a(0, impl, 3);
         // The page index is read here so that the effect below is handed the page as of this
         // pass.
         Integer currentPage = pagerState.k();
         // This group caches the effect object. It is rebuilt when impl.g reports that the pager
         // state or the list state differs, or when the slot is empty, and then stored with
         // impl.f0. The non-short-circuit | makes sure both comparisons run on every pass.
         impl.V(-1351548853);
         boolean stateChanged = impl.g(pagerState) | impl.g(listState);
         Object effect = impl.K();
         if (stateChanged || effect == empty) {
            effect = new IndicatorScrollEffect(pagerState, listState);
            impl.f0(effect);
         }

         Function2 effectBlock = (Function2)effect;
         impl.r(false);
         // Registers the cached effect together with currentPage through x_2.g.
         x_2.g(currentPage, effectBlock, impl);
         FillElement fillElement = x0_2.c;
         // The pager is sized through t_2.a on the column scope with fillElement and factor 1.0F,
         // leaving the bottom row its natural height. Each page is composed through
         // PagerPageContent under key 1857747942, which holds the rescue number and all three
         // callbacks.
         androidx.compose.foundation.pager.c_2.a(pagerState, androidx.compose.foundation.layout.t_2.a(columnScope, fillElement, 1.0F), null,
                 null, 0, 0.0F, null, null, false, false, null, null, null,
                 v0_2.X(1857747942, new PagerPageContent(rescueNumber, onSetRescueNumber, onLogin, onSkip), impl), impl, 0, 3072, 8188);
         // The row spans its parent via x0_2.g and aligns its children vertically with
         // Alignments.rowVertical, the same alignment later given to the indicator list.
         o_2 rowModifier = x0_2.g(companion);
         androidx.compose.ui.f_2 rowVertical = Alignments.rowVertical;
         u0_2 rowPolicy = t0_2.a(i_2.a, rowVertical, impl, 48);
         int rowKeyHash = impl.P;
         p1_2 rowLocals = impl.n();
         o_2 rowMaterialized = androidx.compose.ui.j_2.e(impl, rowModifier);
         if (!validApplier) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, rowPolicy, setMeasurePolicy);
         NodeUpdates.set(impl, rowLocals, setLocals);
         if (impl.O || !v0_2.d(impl.K(), rowKeyHash)) {
            android.support.v4.media.session.a_2.v(rowKeyHash, impl, rowKeyHash, setKeyHash);
         }

         NodeUpdates.set(impl, rowMaterialized, setModifier);
         w0_2 rowScope = w0_2.a;
         // Padding is 24 on both horizontal sides, 16 at the bottom and 8 at the top, then size
         // 32. The trailing masks mark which padding arguments take their defaults: 2 leaves
         // vertical, 7 leaves start/top/end and 13 leaves start/end/bottom.
         float horizontalPadding = 24;
         o_2 padded = androidx.compose.foundation.layout.j_2.q(companion, horizontalPadding, 0.0F, 2);
         float bottomPadding = 16;
         o_2 bottomPadded = androidx.compose.foundation.layout.j_2.s(padded, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         float topPadding = 8;
         o_2 topPadded = androidx.compose.foundation.layout.j_2.s(bottomPadded, 0.0F, topPadding, 0.0F, 0.0F, 13);
         float buttonSize = 32;
         // The box is emitted on every page, even when it stays empty, so the spacers and
         // indicator list keep the same positions on the first page.
         o_2 backBoxModifier = x0_2.o(topPadded, buttonSize);
         androidx.compose.ui.g_2 boxAlignment = Alignments.boxAlignment;
         j0_2 backBoxPolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false);
         int backKeyHash = impl.P;
         p1_2 backLocals = impl.n();
         o_2 backMaterialized = androidx.compose.ui.j_2.e(impl, backBoxModifier);
         if (!validApplier) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, backBoxPolicy, setMeasurePolicy);
         NodeUpdates.set(impl, backLocals, setLocals);
         if (impl.O || !v0_2.d(impl.K(), backKeyHash)) {
            android.support.v4.media.session.a_2.v(backKeyHash, impl, backKeyHash, setKeyHash);
         }

         NodeUpdates.set(impl, backMaterialized, setModifier);
         // Wraps the optional icon in its own group so that showing or hiding it changes only this
         // group's contents.
         impl.V(220903164);
         int page = pagerState.k();
         u1_2 iconScale = ContentScales.iconScale;
         // The back arrow is hidden on the first page.
         if (page != 0) {
            androidx.compose.ui.graphics.vector.e_2 previousIcon = NavigationIcons.previousIcon;
            // Tints the icon from color v_2.f, the same color used for the body text on the pages.
            androidx.compose.ui.graphics.n_2 tint = androidx.compose.ui.focus.f_2.d(5,
                    androidx.compose.ui.graphics.v_2.f);
            // The icon fills its box and becomes clickable through e_2.l with a PreviousPageAction
            // that holds the pager state and the remembered scope.
            androidx.compose.foundation.e_2.d(previousIcon,
                    androidx.compose.foundation.e_2.l(fillElement, false, null,
                    new PreviousPageAction(pagerState, scope), 7), iconScale, tint, impl, 1597488, 40);
         }

         // Closes the icon group, then the back box node, so the following spacer becomes a
         // sibling inside the row, not a child of the box.
         impl.r(false);
         impl.r(true);
         // Two spacers with factor 1.0F surround the indicator list, splitting the leftover row
         // width evenly so the list sits between the two arrow boxes.
         androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 1.0F), impl);
         // The indicator list gets fixed dimensions of 50 and 122 through x0_2.h and x0_2.s.
         o_2 indicatorModifier = x0_2.s(x0_2.h(companion, 50), 122);
         androidx.compose.foundation.layout.e_2 indicatorArrangement = i_2.e;
         // Caches the list content with the same rule as the effect: it is rebuilt when either
         // state differs or the slot is empty.
         impl.V(-214527100);
         boolean listChanged = impl.g(pagerState) | impl.g(listState);
         Object content = impl.K();
         if (listChanged || content == empty) {
            content = new IndicatorItems(pagerState, listState);
            impl.f0(content);
         }

         Function1 listContent = (Function1)content;
         impl.r(false);
         // The lazy list is driven by listState, so the scroll effect can move it, and it uses
         // arrangement i_2.e with rowVertical alignment.
         androidx.compose.foundation.lazy.b_2.c(indicatorModifier, listState, null, false, indicatorArrangement, rowVertical, null, false, listContent, impl, 221190, 204);
         androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 1.0F), impl);
         // Rebuilds the same padding and size chain as the back box, so both arrow boxes are 32
         // with identical padding and the row stays symmetric.
         o_2 nextBoxModifier = x0_2.o(androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.layout.j_2.q(companion,
                 horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0.0F, topPadding, 0.0F, 0.0F, 13), buttonSize);
         j0_2 nextBoxPolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false);
         int nextKeyHash = impl.P;
         p1_2 nextLocals = impl.n();
         o_2 nextMaterialized = androidx.compose.ui.j_2.e(impl, nextBoxModifier);
         if (!validApplier) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, nextBoxPolicy, setMeasurePolicy);
         NodeUpdates.set(impl, nextLocals, setLocals);
         if (impl.O || !v0_2.d(impl.K(), nextKeyHash)) {
            android.support.v4.media.session.a_2.v(nextKeyHash, impl, nextKeyHash, setKeyHash);
         }

         NodeUpdates.set(impl, nextMaterialized, setModifier);
         impl.V(220995497);
         // The forward arrow is hidden on the last page.
         if (pagerState.k() < pagerState.n() - 1) {
            androidx.compose.ui.graphics.vector.e_2 nextIcon = NavigationIcons.nextIcon;
            androidx.compose.ui.graphics.n_2 tint = androidx.compose.ui.focus.f_2.d(5,
                    androidx.compose.ui.graphics.v_2.f);
            androidx.compose.foundation.e_2.d(nextIcon,
                    androidx.compose.foundation.e_2.l(fillElement, false, null,
                    new NextPageAction(pagerState, scope), 7), iconScale, tint, impl, 1597488, 40);
         }

         // Closes, in order, the icon group, the next box, the row and the column. This mirrors
         // the start order, so any added node must get its own matching close.
         impl.r(false);
         impl.r(true);
         impl.r(true);
         impl.r(true);
      }

      // impl.t() ends the group opened by impl.X. When it returns a scope, its d field receives
      // the original arguments with changed and defaults, not the local dirty, so the flags are
      // computed afresh from those.
      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new IntroScreenKt$IntroContent$2(rescueNumber, onSetRescueNumber, onLogin, onSkip, currentModifier, changed, defaults);
      }

   }

   /**
    * Flag slots are visible (mask 14), onLogin (112), onSkip (896), modifier (7168) and model
    * (57344). Bits 8 and 16 of defaults mark an omitted modifier or model.
    */
   public static final void introRoute(boolean visible, Function0 onLogin, Function0 onSkip, o_2 modifier, IntroViewModel model, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      v0_2.n(onLogin, "onLogin");
      v0_2.n(onSkip, "onSkip");
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      impl.X(360470058);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // A Boolean parameter is compared with impl.h; the rest follow the same 4/2 and 6
         // conventions as the other functions.
         dirty = (impl.h(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= impl.i(onLogin) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= impl.i(onSkip) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 3072;
         currentModifier = modifier;
      } else if ((changed & 7168) == 0) {
         currentModifier = modifier;
         dirty |= impl.g(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      // The model is never compared. When it is omitted, only 8192, the unchanged bit of its slot,
      // is set.
      int modelDefault = defaults & 16;
      if (modelDefault != 0) {
         dirty |= 8192;
      }

      o_2 finalModifier;
      IntroViewModel currentModel;
      // Skipping additionally requires the model to have been defaulted. An explicitly passed
      // model gets no comparison here, so in that case the body always runs.
      if (modelDefault == 16 && (46811 & dirty) == 9362 && impl.A()) {
         impl.P();
         finalModifier = currentModifier;
         currentModel = model;
      } else {
         // impl.R() opens a section that impl.s() closes below; the default values are resolved
         // between the two calls.
         impl.R();
         // When bit 0 of changed is set and impl.z() is false, defaults are not resolved again:
         // the given model is used as is, and a defaulted model's slot is cleared with -57345,
         // which is every bit except 57344.
         if ((changed & 1) != 0 && !impl.z()) {
            impl.P();
            currentModel = model;
            dirty = modelDefault != 0 ? dirty & -57345 : dirty;
         } else {
            if (modifierDefault != 0) {
               currentModifier = l_2.c;
            }

            if (modelDefault != 0) {
               // Obtains the view model from the current view model store owner.
               impl.W(1890788296);
               // The owner comes from the current composition. Without one the call fails
               // immediately with IllegalStateException, and no model is created.
               j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(impl);
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               }

               // Uses the owner's default creation extras when the owner is an
               // androidx.lifecycle.j_2, and EmptyModelExtras.instance for any other owner.
               ModelFactory factory = com.google.android.gms.internal.consent_sdk.b0_2.s(owner, impl);
               impl.W(1729797275);
               ModelExtras extras = owner instanceof androidx.lifecycle.j_2
                       ? ((androidx.lifecycle.j_2)owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.instance;
               // Fetches the model by class from the owner's store; the model slot flags are then
               // cleared, because the resolved model carries no flags from the caller.
               currentModel = (IntroViewModel)c0_2.h(IntroViewModel.class, owner, factory, extras, impl, false, false);
               dirty &= -57345;
            } else {
               currentModel = model;
            }
         }

         impl.s();
         // Reads the lifecycle owner from composition local b_2.a; it is passed to the content
         // along with the model.
         androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2)impl.l(androidx.lifecycle.compose.b_2.a);
         finalModifier = currentModifier;
         // The content, keyed -869478142, is built from the model, both callbacks, the modifier
         // and the lifecycle owner. Only the visible flag bits (dirty & 14) are forwarded,
         // combined with the fixed value 196608.
         androidx.compose.animation.d_2.f(visible, null, null, null, null,
                 v0_2.X(-869478142, new IntroRouteContent(currentModel, onLogin, onSkip, finalModifier, lifecycleOwner), impl), impl,
                 dirty & 14 | 196608, 30);
      }

      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new IntroScreenKt$IntroRoute$2(visible, onLogin, onSkip, finalModifier, currentModel, changed, defaults);
      }

   }

   /**
    * Slots and defaults bits match introContent exactly: rescueNumber, onSetRescueNumber, onLogin,
    * onSkip, then modifier.
    */
   public static final void introScreen(String rescueNumber, Function1 onSetRescueNumber, Function0 onLogin, Function0 onSkip, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      v0_2.n(onSetRescueNumber, "onSetRescueNumber");
      v0_2.n(onLogin, "onLogin");
      v0_2.n(onSkip, "onSkip");
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      impl.X(310014207);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (impl.g(rescueNumber) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= impl.i(onSetRescueNumber) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= impl.i(onLogin) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= impl.i(onSkip) ? 2048 : 1024;
      }

      int modifierDefault = defaults & 16;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 24576;
         currentModifier = modifier;
      } else if ((57344 & changed) == 0) {
         currentModifier = modifier;
         dirty |= impl.g(modifier) ? 16384 : 8192;
      } else {
         currentModifier = modifier;
      }

      if ((46811 & dirty) == 9362 && impl.A()) {
         impl.P();
      } else {
         if (modifierDefault != 0) {
            currentModifier = l_2.c;
         }

         // The outer box carries the caller's modifier and stacks its children using
         // Alignments.boxAlignment.
         androidx.compose.ui.g_2 boxAlignment = Alignments.boxAlignment;
         j0_2 outerPolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false);
         int outerKeyHash = impl.P;
         p1_2 outerLocals = impl.n();
         o_2 outerMaterialized = androidx.compose.ui.j_2.e(impl, currentModifier);
         g_2.W.getClass();
         Function0 constructor = f_2.b;
         boolean validApplier = impl.a instanceof androidx.compose.runtime.e_2;
         if (!validApplier) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         Function2 setMeasurePolicy = f_2.f;
         NodeUpdates.set(impl, outerPolicy, setMeasurePolicy);
         Function2 setLocals = f_2.e;
         NodeUpdates.set(impl, outerLocals, setLocals);
         Function2 setKeyHash = f_2.i;
         if (impl.O || !v0_2.d(impl.K(), outerKeyHash)) {
            android.support.v4.media.session.a_2.v(outerKeyHash, impl, outerKeyHash, setKeyHash);
         }

         Function2 setModifier = f_2.c;
         NodeUpdates.set(impl, outerMaterialized, setModifier);
         // Emitted first, so the background image is drawn under the inner box. It fills the outer
         // box and is scaled with backgroundScale.
         androidx.compose.ui.graphics.painter.c_2 background = Painters.painterFor(Drawables.bg, impl, 0);
         u1_2 backgroundScale = ContentScales.backgroundScale;
         FillElement fillElement = x0_2.c;
         androidx.compose.foundation.e_2.c(background, null, fillElement, null, backgroundScale, 0.0F, null, impl, 25016, 104);
         // The inner box fills the outer one, so introContent gets the full area above the
         // background.
         j0_2 innerPolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false);
         int innerKeyHash = impl.P;
         p1_2 innerLocals = impl.n();
         o_2 innerMaterialized = androidx.compose.ui.j_2.e(impl, fillElement);
         if (!validApplier) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, innerPolicy, setMeasurePolicy);
         NodeUpdates.set(impl, innerLocals, setLocals);
         if (impl.O || !v0_2.d(impl.K(), innerKeyHash)) {
            android.support.v4.media.session.a_2.v(innerKeyHash, impl, innerKeyHash, setKeyHash);
         }

         NodeUpdates.set(impl, innerMaterialized, setModifier);
         // The first four flag slots pass through unchanged because introContent takes the same
         // four leading parameters in the same order. The modifier is passed as null with defaults
         // 16, so introContent uses its default and the caller's modifier applies only to the
         // outer box.
         introContent(rescueNumber, onSetRescueNumber, onLogin, onSkip, null, impl, dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168, 16);
         // Closes the inner box, then the outer box, mirroring the two node starts.
         impl.r(true);
         impl.r(true);
      }

      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new IntroScreenKt$IntroScreen$2(rescueNumber, onSetRescueNumber, onLogin, onSkip, currentModifier, changed, defaults);
      }

   }

   /**
    * Has a single flag slot, for the modifier (mask 14), plus bit 0.
    */
   public static final void pageAltitude(o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      impl.X(1156987223);
      int modifierDefault = defaults & 1;
      int dirty;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (impl.g(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      // 11 keeps bit 0 and the low and high bits of the modifier slot. The result equals 2 only
      // when the modifier is marked unchanged and bit 0 is clear; for example, a changed modifier
      // gives 0 and the body runs.
      if ((dirty & 11) == 2 && impl.A()) {
         impl.P();
      } else {
         l_2 companion = l_2.c;
         if (modifierDefault != 0) {
            currentModifier = companion;
         }

         // The page column is padded by 16 on all sides through j_2.o, and spaces its children 8
         // apart with Alignments.pageHorizontal.
         o_2 columnModifier = androidx.compose.foundation.layout.j_2.o(x0_2.e(currentModifier), 16);
         s_2 columnPolicy = r_2.a(i_2.g(8), Alignments.pageHorizontal, impl, 6);
         int keyHash = impl.P;
         p1_2 locals = impl.n();
         o_2 materialized = androidx.compose.ui.j_2.e(impl, columnModifier);
         g_2.W.getClass();
         Function0 constructor = f_2.b;
         if (!(impl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, columnPolicy, f_2.f);
         NodeUpdates.set(impl, locals, f_2.e);
         Function2 setKeyHash = f_2.i;
         if (impl.O || !v0_2.d(impl.K(), keyHash)) {
            android.support.v4.media.session.a_2.v(keyHash, impl, keyHash, setKeyHash);
         }

         NodeUpdates.set(impl, materialized, f_2.c);
         u_2 columnScope = u_2.a;
         // The title uses typography style e from local o2_2.a, font weight j and color v_2.f, the
         // same title setup used on every page.
         String title = g0_2.f0(Strings.intro_altitude, impl);
         z2_2 typographyLocal = o2_2.a;
         k0_2 titleStyle = ((m2_2)impl.l(typographyLocal)).e;
         androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
         long textColor = androidx.compose.ui.graphics.v_2.f;
         h2.b(title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 196992, 0, 65498);
         androidx.compose.ui.graphics.painter.c_2 image = Painters.painterFor(IntroDrawables.img_intro_altitudes, impl, 0);
         u1_2 imageScale = ContentScales.imageScale;
         // The image takes 0.7 of the column width and is aligned with
         // Alignments.contentHorizontal, overriding the column's own horizontal alignment.
         androidx.compose.foundation.e_2.c(image, null, columnScope.b(x0_2.f(companion, 0.7F), Alignments.contentHorizontal), null, imageScale, 0.0F, null, impl,
                 24632, 104);
         // A spacer with factor 1.0F absorbs the leftover height, pushing the description to the
         // bottom of the page.
         androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.t_2.a(columnScope, companion, 1.0F), impl);
         h2.b(g0_2.f0(Strings.intro_altitude_description, impl), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, ((m2_2)impl.l(typographyLocal)).j, impl, 384, 0, 65530);
         impl.r(true);
      }

      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new PageAltitudeLambda(currentModifier, changed, defaults);
      }

   }

   /**
    * Slots are onLogin (mask 14), onSkip (112) and modifier (896); the mask 731 and target 146
    * below are the three-slot form of the same skip test.
    */
   public static final void pageKeepData(Function0 onLogin, Function0 onSkip, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      v0_2.n(onLogin, "onLogin");
      v0_2.n(onSkip, "onSkip");
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      impl.X(-1071775707);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (impl.i(onLogin) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= impl.i(onSkip) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         currentModifier = modifier;
      } else if ((changed & 896) == 0) {
         currentModifier = modifier;
         dirty |= impl.g(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      // 731 keeps bit 0 and two flag bits from each of the three slots, and 146 is 2+16+128, all
      // unchanged. Any changed callback breaks the match.
      if ((dirty & 731) == 146 && impl.A()) {
         impl.P();
      } else {
         l_2 companion = l_2.c;
         if (modifierDefault != 0) {
            currentModifier = companion;
         }

         o_2 columnModifier = androidx.compose.foundation.layout.j_2.o(x0_2.e(currentModifier), 16);
         float spacing = 8;
         s_2 columnPolicy = r_2.a(i_2.g(spacing), Alignments.pageHorizontal, impl, 6);
         int keyHash = impl.P;
         p1_2 locals = impl.n();
         o_2 materialized = androidx.compose.ui.j_2.e(impl, columnModifier);
         g_2.W.getClass();
         Function0 constructor = f_2.b;
         if (!(impl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, columnPolicy, f_2.f);
         NodeUpdates.set(impl, locals, f_2.e);
         Function2 setKeyHash = f_2.i;
         if (impl.O || !v0_2.d(impl.K(), keyHash)) {
            android.support.v4.media.session.a_2.v(keyHash, impl, keyHash, setKeyHash);
         }

         NodeUpdates.set(impl, materialized, f_2.c);
         u_2 columnScope = u_2.a;
         String title = g0_2.f0(Strings.intro_keep_data_safe, impl);
         z2_2 typographyLocal = o2_2.a;
         k0_2 titleStyle = ((m2_2)impl.l(typographyLocal)).e;
         androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
         long textColor = androidx.compose.ui.graphics.v_2.f;
         h2.b(title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                 0, null, titleStyle, impl, 196992, 0, 65498);
         androidx.compose.ui.graphics.painter.c_2 image = Painters.painterFor(IntroDrawables.img_intro_panel, impl, 0);
         u1_2 imageScale = ContentScales.imageScale;
         androidx.compose.foundation.e_2.c(image, null, columnScope.b(x0_2.f(companion, 0.7F), Alignments.contentHorizontal), null, imageScale, 0.0F, null, impl,
                 24632, 104);
         androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.t_2.a(columnScope, companion, 1.0F), impl);
         // The description sits below the weighted spacer, so it and both buttons are held at the
         // bottom of the page.
         h2.b(g0_2.f0(Strings.intro_login_by, impl), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                 0, null, ((m2_2)impl.l(typographyLocal)).k, impl, 384, 0, 65530);
         // dirty << 3 & 112 moves onLogin's flags from the first slot into the second, where
         // RoundedButton takes its click handler. The top padding reuses the column spacing of 8.
         ComponentsKt.RoundedButton(g0_2.f0(Strings.login, impl), onLogin,
                 androidx.compose.foundation.layout.j_2.s(x0_2.g(companion), 0.0F, spacing, 0.0F, 0.0F, 13), null, impl,
                 dirty << 3 & 112 | 384, 8);
         String skipText = g0_2.f0(Strings.skip, impl);
         ButtonStyle style = ButtonStyle.WHITE;
         // onSkip already sits in the second slot, so dirty & 112 forwards its flags without
         // shifting. This button uses ButtonStyle.WHITE, while the login button keeps the default
         // style.
         ComponentsKt.RoundedButton(skipText, onSkip,
                 androidx.compose.foundation.layout.j_2.s(x0_2.g(companion), 0.0F, spacing, 0.0F, 0.0F, 13), style, impl,
                 dirty & 112 | 3456, 0);
         impl.r(true);
      }

      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new PageKeepDataLambda(onLogin, onSkip, currentModifier, changed, defaults);
      }

   }

   /**
    * Slots are rescueNumber (mask 14), onSetRescueNumber (112) and modifier (896).
    */
   public static final void pageSos(String rescueNumber, Function1 onSetRescueNumber, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      v0_2.n(onSetRescueNumber, "onSetRescueNumber");
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      impl.X(-738602809);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (impl.g(rescueNumber) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= impl.i(onSetRescueNumber) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         currentModifier = modifier;
      } else if ((changed & 896) == 0) {
         currentModifier = modifier;
         dirty |= impl.g(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      if ((dirty & 731) == 146 && impl.A()) {
         impl.P();
      } else {
         l_2 companion = l_2.c;
         if (modifierDefault != 0) {
            currentModifier = companion;
         }

         o_2 columnModifier = androidx.compose.foundation.layout.j_2.o(x0_2.e(currentModifier), 16);
         s_2 columnPolicy = r_2.a(i_2.g(8), Alignments.pageHorizontal, impl, 6);
         int keyHash = impl.P;
         p1_2 locals = impl.n();
         o_2 materialized = androidx.compose.ui.j_2.e(impl, columnModifier);
         g_2.W.getClass();
         Function0 constructor = f_2.b;
         if (!(impl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, columnPolicy, f_2.f);
         NodeUpdates.set(impl, locals, f_2.e);
         Function2 setKeyHash = f_2.i;
         if (impl.O || !v0_2.d(impl.K(), keyHash)) {
            android.support.v4.media.session.a_2.v(keyHash, impl, keyHash, setKeyHash);
         }

         NodeUpdates.set(impl, materialized, f_2.c);
         u_2 columnScope = u_2.a;
         String title = g0_2.f0(Strings.rescue_message_intro, impl);
         z2_2 typographyLocal = o2_2.a;
         k0_2 titleStyle = ((m2_2)impl.l(typographyLocal)).e;
         androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
         long textColor = androidx.compose.ui.graphics.v_2.f;
         h2.b(title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 196992, 0, 65498);
         androidx.compose.ui.graphics.painter.c_2 image = Painters.painterFor(IntroDrawables.img_intro_sos, impl, 0);
         u1_2 imageScale = ContentScales.imageScale;
         androidx.compose.foundation.e_2.c(image, null, columnScope.b(x0_2.f(companion, 0.7F), Alignments.contentHorizontal), null, imageScale, 0.0F, null, impl,
                 24632, 104);
         androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.t_2.a(columnScope, companion, 1.0F), impl);
         // A null rescue number is shown as an empty field, so the text field never receives null.
         String fieldValue = rescueNumber == null ? "" : rescueNumber;
         PageSosKeyboardActions keyboardAction = PageSosKeyboardActions.INSTANCE;
         // The same action object fills all six keyboard action slots, so every IME action is
         // handled the same way.
         androidx.compose.foundation.text.s_2 keyboardActions = new androidx.compose.foundation.text.s_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction);
         androidx.compose.foundation.text.t_2 keyboardOptions = new androidx.compose.foundation.text.t_2(0, 3);
         float fieldSpacing = 12;
         // 12 serves both as the corner radius and as the bottom padding below the field.
         CornerShape fieldShape = CornerShapes.rounded(fieldSpacing);
         // The field shows fieldValue and reports edits to onSetRescueNumber, whose flags are
         // forwarded through dirty & 112 because it is also the field's second parameter. The
         // label-position lambda is PageSosComposables.pageSosLambda.
         f2_2.a(fieldValue, onSetRescueNumber, androidx.compose.foundation.layout.j_2.s(x0_2.g(companion), 0.0F, 0.0F, 0.0F, fieldSpacing, 7), false, false,
                 null, PageSosComposables.pageSosLambda, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 1, 0, null, fieldShape, null,
                 impl, dirty & 112 | 1572864, 113442816, 0, 5799864);
         h2.b(g0_2.f0(Strings.rescue_message_description_intro, impl), null, textColor, 0L, null, null, null, 0L, null, null,
                 0L, 0, false, 0, 0, null, ((m2_2)impl.l(typographyLocal)).k, impl, 384, 0, 65530);
         impl.r(true);
      }

      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new PageSosLambda(rescueNumber, onSetRescueNumber, currentModifier, changed, defaults);
      }

   }

   /**
    * Has the same single modifier slot and the same 11/2 skip test as pageAltitude.
    */
   public static final void pageWelcome(o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      impl.X(1596761081);
      int modifierDefault = defaults & 1;
      int dirty;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (impl.g(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      if ((dirty & 11) == 2 && impl.A()) {
         impl.P();
      } else {
         l_2 companion = l_2.c;
         if (modifierDefault != 0) {
            currentModifier = companion;
         }

         o_2 columnModifier = androidx.compose.foundation.layout.j_2.o(x0_2.e(currentModifier), 16);
         s_2 columnPolicy = r_2.a(i_2.g(8), Alignments.pageHorizontal, impl, 6);
         int keyHash = impl.P;
         p1_2 locals = impl.n();
         o_2 materialized = androidx.compose.ui.j_2.e(impl, columnModifier);
         g_2.W.getClass();
         Function0 constructor = f_2.b;
         if (!(impl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
         }

         impl.Z();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.i0();
         }

         NodeUpdates.set(impl, columnPolicy, f_2.f);
         NodeUpdates.set(impl, locals, f_2.e);
         Function2 setKeyHash = f_2.i;
         if (impl.O || !v0_2.d(impl.K(), keyHash)) {
            android.support.v4.media.session.a_2.v(keyHash, impl, keyHash, setKeyHash);
         }

         NodeUpdates.set(impl, materialized, f_2.c);
         u_2 columnScope = u_2.a;
         String title = g0_2.f0(Strings.intro_welcome, impl);
         z2_2 typographyLocal = o2_2.a;
         k0_2 titleStyle = ((m2_2)impl.l(typographyLocal)).e;
         androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
         long textColor = androidx.compose.ui.graphics.v_2.f;
         h2.b(title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 196992, 0, 65498);
         androidx.compose.ui.graphics.painter.c_2 image = Painters.painterFor(IntroDrawables.img_intro_hiking, impl, 0);
         u1_2 imageScale = ContentScales.imageScale;
         // The welcome image takes 0.8 of the width, wider than the 0.7 used on the other pages.
         androidx.compose.foundation.e_2.c(image, null, columnScope.b(x0_2.f(companion, 0.8F), Alignments.contentHorizontal), null, imageScale, 0.0F, null, impl,
                 24632, 104);
         androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.t_2.a(columnScope, companion, 1.0F), impl);
         String subtitle = g0_2.f0(Strings.intro_have_fun_skiing, impl);
         k0_2 subtitleStyle = ((m2_2)impl.l(typographyLocal)).h;
         // The subtitle uses typography style h and the theme accent color, with the title's font
         // weight, setting it apart from the body text.
         h2.b(subtitle, null, ThemeColors.accent, 0L, null, fontWeight, null, 0L, null,
                 null, 0L, 0, false, 0, 0, null, subtitleStyle, impl, 196608, 0, 65498);
         h2.b(g0_2.f0(Strings.intro_keep_track_of_routes, impl), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, ((m2_2)impl.l(typographyLocal)).k, impl, 384, 0, 65530);
         impl.r(true);
      }

      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new PageWelcomeLambda(currentModifier, changed, defaults);
      }

   }

   /**
    * pagerScope occupies slot 0 but is only null-checked, never compared. Flags for page (112),
    * rescueNumber (896), onSetRescueNumber (7168), onLogin (57344), onSkip (458752) and modifier
    * (3670016) fill slots 1 to 6.
    */
   public static final void pagesContent(androidx.compose.foundation.pager.o_2 pagerScope, int page, String rescueNumber, Function1 onSetRescueNumber, Function0 onLogin, Function0 onSkip, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
      v0_2.n(pagerScope, "<this>");
      v0_2.n(onSetRescueNumber, "onSetRescueNumber");
      v0_2.n(onLogin, "onLogin");
      v0_2.n(onSkip, "onSkip");
      androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
      impl.X(1038598239);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 48;
      } else if ((changed & 112) == 0) {
         // The page index is compared with impl.e, the int variant of the slot comparison.
         dirty = (impl.e(page) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= impl.g(rescueNumber) ? 256 : 128;
      }

      if ((defaults & 4) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= impl.i(onSetRescueNumber) ? 2048 : 1024;
      }

      if ((defaults & 8) != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         dirty |= impl.i(onLogin) ? 16384 : 8192;
      }

      if ((defaults & 16) != 0) {
         dirty |= 196608;
      } else if ((458752 & changed) == 0) {
         dirty |= impl.i(onSkip) ? 131072 : 65536;
      }

      int modifierDefault = defaults & 32;
      o_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 1572864;
         currentModifier = modifier;
      } else if ((3670016 & changed) == 0) {
         currentModifier = modifier;
         dirty |= impl.g(modifier) ? 1048576 : 524288;
      } else {
         currentModifier = modifier;
      }

      // 599184 is 16+128+1024+8192+65536+524288, the unchanged bits of slots 1 through 6. Because
      // mask 2995921 leaves slot 0 out, pagerScope never prevents a skip.
      if ((2995921 & dirty) == 599184 && impl.A()) {
         impl.P();
      } else {
         if (modifierDefault != 0) {
            currentModifier = l_2.c;
         }

         // Each page index shows its own page; unknown indices show nothing.
         if (page != 0) {
            if (page != 1) {
               if (page != 2) {
                  if (page != 3) {
                     // Indices other than 0 to 3 open and close an empty group with their own key,
                     // so switching to or from them still keeps groups balanced.
                     impl.V(1286381999);
                     impl.r(false);
                  } else {
                     impl.V(1286262649);
                     // Shifting by 12 moves onLogin's slot 4 into slot 0 (mask 14) and onSkip's
                     // slot 5 into slot 1 (mask 112), matching pageKeepData's parameter order.
                     int shifted = dirty >> 12;
                     // The modifier is not forwarded here. Passing null with defaults 4 makes
                     // pageKeepData use its default, while the other three pages receive
                     // currentModifier.
                     pageKeepData(onLogin, onSkip, null, impl, shifted & 14 | shifted & 112, 4);
                     impl.r(false);
                  }
               } else {
                  impl.V(1286070201);
                  int shifted = dirty >> 6;
                  // Shifting by 6 moves rescueNumber into slot 0 and onSetRescueNumber into slot
                  // 1, and shifting by 12 moves the modifier's slot 6 into slot 2 (mask 896).
                  pageSos(rescueNumber, onSetRescueNumber, currentModifier, impl, shifted & 112 | shifted & 14 | dirty >> 12 & 896, 0);
                  impl.r(false);
               }
            } else {
               impl.V(1285967064);
               // dirty >> 18 & 14 moves the modifier flags from slot 6 into pageAltitude's only
               // slot.
               pageAltitude(currentModifier, impl, dirty >> 18 & 14, 0);
               impl.r(false);
            }
         } else {
            impl.V(1285867833);
            // Uses the same shift as the altitude page, since pageWelcome also takes only a
            // modifier.
            pageWelcome(currentModifier, impl, dirty >> 18 & 14, 0);
            impl.r(false);
         }
      }

      v1_2 scopeUpdate = impl.t();
      if (scopeUpdate != null) {
         scopeUpdate.d = new PagesContentLambda(pagerScope, page, rescueNumber, onSetRescueNumber, onLogin, onSkip, currentModifier, changed, defaults);
      }

   }
}
