/*
 * A Flow whose collection combines the wrapped flows into one settings UI state stream. The
 * constructor captures the flows plus two flags, a context and an account data source. Each
 * collect call passes all of them to a fresh combine transform. Nothing runs until collect is
 * called.
 */
package com.quanoria.android.apps.settings;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

import account.AccountDataSource;
import accountstore.DefaultAccountDataSource;
import core.Unit2;

import com.quanoria.android.apps.ongoingtrip.FlowArrayFactory;

public final class SettingsUiStateFlow implements Flow {
    public final Flow[] $flows;
    public final boolean $speedSlowerThan5kmh$inlined;
    public final Context $context$inlined;
    public final AccountDataSource $settingsStore$inlined;
    public final boolean $showAll$inlined;

    public SettingsUiStateFlow(Flow[] flowArr, boolean z, Context context, DefaultAccountDataSource accountDataSource, boolean z2) {
        this.$flows = flowArr;
        this.$speedSlowerThan5kmh$inlined = z;
        this.$context$inlined = context;
        this.$settingsStore$inlined = accountDataSource;
        this.$showAll$inlined = z2;
    }

    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // combineInternal gathers the latest value of every flow in $flows into an array made by
        // FlowArrayFactory and hands it to the transform together with the captured values. A new
        // transform instance is made per collection, so concurrent collectors share no transform
        // state.
        Object combineInternal = CombineKt.combineInternal(this.$flows, new FlowArrayFactory(this.$flows, 1), new SettingsViewModelKt$settingsUiStateStream$$inlined$combine$1$3(null, this.$speedSlowerThan5kmh$inlined, this.$context$inlined, this.$settingsStore$inlined, this.$showAll$inlined), flowCollector, continuation);
        // The suspension marker must be passed back unchanged so the coroutine machinery can
        // resume later. Any other completion is reported as Unit2.INSTANCE.
        return combineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal : Unit2.INSTANCE;
    }
}
