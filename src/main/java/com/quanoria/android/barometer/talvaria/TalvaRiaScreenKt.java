/*
 * Draws the detail and list screens for logged boat trips with Jetpack Compose. Each route obtains
 * a view model from the current owner, reads its state through lifecycle a_2.b on every pass, and
 * hands the values plus callbacks bound to that model to a screen that passes a top bar lambda and
 * a content lambda to r1_2.a. The detail content stacks a map, notes, GPS, engine, fuel and
 * optional weather rows; only a record whose isNew flag is set gets editable fields, click
 * modifiers on the engine rows and a save button. Picker dialogs are driven by boolean holders
 * that are cached in the composer and created only when the cached slot holds the empty marker,
 * and those holders are shared between show actions, dismiss actions and selection callbacks.
 * Every composable takes a changed mask with three bits per parameter starting at bit 1, plus a
 * defaults mask with one bit per parameter, and ends by giving its arguments to a restart object.
 */
package com.quanoria.android.barometer.talvaria;

import android.content.Context;

import alignment.Alignments;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.f2_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.j1_2;

import colors.ColorRes;

import com.quanoria.android.apps.map.MapComposablesKt;
import com.quanoria.android.apps.roomtrip.dao.TripUtils;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.quanoria.android.barometer.talvaria.model.TalvaRiaEmoji;
import com.quanoria.android.barometer.talvaria.model.BoatEmojiKt;
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi;
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI;
import com.quanoria.android.barometer.talvaria.model.TalvaRiaWeatherUI;
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import composition.EmptyMarker;

import di.DependencyScope;

import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import res.DrawableRes;
import res.StringRes;

import updater.NodeUpdater;

/**
 * Abstract and without fields: every member is static, and all but formatPair take a composer with
 * a changed mask and a defaults mask, so screen state lives only in composer slots and in the
 * objects passed in.
 */
public abstract class TalvaRiaScreenKt {
    /**
     * Builds the body of one trip record. There is no skip test, so the whole column is emitted on
     * every call, and changed is only cut into pieces and forwarded to children. Its slots follow
     * the parameter order: data 0xe, onNotesChanged 0x70, onFuelNotesChanged 0x380, onEngineOn
     * 0x1c00, onSave 0xe000. The engine on/off dialog is declared before the column, and its
     * visibility holder is shared by the engine section header and the status row.
     */
    public static final void TalvaRiaContent(TalvaRiaUI data, Function1 onNotesChanged,
            Function1 onFuelNotesChanged, Function1 onEngineOn, Function0 onSave, o_2 modifier,
            androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        // data and the four callbacks are passed to v0_2.n by name. modifier is not among them,
        // because defaults bit 0x20 can replace it.
        v0_2.n(data, "data");
        v0_2.n(onNotesChanged, "onNotesChanged");
        v0_2.n(onFuelNotesChanged, "onFuelNotesChanged");
        v0_2.n(onEngineOn, "onEngineOn");
        v0_2.n(onSave, "onSave");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-63845108);
        androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
        // Bit 0x20 is 1 << 5, the sixth parameter in the order data, onNotesChanged,
        // onFuelNotesChanged, onEngineOn, onSave, modifier.
        o_2 actualModifier = (defaults & 0x20) != 0 ? companion : modifier;
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        // The key 1928440910 group holds the dialog flag. A holder starting at false is built
        // through g0_2.N only when composer.K returns the empty marker; on every other pass the
        // returned object is reused. This means onEngineSet, the dismiss action and both show
        // actions below all see one holder.
        composer.V(1928440910);
        Object engineDialogState = composer.K();
        EmptyMarker empty = androidx.compose.runtime.j_2.a;
        if (engineDialogState == empty) {
            engineDialogState = g0_2.N(Boolean.FALSE);
            composer.f0(engineDialogState);
        }
        i1_2 showEngineDialog = (i1_2) engineDialogState;
        composer.r(false);
        boolean engineDialogVisible = (Boolean) showEngineDialog.getValue();
        String engineTitle = g0_2.f0(StringRes.engine, composer);
        // Built fresh on every pass, unlike the cached dismiss and show actions, so it always
        // captures the current data, context and callbacks together with the shared holder.
        TalvaRiaContentEngineSet onEngineSet = new TalvaRiaContentEngineSet(onNotesChanged, data,
                context, onEngineOn, showEngineDialog);
        composer.V(1928453587);
        // The dismiss action depends only on the holder, which is itself reused, so it is cached
        // with no extra invalidation check and built once.
        Object dismissEngineDialog = composer.K();
        if (dismissEngineDialog == empty) {
            dismissEngineDialog = new HideDialogAction(showEngineDialog);
            composer.f0(dismissEngineDialog);
        }
        Function0 onEngineDismiss = (Function0) dismissEngineDialog;
        composer.r(false);
        // 3072 is 0xc00, a value of 3 in OnOffPickerDialog's onDismiss slot (0x1c00). Because that
        // slot is non-zero, the dialog does not ask composer.i about it, and 3 passes that slot's
        // part of the skip test. defaults 16 (1 << 4) leaves the dialog's modifier to its default.
        OnOffPickerDialog(engineDialogVisible, engineTitle, onEngineSet, onEngineDismiss, null, composer, 3072, 16);
        // From here to the modifier update, one column node is emitted. The applier type is
        // checked, then the node is built through constructor when composer.O is set, and
        // composer.i0 runs otherwise. After that, the measure policy, locals, composite key and
        // materialized modifier are written through NodeUpdater in that order. The same sequence
        // recurs in every layout in this file.
        FillElement fillMaxSize = x0_2.c;
        androidx.compose.foundation.layout.d_2 top = androidx.compose.foundation.layout.i_2.c;
        androidx.compose.ui.e_2 start = Alignments.start;
        s_2 columnPolicy = r_2.a(top, start, composer, 0);
        int compositeKey = composer.P;
        p1_2 localMap = composer.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composer, fillMaxSize);
        androidx.compose.ui.node.g_2.W.getClass();
        Function0 constructor = androidx.compose.ui.node.f_2.b;
        // The result is kept in hasApplier and reused for the inner column instead of being read
        // again. If composer.a is not an e_2, g0_2.E() runs, and `throw null` raises a
        // NullPointerException should that call return.
        boolean hasApplier = composer.a instanceof androidx.compose.runtime.e_2;
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
        NodeUpdater.update(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
        NodeUpdater.update(composer, localMap, setLocalMap);
        Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
        // The composite key is written only when composer.O is set or the stored value differs
        // from compositeKey, so an unchanged key costs one comparison per pass.
        if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
            android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
        }
        Function2 setModifier = androidx.compose.ui.node.f_2.c;
        NodeUpdater.update(composer, materialized, setModifier);
        // The inner column's modifier starts from the companion with factor 1.0 in the u_2.a
        // scope, then e_2.t wraps it with what e_2.q returns. Only the inner column carries this
        // chain; the save button emitted later in the outer column does not.
        o_2 scrollModifier = androidx.compose.foundation.e_2.t(t_2.a(u_2.a, companion, 1.0F),
                androidx.compose.foundation.e_2.q(composer), false, 14);
        // Policy, composite key and locals are read again for the inner node rather than reused
        // from the outer one.
        s_2 scrollPolicy = r_2.a(top, start, composer, 0);
        int scrollKey = composer.P;
        p1_2 scrollLocalMap = composer.n();
        o_2 scrollMaterialized = androidx.compose.ui.j_2.e(composer, scrollModifier);
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        NodeUpdater.update(composer, scrollPolicy, setMeasurePolicy);
        NodeUpdater.update(composer, scrollLocalMap, setLocalMap);
        if (composer.O || !v0_2.d(composer.K(), scrollKey)) {
            android.support.v4.media.session.a_2.v(scrollKey, composer, scrollKey, setCompositeKey);
        }
        NodeUpdater.update(composer, scrollMaterialized, setModifier);
        // changed 8 sets only bit 3, inside the data slot. defaults 2 (1 << 1) marks the map's
        // modifier as absent, so it falls back to the companion.
        TalvaRiaMapView(data, null, composer, 8, 2);
        // shifted moves every slot three bits down, one parameter position to the left.
        // NotesView's parameters are data, onNotesChanged, onEngineOn, modifier. So onNotesChanged
        // keeps slot 0x70 unshifted, and onEngineOn moves from 0x1c00 to 0x380: a value of 2048 (2
        // << 10) becomes 256 (2 << 7). defaults 8 (1 << 3) defaults NotesView's modifier.
        int shifted = changed >> 3;
        NotesView(data, onNotesChanged, onEngineOn, null, composer, changed & 0x70 | 8 | shifted & 0x380, 8);
        // defaults 6 sets bits 1 and 2, leaving both icon and modifier to SectionView's defaults.
        // Plain section headers therefore get no icon and the companion modifier.
        SectionView(g0_2.f0(StringRes.gps, composer), null, null, composer, 0, 6);
        // DataView takes changed and defaults first and label and value last. defaults 4 sets its
        // modifier bit, because its slots follow label, value, modifier. Latitude, longitude and
        // elapsed time are shown as the strings data carries, while pair-valued fields go through
        // formatPair.
        DataView(0, 4, composer, null, g0_2.f0(StringRes.latitude, composer), data.latitude);
        DataView(0, 4, composer, null, g0_2.f0(StringRes.longitude, composer), data.longitude);
        DataView(0, 4, composer, null, g0_2.f0(StringRes.bearing, composer), formatPair(data.heading));
        DataView(0, 4, composer, null, g0_2.f0(StringRes.elapsed_time, composer), data.elapsedTime);
        DataView(0, 4, composer, null, g0_2.f0(StringRes.elapsed_distance, composer), formatPair(data.elapsedDistance));
        String engineSection = g0_2.f0(StringRes.engine, composer);
        // isNew decides editability for the whole screen: it picks the touch icon, is passed into
        // both engine rows' modifiers and gates the save button. NotesView and FuelNotesView read
        // the same flag on their own.
        boolean editable = data.isNew;
        // A null icon makes SectionView skip its image, so a record that is not new shows the
        // engine header without the touch icon.
        Integer touchIcon = editable ? Integer.valueOf(DrawableRes.ic_touch) : null;
        // This is a second cached show action over the same holder. The section header and the
        // status row each keep their own object, but both wrap one shared holder.
        composer.V(162797800);
        Object openEngineFromSection = composer.K();
        if (openEngineFromSection == empty) {
            openEngineFromSection = new ShowDialogAction(showEngineDialog);
            composer.f0(openEngineFromSection);
        }
        Function0 onSectionClick = (Function0) openEngineFromSection;
        composer.r(false);
        // defaults 0 means both icon (possibly null) and modifier are supplied. The modifier is
        // built by e_2.l from the companion, the editable flag and the cached show action.
        SectionView(engineSection, touchIcon, androidx.compose.foundation.e_2.l(companion, editable, null, onSectionClick, 6),
                composer, 0, 0);
        String statusLabel = g0_2.f0(StringRes.status, composer);
        // The status text follows data.engineIsOn alone, so the row shows "on" or "off" and never
        // anything in between.
        String statusValue = g0_2.f0(data.engineIsOn ? StringRes.engine_on : StringRes.engine_off, composer);
        composer.V(162809416);
        Object openEngineFromStatus = composer.K();
        if (openEngineFromStatus == empty) {
            openEngineFromStatus = new ShowDialogAction(showEngineDialog);
            composer.f0(openEngineFromStatus);
        }
        Function0 onStatusClick = (Function0) openEngineFromStatus;
        composer.r(false);
        // The status row gets the same treatment as the header: a modifier from e_2.l with
        // editable and its own cached show action, and defaults 0 because the modifier is
        // supplied.
        DataView(0, 0, composer, androidx.compose.foundation.e_2.l(companion, editable, null, onStatusClick, 6),
                statusLabel, statusValue);
        DataView(0, 4, composer, null, g0_2.f0(StringRes.engine_hours, composer), data.engineRunTime);
        // FuelNotesView's parameters are data, onFuelNotesChanged, modifier, so shifted moves
        // onFuelNotesChanged from slot 0x380 to 0x70: 256 becomes 32. defaults 4 (1 << 2) defaults
        // its modifier.
        FuelNotesView(data, onFuelNotesChanged, null, composer, shifted & 0x70 | 8, 4);
        // The whole weather block depends on data.weather. When it is null, no weather header or
        // rows are emitted, not even dashes.
        composer.V(162822705);
        TalvaRiaWeatherUI weather = data.weather;
        if (weather != null) {
            SectionView(g0_2.f0(StringRes.weather, composer), null, null, composer, 0, 6);
            // temperature goes to formatPair with no null check, unlike the five fields below. It
            // must therefore be set whenever weather is present, since formatPair calls getFirst
            // on its argument.
            DataView(0, 4, composer, null, g0_2.f0(StringRes.temperature, composer), formatPair(weather.temperature));
            String windSpeedLabel = g0_2.f0(StringRes.wind_speed, composer);
            Pair windSpeed = weather.windSpeed;
            String windSpeedText;
            // formatPair always returns a concatenated String, never null, so the dash appears
            // only when the pair itself is null. For example, a null windSpeed shows "-", while
            // Pair(3, "m/s") shows "3 m/s".
            if (windSpeed == null || (windSpeedText = formatPair(windSpeed)) == null) {
                windSpeedText = "-";
            }
            DataView(0, 4, composer, null, windSpeedLabel, windSpeedText);
            String windDirectionLabel = g0_2.f0(StringRes.wind_direction, composer);
            Pair windDirection = weather.windDirection;
            String windDirectionText;
            if (windDirection == null || (windDirectionText = formatPair(windDirection)) == null) {
                windDirectionText = "-";
            }
            DataView(0, 4, composer, null, windDirectionLabel, windDirectionText);
            String cloudinessLabel = g0_2.f0(StringRes.cloudiness, composer);
            Pair cloudiness = weather.cloudiness;
            String cloudinessText;
            if (cloudiness == null || (cloudinessText = formatPair(cloudiness)) == null) {
                cloudinessText = "-";
            }
            DataView(0, 4, composer, null, cloudinessLabel, cloudinessText);
            String humidityLabel = g0_2.f0(StringRes.humidity, composer);
            Pair humidity = weather.humidity;
            String humidityText;
            if (humidity == null || (humidityText = formatPair(humidity)) == null) {
                humidityText = "-";
            }
            DataView(0, 4, composer, null, humidityLabel, humidityText);
            String pressureLabel = g0_2.f0(StringRes.pressure, composer);
            Pair pressure = weather.pressure;
            String pressureText;
            if (pressure == null || (pressureText = formatPair(pressure)) == null) {
                pressureText = "-";
            }
            DataView(0, 4, composer, null, pressureLabel, pressureText);
        }
        composer.r(false);
        composer.r(true);
        // This group comes after the r(true) that ends the inner column, so the button is emitted
        // in the outer column below it, and only for new records.
        composer.V(-195081213);
        if (editable) {
            // RoundedButton's second slot (0x70) receives onSave, so onSave's slot 0xe000 moves
            // down nine bits: 0x4000 (2 << 13) becomes 0x20 (2 << 4). 0x180 gives its third slot a
            // value of 3.
            ComponentsKt.RoundedButton(g0_2.f0(StringRes.save, composer), onSave,
                    androidx.compose.foundation.layout.j_2.o(companion, 12), null, composer, changed >> 9 & 0x70 | 0x180, 8);
        }
        composer.r(false);
        composer.r(true);
        // When composer.t() yields a scope, its d field gets an object holding this call's
        // arguments, with actualModifier in place of the raw modifier and the original changed and
        // defaults masks. Every composable in this file ends this way.
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TalvaRiaContentRestartLambda(data, onNotesChanged, onFuelNotesChanged, onEngineOn,
                    onSave, actualModifier, changed, defaults);
        }
    }

    /**
     * Lays out the list screen's body as a column: a lazy list of log items, followed by the
     * engine timer only when engineStatus is not null. Like TalvaRiaContent, it has no skip test,
     * and changed is not forwarded to either child. defaults bit 8 (1 << 3) is the fourth
     * parameter, modifier.
     */
    public static final void TalvaRiaListContent(List logs, EngineStatusUI engineStatus, Function1 onDetails,
            o_2 modifier, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(logs, "logs");
        v0_2.n(onDetails, "onDetails");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(872828115);
        androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
        o_2 actualModifier;
        if ((defaults & 8) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        // The caller's modifier reaches only the outer column, through x0_2.e. The list and the
        // timer inside build theirs from the companion or their own defaults.
        o_2 fillModifier = x0_2.e(actualModifier);
        s_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.i_2.c, Alignments.start, composer, 0);
        int compositeKey = composer.P;
        p1_2 localMap = composer.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composer, fillModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        Function0 constructor = androidx.compose.ui.node.f_2.b;
        if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
        }
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        NodeUpdater.update(composer, columnPolicy, androidx.compose.ui.node.f_2.f);
        NodeUpdater.update(composer, localMap, androidx.compose.ui.node.f_2.e);
        Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
        if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
            android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
        }
        NodeUpdater.update(composer, materialized, androidx.compose.ui.node.f_2.c);
        // 238 is bits 1, 2, 3, 5, 6 and 7, exactly the argument positions holding null or false.
        // Only the factor-1.0 modifier, the i_2.g(4) arrangement and the TalvaRiaListContentLambda
        // holding logs and onDetails are taken as given.
        androidx.compose.foundation.lazy.b_2.a(t_2.a(u_2.a, companion, 1.0F), null, null, false,
                androidx.compose.foundation.layout.i_2.g(4), null, null, false,
                new TalvaRiaListContentLambda(logs, onDetails), composer, 24576, 238);
        composer.V(1563791059);
        // EngineTimer gets changed 0 and defaults 2, so it asks the composer about status itself
        // and uses its default modifier.
        if (engineStatus != null) {
            EngineTimer(engineStatus, null, composer, 0, 2);
        }
        composer.r(false);
        composer.r(true);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TalvaRiaListContentRestartLambda(logs, engineStatus, onDetails,
                    actualModifier, changed, defaults);
        }
    }

    /**
     * Wraps one list entry in a BackgroundCard. The click object calls onClick with item and is
     * attached to a modifier built from the companion, not from the caller's modifier. The
     * caller's modifier and the item go into the card's content lambda instead. No skip test runs,
     * and defaults bit 4 (1 << 2) replaces modifier with the companion before either object is
     * built.
     */
    public static final void TalvaRiaListItemView(TalvaRiaListUi item, Function1 onClick, o_2 modifier,
            androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(item, "item");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-33597830);
        androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
        if ((defaults & 4) != 0) {
            modifier = companion;
        }
        o_2 clickable = androidx.compose.foundation.e_2.l(companion, false, null,
                new TalvaRiaListItemViewClickLambda(onClick, item), 7);
        ComponentsKt.BackgroundCard((Function2) v0_2.X(-533328667,
                new TalvaRiaListItemViewLambda(modifier, item), composer), clickable, false, composer, 6, 4);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TalvaRiaListItemViewRestartLambda(item, onClick, modifier, changed, defaults);
        }
    }

    /**
     * Resolves modifier, onGoBack, onDetails and the view model, then reads the model's uiState
     * and currentTrip and passes them to TalvaRiaListScreen. Slots are modifier 0xe, onGoBack
     * 0x70, onDetails 0x380, model 0x1c00, with defaults bits 1, 2, 4 and 8 in the same order. A
     * callback's slot gets 2 when composer.i returns true and 1 when it returns false; a defaulted
     * parameter gets 3.
     */
    public static final void TalvaRiaListRoute(o_2 modifier, Function0 onGoBack, Function1 onDetails,
            BoatLogsListViewModel model, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(onGoBack, "onGoBack");
        v0_2.n(onDetails, "onDetails");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(1171054344);
        // A defaulted modifier is marked 6 (3 << 1) at once, but the companion replaces it only in
        // the branch below that applies defaults.
        int modifierDefault = defaults & 1;
        int dirty;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.i(onGoBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(onDetails) ? 256 : 128;
        }
        int modelDefault = defaults & 8;
        int modelDirty = modelDefault != 0 ? dirty | 0x400 : dirty;
        BoatLogsListViewModel actualModel;
        // The skip path is open only when the model is defaulted and every other slot reads 1 or
        // 3. For example, a defaulted modifier (6), unchanged onGoBack and onDetails (16 and 128)
        // and a defaulted model (0x400) give 1174. Then 1174 & 0x16db = 1170, so if composer.A()
        // also returns true, only composer.P() runs. A supplied model never takes this path.
        if (modelDefault == 8 && (modelDirty & 0x16db) == 1170 && composer.A()) {
            composer.P();
            actualModel = model;
        } else {
            composer.R();
            // When bit 0 of changed is set and composer.z() returns false, the supplied model is
            // kept and no default is applied. actualModifier then stays the raw argument even if
            // its default bit is set, and a defaulted model's 0x1c00 bits are cleared.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if (modelDefault != 0) {
                    modelDirty &= ~0x1c00;
                }
                actualModel = model;
            } else {
                // Otherwise defaults are applied: the companion for a missing modifier, and for a
                // missing model, one obtained from the current view model store owner.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.l_2.c;
                }
                if (modelDefault != 0) {
                    composer.W(1890788296);
                    // Without an owner, the call fails with IllegalStateException before any model
                    // is looked up.
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    DependencyScope dependencyScope = b0_2.s(owner, composer);
                    composer.W(1729797275);
                    // Owners that are androidx.lifecycle.j_2 supply their default creation extras;
                    // any other owner gets EmptyViewModelExtras.INSTANCE.
                    ViewModelExtras extras = owner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras()
                            : EmptyViewModelExtras.INSTANCE;
                    // c0_2.h receives the class, the owner, the scope from b0_2.s and the extras.
                    // The model's 0x1c00 slot bits are cleared afterwards.
                    actualModel = (BoatLogsListViewModel) c0_2.h(BoatLogsListViewModel.class, owner, dependencyScope,
                            extras, composer, false, false);
                    modelDirty &= ~0x1c00;
                } else {
                    actualModel = model;
                }
            }
            composer.s();
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Both values are read through a_2.b on every pass that runs the body. engineState is
            // cast to EngineStatusUI when passed on, so a null trip value reaches
            // TalvaRiaListScreen as a null engineStatus.
            y2_2 logsState = androidx.lifecycle.compose.a_2.b(actualModel.uiState, composer);
            y2_2 engineState = androidx.lifecycle.compose.a_2.b(actualModel.currentTrip, composer);
            // This re-packs the slots for TalvaRiaListScreen's parameter order. onDetails stays in
            // 0x380. onGoBack moves from 0x70 to 0x1c00 (<< 6), and the modifier moves from 0xe to
            // 0xe000 (<< 12), matching their fourth and fifth positions there.
            TalvaRiaListScreen((List) logsState.getValue(), (EngineStatusUI) engineState.getValue(), onDetails, onGoBack,
                    actualModifier, composer, modelDirty & 0x380 | 8 | modelDirty << 6 & 0x1c00 | modelDirty << 12 & 0xe000,
                    0);
        }
        // The restart object receives actualModel and actualModifier as resolved on this pass,
        // with the original changed and defaults.
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TalvaRiaListRouteRestartLambda(actualModifier, onGoBack, onDetails, actualModel,
                    changed, defaults);
        }
    }

    /**
     * Hands the list body to r1_2.a: the top bar lambda holds only onGoBack, and the content
     * lambda holds the modifier, logs, status and onDetails. There is no skip test here. defaults
     * bit 0x10 is the fifth parameter, modifier.
     */
    public static final void TalvaRiaListScreen(List logs, EngineStatusUI engineStatus, Function1 onDetails,
            Function0 onGoBack, o_2 modifier, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(logs, "logs");
        v0_2.n(onDetails, "onDetails");
        v0_2.n(onGoBack, "onGoBack");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-1404058886);
        o_2 actualModifier;
        if ((defaults & 0x10) != 0) {
            actualModifier = androidx.compose.ui.l_2.c;
        } else {
            actualModifier = modifier;
        }
        // 509 is bits 0 and 2 through 8. Every argument before the content is marked default
        // except the second, the top bar lambda, and the content at position 9 is given.
        r1_2.a(null, v0_2.X(-1772089410, new TalvaRiaListScreenTopBarLambda(onGoBack), composer), null, null,
                null, 0, 0L, 0L, null,
                v0_2.X(-1943930743,
                        new TalvaRiaListScreenScaffoldLambda(actualModifier, logs, engineStatus, onDetails),
                        composer),
                composer, 805306416, 509);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TalvaRiaListScreenRestartLambda(logs, engineStatus, onDetails, onGoBack,
                    actualModifier, changed, defaults);
        }
    }

    /**
     * Shows the record's position with MapComposablesKt.showMap. The position pair is built from
     * latitudeDomain and longitudeDomain, not from the latitude and longitude strings shown in the
     * GPS rows. No skip test runs, and defaults bit 2 is modifier.
     */
    public static final void TalvaRiaMapView(TalvaRiaUI data, o_2 modifier, androidx.compose.runtime.k_2 rawComposer,
            int changed, int defaults) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-1720478089);
        androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
        o_2 actualModifier = (defaults & 2) != 0 ? companion : modifier;
        Pair position = new Pair<>(data.latitudeDomain, data.longitudeDomain);
        o_2 mapModifier = androidx.compose.ui.draw.g_2.c(x0_2.h(x0_2.g(companion), 160));
        // The same singleton goes into showMap's fourth argument on every pass, so that argument
        // never becomes a new object.
        TalvaRiaMapViewNoPremium onMapLoaded = TalvaRiaMapViewNoPremium.INSTANCE;
        MapComposablesKt.showMap(mapModifier, false, false, onMapLoaded, false, null, null, null, null, false, null, null,
                null, null, null, false, false, position, false, null, null, null, composer, 12610998, 0, 0, 4063072);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TalvaRiaMapViewRestartLambda(data, actualModifier, changed, defaults);
        }
    }

    /**
     * Works like TalvaRiaListRoute, but for one record. Slots are modifier 0xe, onGoBack 0x70 and
     * model 0x380, with defaults bits 1, 2 and 4. After resolving the model, it reads uiState
     * through a_2.b and builds four callback objects bound to the model, the save one also holding
     * onGoBack, before handing everything to TalvaRiaScreen.
     */
    public static final void TalvaRiaRoute(o_2 modifier, Function0 onGoBack, TalvaRiaViewModel model,
            androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(onGoBack, "onGoBack");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-960353309);
        int modifierDefault = defaults & 1;
        int dirty;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.i(onGoBack) ? 32 : 16;
        }
        int modelDefault = defaults & 4;
        int modelDirty = modelDefault != 0 ? dirty | 0x80 : dirty;
        TalvaRiaViewModel actualModel;
        // The skip path needs a defaulted model and slots of 1 or 3 only. For example, a defaulted
        // modifier (6), unchanged onGoBack (16) and a defaulted model (0x80) give 150, and 150 &
        // 0x2db = 146. If the model was supplied, the body always runs.
        if (modelDefault == 4 && (modelDirty & 0x2db) == 146 && composer.A()) {
            composer.P();
            actualModel = model;
        } else {
            composer.R();
            // With bit 0 of changed set and composer.z() false, the given model and raw modifier
            // are kept, and a defaulted model's 0x380 bits are cleared.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if (modelDefault != 0) {
                    modelDirty &= ~0x380;
                }
                actualModel = model;
            } else {
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.l_2.c : actualModifier;
                if (modelDefault != 0) {
                    composer.W(1890788296);
                    // This is the same owner lookup as in TalvaRiaListRoute: no owner means
                    // IllegalStateException, and extras come from the owner only when it is an
                    // androidx.lifecycle.j_2.
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    DependencyScope dependencyScope = b0_2.s(owner, composer);
                    composer.W(1729797275);
                    ViewModelExtras extras = owner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras()
                            : EmptyViewModelExtras.INSTANCE;
                    actualModel = (TalvaRiaViewModel) c0_2.h(TalvaRiaViewModel.class, owner, dependencyScope, extras,
                            composer, false, false);
                    modelDirty &= ~0x380;
                } else {
                    actualModel = model;
                }
            }
            composer.s();
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // onGoBack moves from slot 0x70 to 0x70000 (<< 12) and the modifier from 0xe to
            // 0x380000 (<< 18), their sixth and seventh positions in TalvaRiaScreen. The four model
            // callbacks are built fresh on every pass and carry no slot bits.
            TalvaRiaScreen((TalvaRiaUI) androidx.lifecycle.compose.a_2.b(actualModel.uiState, composer).getValue(),
                    new TalvaRiaRouteNotesChanged(actualModel), new TalvaRiaRouteFuelNotesChanged(actualModel),
                    new TalvaRiaRouteEngineOn(actualModel), new TalvaRiaRouteSave(actualModel, onGoBack),
                    onGoBack, actualModifier, composer, modelDirty << 12 & 0x70000 | 8 | modelDirty << 18 & 0x380000, 0);
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart object keeps the model resolved on this pass along with the original
            // masks.
            restartScope.d = new TalvaRiaRouteRestartLambda(actualModifier, onGoBack, actualModel, changed, defaults);
        }
    }

    /**
     * Hands a record to r1_2.a: the top bar lambda holds data and onGoBack, and the content lambda
     * holds the modifier, data and the four editing callbacks. No skip test runs. defaults bit
     * 0x40 is the seventh parameter, modifier, and data is not passed to v0_2.n here.
     */
    public static final void TalvaRiaScreen(TalvaRiaUI data, Function1 onNotesChanged,
            Function1 onFuelNotesChanged, Function1 onEngineOn, Function0 onSave, Function0 onGoBack,
            o_2 modifier, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(onNotesChanged, "onNotesChanged");
        v0_2.n(onFuelNotesChanged, "onFuelNotesChanged");
        v0_2.n(onEngineOn, "onEngineOn");
        v0_2.n(onSave, "onSave");
        v0_2.n(onGoBack, "onGoBack");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(1722139073);
        o_2 actualModifier;
        if ((defaults & 0x40) != 0) {
            actualModifier = androidx.compose.ui.l_2.c;
        } else {
            actualModifier = modifier;
        }
        // As in TalvaRiaListScreen, defaults 509 marks every argument before position 9 as default
        // except the top bar at position 1.
        r1_2.a(null, v0_2.X(867209853, new TalvaRiaScreenTopBarLambda(data, onGoBack), composer), null, null, null,
                0, 0L, 0L, null,
                v0_2.X(-485765934,
                        new TalvaRiaScreenScaffoldLambda(actualModifier, data, onNotesChanged, onFuelNotesChanged,
                                onEngineOn, onSave),
                        composer),
                composer, 805306416, 509);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TalvaRiaScreenRestartLambda(data, onNotesChanged, onFuelNotesChanged, onEngineOn,
                    onSave, onGoBack, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows one label and value pair in a row. Its bit slots follow label, value, modifier rather
     * than the Java parameter order: defaults bit 1 is label, 2 is value and 4 is modifier, and
     * changed's slots are 0xe, 0x70 and 0x380 in that order. Each string's slot gets 2 when
     * composer.g returns true and 1 otherwise.
     */
    public static final void DataView(int changed, int defaults, androidx.compose.runtime.k_2 rawComposer, o_2 modifier,
            String label, String value) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-1587734607);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The body is skipped when every slot reads 1 or 3 and composer.A() returns true. For
        // example, unchanged label and value (2 and 16) with a defaulted modifier (0x180) give
        // 402, and 402 & 0x2db = 146.
        if ((dirty & 0x2db) == 146 && composer.A()) {
            composer.P();
        } else {
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // The caller's modifier goes through x0_2.g. The value 8 is then passed to two nested
            // j_2.q calls: as the second argument of the first (mask 2) and the third argument of
            // the second (mask 1).
            o_2 fillWidth = x0_2.g(actualModifier);
            float padding = 8;
            o_2 rowModifier = androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.q(fillWidth,
                    padding, 0.0F, 2), 0.0F, padding, 1);
            androidx.compose.ui.f_2 centerVertically = Alignments.centerVertically;
            u0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P;
            p1_2 localMap = composer.n();
            o_2 materialized = androidx.compose.ui.j_2.e(composer, rowModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            NodeUpdater.update(composer, rowPolicy, androidx.compose.ui.node.f_2.f);
            NodeUpdater.update(composer, localMap, androidx.compose.ui.node.f_2.e);
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
            if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.f_2.c);
            w0_2 rowScope = w0_2.a;
            z2_2 typography = o2_2.a;
            // 65534 sets every default bit except bit 0, so of the sixteen arguments before the
            // style, only the text is taken as given. The label keeps DataView's own 0xe slot.
            h2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m2_2) composer.l(typography)).k, composer, dirty & 0xe, 0, 65534);
            // Between the two texts, j_2.c emits an element built from factor 1.0 in the row
            // scope, the only part of the row given that factor.
            androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 1.0F),
                    composer);
            // The value text gets value's slot moved into the first position: a value slot of 32
            // (2 << 4) becomes 4 (2 << 1).
            h2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m2_2) composer.l(typography)).k, composer, dirty >> 3 & 0xe, 0, 65534);
            composer.r(true);
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new DataViewRestartLambda(label, value, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows a row with one view per TalvaRiaEmoji entry, and behind it three dialogs: the sail
     * picker, the anchor up/down picker and the engine on/off picker, each with its own cached
     * visibility holder. Each emoji view gets a click object built from onEmoji and all three
     * holders. Slots are engineOn 0xe (checked with composer.h), onEngineOn 0x70, onEmoji 0x380
     * and modifier 0x1c00; defaults bit 8 is modifier.
     */
    public static final void EmojisView(boolean engineOn, Function1 onEngineOn, Function1 onEmoji, o_2 modifier,
            androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(onEngineOn, "onEngineOn");
        v0_2.n(onEmoji, "onEmoji");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(658827960);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.h(engineOn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.i(onEngineOn) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(onEmoji) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // The body runs unless all four slots read 1 or 3 and composer.A() returns true. For
        // example, everything unchanged with a defaulted modifier gives 2 + 16 + 128 + 0xc00,
        // which masks to 1170, so the else branch only calls composer.P().
        if ((dirty & 0x16db) != 1170 || !composer.A()) {
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(805611147);
            // Three holders starting at false are cached in turn under their own keys, each
            // created only while its slot returns the empty marker. Each dialog therefore keeps
            // one holder that both the emoji click object and its dismiss action use.
            Object sailState = composer.K();
            EmptyMarker empty = androidx.compose.runtime.j_2.a;
            if (sailState == empty) {
                sailState = g0_2.N(Boolean.FALSE);
                composer.f0(sailState);
            }
            i1_2 showSailPicker = (i1_2) sailState;
            Object anchorState = c0_2.k(composer, false, 805613643);
            if (anchorState == empty) {
                anchorState = g0_2.N(Boolean.FALSE);
                composer.f0(anchorState);
            }
            i1_2 showAnchorPicker = (i1_2) anchorState;
            Object engineState = c0_2.k(composer, false, 805616139);
            if (engineState == empty) {
                engineState = g0_2.N(Boolean.FALSE);
                composer.f0(engineState);
            }
            i1_2 showEnginePicker = (i1_2) engineState;
            composer.r(false);
            boolean sailPickerVisible = (Boolean) showSailPicker.getValue();
            composer.V(805621070);
            Object dismissSail = composer.K();
            if (dismissSail == empty) {
                dismissSail = new HideDialogAction(showSailPicker);
                composer.f0(dismissSail);
            }
            Function0 onSailDismiss = (Function0) dismissSail;
            composer.r(false);
            // SailPickerDialog's slots are visible, onSet, onDismiss, so onEmoji's slot 0x380
            // moves down three bits to 0x70 (256 becomes 32). 0x180 marks the cached dismiss
            // action's slot as 3, and defaults 8 (1 << 3) defaults its modifier.
            SailPickerDialog(sailPickerVisible, onEmoji, onSailDismiss, null, composer, dirty >> 3 & 0x70 | 0x180, 8);
            boolean anchorPickerVisible = (Boolean) showAnchorPicker.getValue();
            String anchorTitle = g0_2.f0(StringRes.anchor, composer);
            // Like onEngineSet below, this is rebuilt every pass with the current onEmoji and
            // context and holds the anchor holder.
            EmojisViewAnchorSet onAnchorSet = new EmojisViewAnchorSet(onEmoji, context, showAnchorPicker);
            composer.V(805631856);
            Object dismissAnchor = composer.K();
            if (dismissAnchor == empty) {
                dismissAnchor = new HideDialogAction(showAnchorPicker);
                composer.f0(dismissAnchor);
            }
            Function0 onAnchorDismiss = (Function0) dismissAnchor;
            composer.r(false);
            // 3072 sets UpDownPickerDialog's onDismiss slot (0x1c00) to 3, so the cached dismiss
            // action is not queried again and passes the skip test. defaults 16 defaults its
            // modifier.
            UpDownPickerDialog(anchorPickerVisible, anchorTitle, onAnchorSet, onAnchorDismiss, null, composer, 3072, 16);
            boolean enginePickerVisible = (Boolean) showEnginePicker.getValue();
            String engineTitle = g0_2.f0(StringRes.engine, composer);
            // Of the three picker callbacks, this is the only one given onEngineOn as well as
            // onEmoji and its holder.
            EmojisViewEngineSet onEngineSet = new EmojisViewEngineSet(onEmoji, context, onEngineOn,
                    showEnginePicker);
            composer.V(805644048);
            Object dismissEngine = composer.K();
            if (dismissEngine == empty) {
                dismissEngine = new HideDialogAction(showEnginePicker);
                composer.f0(dismissEngine);
            }
            Function0 onEngineDismiss = (Function0) dismissEngine;
            composer.r(false);
            OnOffPickerDialog(enginePickerVisible, engineTitle, onEngineSet, onEngineDismiss, null, composer, 3072, 16);
            // The emoji row takes the caller's modifier through x0_2.g and aligns items with
            // Alignments.top.
            o_2 fillWidth = x0_2.g(actualModifier);
            u0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, Alignments.top, composer, 0);
            int compositeKey = composer.P;
            p1_2 localMap = composer.n();
            o_2 materialized = androidx.compose.ui.j_2.e(composer, fillWidth);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            NodeUpdater.update(composer, rowPolicy, androidx.compose.ui.node.f_2.f);
            NodeUpdater.update(composer, localMap, androidx.compose.ui.node.f_2.e);
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
            if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.f_2.c);
            w0_2 rowScope = w0_2.a;
            composer.V(-900616894);
            // One item per TalvaRiaEmoji entry, in declaration order. The V/r pair inside the loop
            // wraps each item's cached click handler.
            Iterator iterator = TalvaRiaEmoji.getEntries().iterator();
            while (iterator.hasNext()) {
                TalvaRiaEmoji emoji = (TalvaRiaEmoji) iterator.next();
                composer.V(-227974925);
                // The click object is rebuilt when onEmoji's slot reads 2, which is the value
                // written when composer.i returned true. A slot of 1 reuses the cached object, and
                // so does a caller-supplied 3 or 4, since neither equals 256.
                boolean onEmojiChanged = (dirty & 0x380) == 256;
                Object emojiClick = composer.K();
                if (onEmojiChanged || emojiClick == empty) {
                    emojiClick = new EmojisViewEmojiClick(onEmoji, showSailPicker, showAnchorPicker,
                            showEnginePicker);
                    composer.f0(emojiClick);
                }
                // GetView receives engineOn and this handler. engineOn's slot 0xe moves up to
                // GetView's second slot, 0x70, so 4 becomes 32.
                Function1 onEmojiClick = (Function1) emojiClick;
                composer.r(false);
                // The engine emoji gets a wider slot than the others
                BoatEmojiKt.GetView(emoji, engineOn, onEmojiClick,
                        androidx.compose.foundation.layout.v0_2.a(rowScope, companion,
                                emoji == TalvaRiaEmoji.ENGINE ? 0.24F : 0.19F),
                        composer, dirty << 3 & 0x70, 0);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.P();
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new EmojisViewRestartLambda(engineOn, onEngineOn, onEmoji, actualModifier, changed,
                    defaults);
        }
    }

    /**
     * Shows an engine status row: an icon, the timer title with factor 1.0 of the row, a dot, and
     * status.timeElapsed in bold. Slots are status 0xe and modifier 0x70, with defaults bits 1 and
     * 2.
     */
    public static final void EngineTimer(EngineStatusUI status, o_2 modifier, androidx.compose.runtime.k_2 rawComposer,
            int changed, int defaults) {
        v0_2.n(status, "status");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-396675666);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // With two slots, the skip mask is 0x5b against 18. For example, an unchanged status (2)
        // and a defaulted modifier (0x30) give 50, and 50 & 0x5b = 18.
        if ((dirty & 0x5b) == 18 && composer.A()) {
            composer.P();
        } else {
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            o_2 fillWidth = x0_2.g(actualModifier);
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.r_2.a;
            o_2 rowModifier = androidx.compose.foundation.layout.j_2.p(androidx.compose.ui.draw.g_2.i(
                    androidx.compose.foundation.e_2.g(fillWidth, ((p_2) composer.l(colorScheme)).p), 1, null, 30), 32, 24);
            androidx.compose.ui.f_2 centerVertically = Alignments.centerVertically;
            // i_2.g(12) gives the row's arrangement, as i_2.g(4) does for the log list.
            u0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.g(12), centerVertically, composer, 54);
            int compositeKey = composer.P;
            p1_2 localMap = composer.n();
            o_2 materialized = androidx.compose.ui.j_2.e(composer, rowModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            NodeUpdater.update(composer, rowPolicy, androidx.compose.ui.node.f_2.f);
            NodeUpdater.update(composer, localMap, androidx.compose.ui.node.f_2.e);
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
            if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.f_2.c);
            w0_2 rowScope = w0_2.a;
            // The icon is sized with x0_2.o(companion, 36) and given the scheme's o colour through
            // f_2.d(5, ...), the same pairing SectionView uses for its icon.
            androidx.compose.foundation.e_2.c(yb.a_2.z(DrawableRes.ic_engine, composer, 0), null,
                    x0_2.o(companion, 36), null, null, 0.0F,
                    androidx.compose.ui.focus.f_2.d(5, ((p_2) composer.l(colorScheme)).o), composer, 440, 56);
            String title = g0_2.f0(StringRes.engine_timer, composer);
            z2_2 typography = o2_2.a;
            k0_2 titleStyle = ((m2_2) composer.l(typography)).j;
            o_2 titleModifier = androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 1.0F);
            // 65532 clears bits 0 and 1, so the title keeps its text and its row-scope modifier
            // and takes the rest by default.
            h2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65532);
            o_2 dotModifier = x0_2.o(companion, 14);
            composer.V(1462011532);
            // The dot uses ColorRes.success, resolved through TripUtils, when status.isOn is true,
            // and the fixed v_2.e otherwise. The resolver takes the composer and is called only in
            // the first branch, inside the key 1462011532 group.
            long dotColor = status.isOn ? TripUtils.resolveDimension(ColorRes.success, composer) : v_2.e;
            composer.r(false);
            androidx.compose.foundation.layout.n_2.a(androidx.compose.foundation.e_2.f(dotModifier, dotColor,
                    z0.f_2.a), composer, 0);
            String duration = status.timeElapsed;
            k0_2 durationStyle = ((m2_2) composer.l(typography)).j;
            androidx.compose.ui.text.font.o_2 bold = androidx.compose.ui.text.font.o_2.j;
            // 65500 clears bits 0, 1 and 5, so the text, the companion modifier and the bold
            // weight in the sixth position are taken as given.
            h2.b(duration, companion, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle,
                    composer, 196656, 0, 65500);
            composer.r(true);
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new EngineTimerRestartLambda(status, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows the fuel notes as an editable field for a new record and as plain text otherwise. No
     * skip test runs: the column and its content are emitted on every call. defaults bit 4 is the
     * third parameter, modifier, and only the onFuelNotesChanged slot (0x70) of changed is
     * forwarded.
     */
    public static final void FuelNotesView(TalvaRiaUI data, Function1 onFuelNotesChanged, o_2 modifier,
            androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(341473907);
        androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
        o_2 actualModifier;
        if ((defaults & 4) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        o_2 fillWidth = x0_2.g(actualModifier);
        s_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.i_2.c, Alignments.start, composer, 0);
        int compositeKey = composer.P;
        p1_2 localMap = composer.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composer, fillWidth);
        androidx.compose.ui.node.g_2.W.getClass();
        Function0 constructor = androidx.compose.ui.node.f_2.b;
        if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
        }
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        NodeUpdater.update(composer, columnPolicy, androidx.compose.ui.node.f_2.f);
        NodeUpdater.update(composer, localMap, androidx.compose.ui.node.f_2.e);
        Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
        if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
            android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
        }
        NodeUpdater.update(composer, materialized, androidx.compose.ui.node.f_2.c);
        // isNew is the same flag TalvaRiaContent uses for the save button and the engine rows, so
        // the fields are editable exactly when those are.
        if (data.isNew) {
            composer.V(2071121533);
            String fuelNotes = data.fuelNotes;
            androidx.compose.foundation.text.t_2 defaultOptions = androidx.compose.foundation.text.t_2.g;
            androidx.compose.foundation.text.t_2 keyboardOptions = androidx.compose.foundation.text.t_2.a(Boolean.FALSE, 1,
                    0, 121);
            // The caller's onFuelNotesChanged is passed unwrapped as the second argument, and
            // changed & 0x70 keeps its slot in the same position, ORed with the fixed 0x180180.
            // TalvaRiaScreenComposables.lambda2 fills the seventh argument.
            f2_2.a(fuelNotes, onFuelNotesChanged, x0_2.g(companion), false, false, null,
                    TalvaRiaScreenComposables.lambda2, null, null, null, null, null, null, false, null,
                    keyboardOptions, null, true, 0, 0, null, null, null, composer, changed & 0x70 | 0x180180, 12582912, 0,
                    8224696);
            composer.r(false);
        } else {
            composer.V(2071658825);
            String fuelNotes = data.fuelNotes;
            k0_2 textStyle = ((m2_2) composer.l(o2_2.a)).k;
            // The read-only text gets j_2.p(companion, 16, 4) and style k, with changed 48 setting
            // its modifier slot to 3.
            h2.b(fuelNotes, androidx.compose.foundation.layout.j_2.p(companion, 16, 4), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            composer.r(false);
        }
        composer.r(true);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new FuelNotesViewRestartLambda(data, onFuelNotesChanged, actualModifier, changed,
                    defaults);
        }
    }

    /**
     * Shows the trip notes: editable, with an emoji row beneath, for a new record, and as plain
     * text otherwise. Slots are data 0xe, onNotesChanged 0x70 and onEngineOn 0x380, and defaults
     * bit 8 is modifier. No skip test runs.
     */
    public static final void NotesView(TalvaRiaUI data, Function1 onNotesChanged, Function1 onEngineOn,
            o_2 modifier, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(548374192);
        androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
        o_2 actualModifier;
        if ((defaults & 8) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        o_2 fillWidth = x0_2.g(actualModifier);
        s_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.i_2.c, Alignments.start, composer, 0);
        int compositeKey = composer.P;
        p1_2 localMap = composer.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composer, fillWidth);
        androidx.compose.ui.node.g_2.W.getClass();
        Function0 constructor = androidx.compose.ui.node.f_2.b;
        if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
        }
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        NodeUpdater.update(composer, columnPolicy, androidx.compose.ui.node.f_2.f);
        NodeUpdater.update(composer, localMap, androidx.compose.ui.node.f_2.e);
        Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
        if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
            android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
        }
        NodeUpdater.update(composer, materialized, androidx.compose.ui.node.f_2.c);
        if (data.isNew) {
            composer.V(-1175633779);
            String notes = data.notes;
            androidx.compose.foundation.text.t_2 defaultOptions = androidx.compose.foundation.text.t_2.g;
            androidx.compose.foundation.text.t_2 keyboardOptions = androidx.compose.foundation.text.t_2.a(Boolean.FALSE, 1,
                    0, 121);
            // As in FuelNotesView, onNotesChanged's slot stays at 0x70 and the caller's callback
            // is passed unwrapped. TalvaRiaScreenComposables.lambda1 fills the position where the
            // fuel notes use lambda2.
            f2_2.a(notes, onNotesChanged, x0_2.g(companion), false, false, null, TalvaRiaScreenComposables.lambda1, null,
                    null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null,
                    composer, changed & 0x70 | 0x180180, 12582912, 0, 8224696);
            // EmojisView gets data.engineIsOn and a NotesViewAppend built fresh on each pass from
            // onNotesChanged and data. onEngineOn moves from slot 0x380 down to EmojisView's 0x70
            // (256 becomes 32). onEmoji's slot stays 0, so EmojisView asks composer.i about it
            // itself, and defaults 8 defaults EmojisView's modifier.
            EmojisView(data.engineIsOn, onEngineOn, new NotesViewAppend(onNotesChanged, data), null, composer,
                    changed >> 3 & 0x70, 8);
            composer.r(false);
        } else {
            composer.V(-1174886369);
            String notes = data.notes;
            // The read-only notes use style j where the fuel notes use k. The value 16 is passed
            // through j_2.q and again through j_2.s, in the second and third argument positions
            // respectively.
            k0_2 textStyle = ((m2_2) composer.l(o2_2.a)).j;
            float padding = 16;
            h2.b(notes, androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.layout.j_2.q(companion,
                    padding, 0.0F, 2), 0.0F, padding, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            composer.r(false);
        }
        composer.r(true);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new NotesViewRestartLambda(data, onNotesChanged, onEngineOn, actualModifier, changed,
                    defaults);
        }
    }

    /**
     * Shows the on and off strings as a two-option TextPickerDialog. Slots are visible 0xe
     * (checked with composer.h), title 0x70, onSet 0x380 and onDismiss 0x1c00, and defaults bit
     * 0x10 is modifier. When visible is false, it registers its restart object and returns early,
     * building neither labels nor callback.
     */
    public static final void OnOffPickerDialog(boolean visible, String title, Function1 onSet, Function0 onDismiss,
            o_2 modifier, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(title, "title");
        v0_2.n(onSet, "onSet");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-776221678);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(onSet) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        o_2 actualModifier;
        // Skip example: visible, title, onSet and onDismiss all reported unchanged give 2 + 16 +
        // 128 + 1024 = 1170 exactly.
        if ((dirty & 0x16db) == 1170 && composer.A()) {
            composer.P();
            actualModifier = modifier;
        } else {
            if ((defaults & 0x10) != 0) {
                actualModifier = androidx.compose.ui.l_2.c;
            } else {
                actualModifier = modifier;
            }
            if (!visible) {
                v1_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new OnOffPickerDialogRestartLambda(visible, title, onSet, onDismiss,
                            actualModifier, changed, defaults);
                }
                return;
            }
            String[] labels = new String[2];
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Each label is lower-cased with Locale.ROOT, which keeps that step independent of
            // locale rules such as the Turkish dotted i. It is then passed to p_2.s0 with the
            // default locale. Labels are read from resources again on every visible pass.
            String onText = context.getString(StringRes.on);
            v0_2.m(onText, "getString(...)");
            Locale locale = Locale.ROOT;
            String onLower = onText.toLowerCase(locale);
            v0_2.m(onLower, "toLowerCase(...)");
            Locale onLocale = Locale.getDefault();
            v0_2.m(onLocale, "getDefault(...)");
            String onLabel = kotlin.text.p_2.s0(onLower, onLocale);
            labels[0] = onLabel;
            String offText = context.getString(StringRes.off);
            v0_2.m(offText, "getString(...)");
            String offLower = offText.toLowerCase(locale);
            v0_2.m(offLower, "toLowerCase(...)");
            Locale offLocale = Locale.getDefault();
            v0_2.m(offLocale, "getDefault(...)");
            labels[1] = kotlin.text.p_2.s0(offLower, offLocale);
            List options = com.facebook.appevents.i_2.Q(labels);
            composer.V(-1941130553);
            // The cached PickedDirection is rebuilt when onSet's slot reads 2 or when composer.g
            // returns true for onLabel. Only the first label is captured, not the list.
            boolean invalid = (dirty & 0x380) == 256 | composer.g(onLabel);
            Object optionCallback = composer.K();
            if (invalid || optionCallback == androidx.compose.runtime.j_2.a) {
                optionCallback = new PickedDirection(onSet, onLabel);
                composer.f0(optionCallback);
            }
            Function1 onOption = (Function1) optionCallback;
            composer.r(false);
            // TextPickerDialog's slots are visible, title, options, onOption, onDismiss. visible
            // and title keep 0xe and 0x70, and onDismiss moves up from 0x1c00 to 0xe000 (2048
            // becomes 16384). options and onOption are left 0, and defaults 32 (1 << 5) defaults
            // its modifier.
            TextPickerDialog(visible, title, options, onOption, onDismiss, null, composer,
                    dirty & 0xe | dirty & 0x70 | dirty << 3 & 0xe000, 32);
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new OnOffPickerDialogRestartLambda(visible, title, onSet, onDismiss,
                    actualModifier, changed, defaults);
        }
    }

    /**
     * Asks first for a sail and then for its up or down state. A cached holder starting at null
     * keeps the chosen name. The sail list is shown while it is null, and the up/down dialog,
     * titled with that name, is shown once it is set; both visibility values are computed from
     * this holder as opposites. Slots are visible 0xe, onSet 0x70 and onDismiss 0x380, and
     * defaults bit 8 is modifier.
     */
    public static final void SailPickerDialog(boolean visible, Function1 onSet, Function0 onDismiss, o_2 modifier,
            androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(onSet, "onSet");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-1211114782);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.i(onSet) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        o_2 actualModifier;
        // Skip example: visible, onSet and onDismiss all unchanged give 2 + 16 + 128 = 146.
        if ((dirty & 0x2db) == 146 && composer.A()) {
            composer.P();
            actualModifier = modifier;
        } else {
            if ((defaults & 8) != 0) {
                actualModifier = androidx.compose.ui.l_2.c;
            } else {
                actualModifier = modifier;
            }
            if (!visible) {
                v1_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new SailPickerDialogRestartLambda(visible, onSet, onDismiss,
                            actualModifier, changed, defaults);
                }
                return;
            }
            composer.V(1933138431);
            Object selectedState = composer.K();
            EmptyMarker empty = androidx.compose.runtime.j_2.a;
            if (selectedState == empty) {
                selectedState = g0_2.N(null);
                composer.f0(selectedState);
            }
            i1_2 selectedSail = (i1_2) selectedState;
            composer.r(false);
            // Once a sail is chosen, ask for its up/down state
            boolean sailChosen = (String) selectedSail.getValue() != null;
            String sailTitle = (String) selectedSail.getValue();
            // While no sail is chosen, the title falls back to "", so the hidden up/down dialog
            // still receives a String.
            if (sailTitle == null) {
                sailTitle = "";
            }
            composer.V(1933143630);
            // SailDirectionPicked is rebuilt when onSet's slot or onDismiss's slot reads 2.
            // Otherwise the cached one, which also holds the selection holder, is reused.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object directionCallback = composer.K();
            if (invalid || directionCallback == empty) {
                directionCallback = new SailDirectionPicked(onSet, onDismiss, selectedSail);
                composer.f0(directionCallback);
            }
            Function1 onDirection = (Function1) directionCallback;
            composer.r(false);
            // This dialog is emitted before the sail list on each pass. onDismiss moves from 0x380
            // to UpDownPickerDialog's 0x1c00 (256 becomes 2048). The visible, title and onSet
            // slots are left 0 so the dialog checks them, and defaults 16 defaults its modifier.
            UpDownPickerDialog(sailChosen, sailTitle, onDirection, onDismiss, null, composer, dirty << 3 & 0x1c00, 16);
            boolean noSailChosen = (String) selectedSail.getValue() == null;
            String title = g0_2.f0(StringRes.sail, composer);
            // The four options are read from string resources in a fixed order: jib, genoa,
            // spinnaker, main.
            List options = com.facebook.appevents.i_2.Q(new String[]{g0_2.f0(StringRes.sail_jib, composer),
                    g0_2.f0(StringRes.sail_genoa, composer), g0_2.f0(StringRes.sail_spinnaker, composer),
                    g0_2.f0(StringRes.sail_main, composer)});
            composer.V(1933159353);
            // SailPicked holds only the selection holder, which is reused, so it is built once and
            // never invalidated.
            Object selectCallback = composer.K();
            if (selectCallback == empty) {
                selectCallback = new SailPicked(selectedSail);
                composer.f0(selectCallback);
            }
            Function1 onSailSelected = (Function1) selectCallback;
            composer.r(false);
            // onDismiss moves from 0x380 to TextPickerDialog's 0xe000 (256 becomes 16384). 0xc00
            // gives the cached onOption slot a value of 3, and defaults 32 defaults its modifier.
            TextPickerDialog(noSailChosen, title, options, onSailSelected, onDismiss, null, composer,
                    dirty << 6 & 0xe000 | 0xc00, 32);
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SailPickerDialogRestartLambda(visible, onSet, onDismiss, actualModifier,
                    changed, defaults);
        }
    }

    /**
     * Shows a section header: the title takes factor 1.0 of a row, and an optional drawable is
     * drawn after it at size 24. Slots are title 0xe, icon 0x70 and modifier 0x380. defaults bit 2
     * turns the icon into null and bit 4 turns the modifier into the companion, but only on the
     * branch that runs the body.
     */
    public static final void SectionView(String title, Integer icon, o_2 modifier,
            androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(1372048210);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int iconDefault = defaults & 2;
        Integer actualIcon;
        if (iconDefault != 0) {
            dirty |= 0x30;
            actualIcon = icon;
        } else if ((changed & 0x70) == 0) {
            actualIcon = icon;
            dirty |= composer.g(icon) ? 32 : 16;
        } else {
            actualIcon = icon;
        }
        int modifierDefault = defaults & 4;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Skip example: an unchanged title (2) with icon and modifier defaulted (0x30 and 0x180)
        // gives 434, and 434 & 0x2db = 146.
        if ((dirty & 0x2db) == 146 && composer.A()) {
            composer.P();
        } else {
            if (iconDefault != 0) {
                actualIcon = null;
            }
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // The caller's modifier goes through x0_2.g and then j_2.s with 12 in its fourth
            // position. The icon size 24 is then given through another j_2.s in its second
            // position, followed by 16 through j_2.q.
            o_2 fillWidth = androidx.compose.foundation.layout.j_2.s(x0_2.g(actualModifier), 0.0F, 0.0F, 0.0F, 12, 7);
            float iconSize = 24;
            o_2 rowModifier = androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.s(fillWidth,
                    0.0F, iconSize, 0.0F, 0.0F, 13), 16, 0.0F, 2);
            androidx.compose.ui.f_2 centerVertically = Alignments.centerVertically;
            u0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P;
            p1_2 localMap = composer.n();
            o_2 materialized = androidx.compose.ui.j_2.e(composer, rowModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            NodeUpdater.update(composer, rowPolicy, androidx.compose.ui.node.f_2.f);
            NodeUpdater.update(composer, localMap, androidx.compose.ui.node.f_2.e);
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.i;
            if (composer.O || !v0_2.d(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.f_2.c);
            w0_2 rowScope = w0_2.a;
            k0_2 titleStyle = ((m2_2) composer.l(o2_2.a)).j;
            // 65020 clears bits 0, 1 and 9, so the text, the row-scope modifier and the h_2(5) in
            // the tenth position are taken as given; the rest use their defaults.
            h2.b(title, androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 1.0F), 0L, 0L, null, null, null,
                    0L, null, new androidx.compose.ui.text.style.h_2(5), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 65020);
            composer.V(-316204323);
            if (actualIcon != null) {
                actualIcon.intValue();
                // The painter call gets icon's slot moved into the first position: 32 becomes 4.
                androidx.compose.ui.graphics.painter.c_2 painter = yb.a_2.z(actualIcon, composer,
                        dirty >> 3 & 0xe);
                u1_2 contentScale = h6.d_2.b;
                androidx.compose.foundation.e_2.c(painter, null, x0_2.o(companion, iconSize), null, contentScale, 0.0F,
                        androidx.compose.ui.focus.f_2.d(5, ((p_2) composer.l(androidx.compose.material3.r_2.a)).o),
                        composer, 25016, 40);
            }
            composer.r(false);
            composer.r(true);
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SectionViewRestartLambda(title, actualIcon, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows a list of string options by passing a content object to androidx.compose.material3
     * c_2.a. There is no skip test. When visible is false, it registers its restart object and
     * returns; otherwise it builds the dialog modifier and checks the cached dismiss callback on
     * every pass. defaults bit 0x20 is modifier.
     */
    public static final void TextPickerDialog(boolean visible, String title, List options, Function1 onOption,
            Function0 onDismiss, o_2 modifier, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(title, "title");
        v0_2.n(options, "options");
        v0_2.n(onOption, "onOption");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-1669847413);
        androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
        o_2 actualModifier;
        if ((defaults & 0x20) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        if (!visible) {
            v1_2 restartScope = composer.t();
            if (restartScope != null) {
                restartScope.d = new TextPickerDialogRestartLambda(visible, title, options, onOption,
                        onDismiss, actualModifier, changed, defaults);
            }
            return;
        }
        o_2 fillWidth = x0_2.g(companion);
        float cornerRadius = 12;
        // z0.f_2.b(12) and g_2.b wrap the full-width companion, and c0_2.f adds the scheme's p
        // colour together with the group key -2133110755.
        o_2 dialogModifier = c0_2.f(cornerRadius, androidx.compose.ui.draw.g_2.b(fillWidth,
                z0.f_2.b(cornerRadius)), ((p_2) composer.l(androidx.compose.material3.r_2.a)).p, composer,
                -2133110755);
        // onDismiss's slot is 0xe000 (shift 13), read straight from changed. Slot value 2 (0x4000)
        // always rebuilds, 1 (0x2000) and 3 (0x6000) never do, and 0 or 4 fall back to composer.g.
        // For example, 0x2000 ^ 0x6000 = 16384, which is not above 16384, and 0x2000 & 0x6000 is
        // not 16384, so the cached object stays.
        boolean invalid = ((changed & 0xe000) ^ 0x6000) > 16384 && composer.g(onDismiss) || (changed & 0x6000) == 16384;
        Object dismissCallback = composer.K();
        if (invalid || dismissCallback == androidx.compose.runtime.j_2.a) {
            dismissCallback = new TextPickerDismiss(onDismiss);
            composer.f0(dismissCallback);
        }
        Function0 onDismissRequest = (Function0) dismissCallback;
        composer.r(false);
        // The dismiss request goes through the cached TextPickerDismiss, while a new
        // TextPickerDialogContent is built on each pass with the raw onDismiss, title, options and
        // onOption.
        androidx.compose.material3.c_2.a(onDismissRequest, dialogModifier, null,
                v0_2.X(-1023597867,
                        new TextPickerDialogContent(title, options, onOption, onDismiss), composer),
                composer, 3072, 4);
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TextPickerDialogRestartLambda(visible, title, options, onOption,
                    onDismiss, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows the up and down strings as a two-option TextPickerDialog. Its slots, skip test and
     * early return when visible is false match OnOffPickerDialog; unlike it, the labels are used
     * exactly as getString returns them, with no case change.
     */
    public static final void UpDownPickerDialog(boolean visible, String title, Function1 onSet, Function0 onDismiss,
            o_2 modifier, androidx.compose.runtime.k_2 rawComposer, int changed, int defaults) {
        v0_2.n(title, "title");
        v0_2.n(onSet, "onSet");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) rawComposer;
        composer.X(-2109554359);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(onSet) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        o_2 actualModifier;
        if ((dirty & 0x16db) == 1170 && composer.A()) {
            composer.P();
            actualModifier = modifier;
        } else {
            if ((defaults & 0x10) != 0) {
                actualModifier = androidx.compose.ui.l_2.c;
            } else {
                actualModifier = modifier;
            }
            if (!visible) {
                v1_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new UpDownPickerDialogRestartLambda(visible, title, onSet, onDismiss,
                            actualModifier, changed, defaults);
                }
                return;
            }
            String[] labels = new String[2];
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            String upLabel = context.getString(StringRes.up);
            labels[0] = upLabel;
            v0_2.m(upLabel, "getString(...)");
            labels[1] = context.getString(StringRes.down);
            v0_2.m(labels[1], "getString(...)");
            List options = com.facebook.appevents.i_2.Q(labels);
            composer.V(-2116260950);
            // Invalidation works as in OnOffPickerDialog: the shared PickedDirection type is
            // rebuilt when onSet's slot reads 2 or composer.g returns true for upLabel, and it
            // captures only the first label.
            boolean invalid = (dirty & 0x380) == 256 | composer.g(upLabel);
            Object optionCallback = composer.K();
            if (invalid || optionCallback == androidx.compose.runtime.j_2.a) {
                optionCallback = new PickedDirection(onSet, upLabel);
                composer.f0(optionCallback);
            }
            Function1 onOption = (Function1) optionCallback;
            composer.r(false);
            // Slots are repacked as in OnOffPickerDialog: onDismiss moves from 0x1c00 to 0xe000,
            // and defaults 32 defaults the modifier.
            TextPickerDialog(visible, title, options, onOption, onDismiss, null, composer,
                    dirty & 0xe | dirty & 0x70 | dirty << 3 & 0xe000, 32);
        }
        v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new UpDownPickerDialogRestartLambda(visible, title, onSet, onDismiss,
                    actualModifier, changed, defaults);
        }
    }

    // Joins both parts of a pair with a space, e.g. a value and its unit
    public static final String formatPair(Pair pair) {
        // String concatenation turns a null part into "null", but pair itself must be non-null,
        // since getFirst is called on it. For example, Pair(12.5, "kn") gives "12.5 kn", and
        // Pair(null, "%") gives "null %".
        Object first = pair.getFirst();
        Object second = pair.getSecond();
        return first + " " + second;
    }
}
