/*
 * Packs many small callbacks into one k_2 implementation. The constructor stores a kind number and
 * a captured receiver, and invoke casts both the receiver and its argument to the types that kind
 * expects, then runs that body. The bodies handle banner, rewarded and open ads, billing offers
 * and price labels, preference edits, app-start cleanup, a feedback sheet and serializer
 * descriptors. Kind 3 builds a kind 6 instance bound to the feature unlocker, so the reward
 * outcome of the ad it presents comes back into this same class. Kinds 7, 8, 10, 11, 20, 22 and
 * the default return computed values, and every other kind returns unit.
 */
package ads.banner;

import adextensions.AdExtensions;

import adrequest.AdRequestScope;
import adrequest.AdRequestScopeImpl;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.impl.d0_2;
import androidx.fragment.app.h0_2;

import app.subscription.SubscriptionLabelFormatter;
import billingitems.FeatureItem;
import billingitems.HeaderItem;
import billingitems.PriceLabels;
import app.billing.Offer;
import app.billing.Subscription;
import app.billing.SubscriptionBundle;
import billingprefs.BillingPrefs;
import billingres.StringResources;

import com.android.billingclient.api.Purchase;
import com.facebook.internal.m0_2;
import com.quanoria.android.apps.ads.lib.android.banner.BannerMode;
import com.quanoria.android.apps.ads.lib.android.blocker.BlockerCallbacks;
import com.quanoria.android.apps.ads.lib.android.data.AdFormat;
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialog;
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogHelper;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.helpers.BooleanPrefWriter;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl;
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController;
import com.quanoria.android.apps.ads.lib.android.open.OpenAdControllerImpl;
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedController;
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseViewModel;
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl;
import com.quanoria.android.apps.billing.lib.android.model.data.MFeature;
import com.quanoria.android.apps.billing.lib.android.ui.feature.FeaturesViewModel;
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingViewModelImpl;
import com.quanoria.android.apps.firebase.manager.lib.android.SettingsAnalyticsSync;
import com.quanoria.android.apps.firebase.manager.lib.android.UserDataManager;
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppStartHandler;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackSheet;
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsDataManagerImpl;
import com.google.android.gms.internal.wearable.v0_2;

import gh.t_2;

import he.o_2;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.r_2;
import kotlin.collections.s_2;
import kotlin.collections.w_2;

import ph.k_2;

import qj.c1;
import qj.s0_2;

import app.ads.callbacks.ActionRunner;
import app.ads.callbacks.RewardedAdGate;

import time.Timestamp;

import meltabex.FeatureUnlocker;
import meltabex.PresentationData;
import meltabex.RewardedState;
import meltabex.SuccessPresentationData;

import v5.l_2;
import v5.m_2;

// Runs one of several callback bodies, chosen by kind, against the captured object.
public final class DispatchLambda implements k_2 {
    /**
     * Selects the body invoke runs; any value outside 0 to 22 falls through to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the selected body; its expected type differs per kind, and a mismatch shows up
     * as a ClassCastException only when invoke runs, not at construction.
     */
    public final Object captured;

    public DispatchLambda(Object captured, int i) {
        this.kind = i;
        this.captured = captured;
    }

    /**
     * Reads kind and captured into locals, casts both them and the argument per branch, and
     * returns either unit or the branch's computed value.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean showSuccess;
        t_2 unit = t_2.a;
        int kind = this.kind;
        Object target = this.captured;
        switch (kind) {
            // Drops the given controller from the bag's set; a controller that is not in the set
            // leaves it unchanged.
            case 0:
                DisposableBag bag = (DisposableBag) target;
                BannerAdController removedController = (BannerAdController) obj;
                v0_2.n(bag, "this$0");
                v0_2.n(removedController, "it");
                Set set = bag.disposables;
                set.remove(removedController);
                return unit;
            case 1:
                BannerAdController bannerController = (BannerAdController) target;
                AdRequestScope $this$getAdRequest = (AdRequestScope) obj;
                v0_2.n(bannerController, "this$0");
                v0_2.n($this$getAdRequest, "$this$getAdRequest");
                // Only collapsible banners get extra request parameters; every other mode returns
                // with the request untouched.
                if (bannerController.bannerMode == BannerMode.Collapsible) {
                    // The collapsible=top pair goes into a Bundle that is handed to the request
                    // builder; both variant branches pass the same bundle in the same way.
                    Bundle bundle = androidx.core.os.a_2.b(new Pair("collapsible", "top"));
                    AdRequestScopeImpl requestScope = (AdRequestScopeImpl) $this$getAdRequest;
                    int variant = requestScope.variant;
                    d0_2 requestBuilder = requestScope.builder;
                    switch (variant) {
                        case 0:
                            requestBuilder.m(bundle);
                            break;
                        default:
                            requestBuilder.m(bundle);
                            break;
                    }
                    return unit;
                }
                return unit;
            case 2:
                RewardedAdGate adGate = (RewardedAdGate) target;
                boolean earnedReward = ((Boolean) obj).booleanValue();
                v0_2.n(adGate, "this$0");
                AdvertHelper advertHelper = AdvertHelper.INSTANCE;
                h0_2 fragmentManager = AdvertHelper.getFragmentManager();
                // The success path needs both an earned reward and an available fragment manager:
                // reduced-ads mode starts for the configured adReductionDuration, and the success
                // dialog is shown with that same duration. onDismiss is not called on this path.
                if (earnedReward && fragmentManager != null) {
                    AdvertViewerController this_$this$invoke_u24lambda_u242_u24lambda_u240 = AdvertHelper.getConfig();
                    long reduceAdsDuration = ((AdvertViewerConfigImpl) this_$this$invoke_u24lambda_u242_u24lambda_u240.config).adReductionDuration;
                    this_$this$invoke_u24lambda_u242_u24lambda_u240.reducedAdsHelper.activate(reduceAdsDuration, null);
                    int dialogId = SuccessRewardDialog.COMPANION_ID;
                    SuccessRewardDialogHelper.show(fragmentManager, "RewardedInterstitialAdSuccessDialog",
                            ((AdvertViewerConfigImpl) AdvertHelper.getConfig().config).adReductionDuration);
                    return unit;
                }
                // Otherwise the dismiss callback runs at most once, because it is cleared right
                // after it is invoked.
                ph.a_2 function0 = adGate.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                adGate.onDismiss = null;
                return unit;
            case 3:
                AdManager adManager = (AdManager) target;
                boolean executePendingAction = ((Boolean) obj).booleanValue();
                v0_2.n(adManager, "this$0");
                FeatureUnlocker unlocker = adManager.featureUnlocker;
                // When true, a kind 6 DispatchLambda bound to the unlocker becomes the reward
                // handler for a rewarded ad, and the controller loads another ad whenever
                // presentAd returns true. When false, the pending action completes at once and no
                // ad is shown.
                if (executePendingAction) {
                    unlocker.getClass();
                    DispatchLambda dispatchLambda = new DispatchLambda(unlocker, 6);
                    RewardedController rewardedController = (RewardedController) unlocker.rewardHost;
                    rewardedController.getClass();
                    if (AdExtensions.presentAd(rewardedController, new ActionRunner(1, dispatchLambda, rewardedController))) {
                        rewardedController.baseController.load();
                    }
                    return unit;
                }
                unlocker.completePending();
                return unit;
            case 4:
                // Failure handler for the open ad: the OpenAd format is blocked with the error,
                // and the result is reported with false.
                OpenAdControllerImpl openAdController = (OpenAdControllerImpl) target;
                ya.j_2 error = (ya.j_2) obj;
                v0_2.n(openAdController, "this$0");
                AdvertHelper advertHelper2 = AdvertHelper.INSTANCE;
                AdvertHelper.blockAdFormat(AdFormat.OpenAd, error);
                AdExtensions.reportAdResult(openAdController, error, false);
                return unit;
            case 5:
                RewardedState rewardedState = (RewardedState) target;
                boolean earnedReward2 = ((Boolean) obj).booleanValue();
                v0_2.n(rewardedState, "this$0");
                // An earned reward starts ads-free mode for the configured adFreeDuration whether
                // or not a dialog follows.
                if (earnedReward2) {
                    AdvertHelper advertHelper3 = AdvertHelper.INSTANCE;
                    AdvertViewerController this_$this$invoke_u24lambda_u242_u24lambda_u244 = AdvertHelper.getConfig();
                    long adFreeDuration = ((AdvertViewerConfigImpl) this_$this$invoke_u24lambda_u242_u24lambda_u244.config).adFreeDuration;
                    this_$this$invoke_u24lambda_u242_u24lambda_u244.adsFreeHelper.activate(adFreeDuration, null);
                }
                SuccessPresentationData successPresentationData = rewardedState.presentation;
                if (successPresentationData != null && successPresentationData.withSuccessDialog) {
                    showSuccess = true;
                } else {
                    showSuccess = false;
                }
                // The dialog path needs a presentation that asks for it, an earned reward and a
                // fragment manager; it passes the manager to BlockerCallbacks kind 3 and keeps
                // presentation. Every other case invokes the completion if one is set and clears
                // presentation, so the completion cannot fire a second time.
                if (showSuccess && earnedReward2) {
                    BlockerCallbacks call = new BlockerCallbacks(3);
                    AdvertHelper advertHelper4 = AdvertHelper.INSTANCE;
                    h0_2 advertFragmentManager = AdvertHelper.getFragmentManager();
                    if (advertFragmentManager != null) {
                        call.invoke(advertFragmentManager);
                    } else {
                        SuccessPresentationData successPresentationData2 = rewardedState.presentation;
                        if (successPresentationData2 != null) {
                            ph.a_2 function02 = successPresentationData2.completion;
                            if (function02 != null) {
                                function02.invoke();
                            }
                        }
                        rewardedState.presentation = null;
                    }
                } else {
                    if (successPresentationData != null) {
                        ph.a_2 function03 = successPresentationData.completion;
                        if (function03 != null) {
                            function03.invoke();
                        }
                    }
                    rewardedState.presentation = null;
                }
                return unit;
            case 6:
                FeatureUnlocker featureUnlocker = (FeatureUnlocker) target;
                boolean earnedReward3 = ((Boolean) obj).booleanValue();
                v0_2.n(featureUnlocker, "this$0");
                AdvertHelper advertHelper5 = AdvertHelper.INSTANCE;
                AdvertViewerController this_$this$invoke_u24lambda_u242_u24lambda_u245 = AdvertHelper.getConfig();
                long meltaBexDuration = ((AdvertViewerConfigImpl) this_$this$invoke_u24lambda_u242_u24lambda_u245.config).meltaBexDuration;
                // Passes meltaBexDuration and the pending presentation's key to the logger's
                // activate; the key is null when nothing is pending.
                if (earnedReward3) {
                    PresentationData pendingPresentation = featureUnlocker.pendingPresentation;
                    String productId = pendingPresentation != null ? pendingPresentation.key : null;
                    featureUnlocker.logger.activate(meltaBexDuration, productId);
                }
                PresentationData pendingPresentation2 = featureUnlocker.pendingPresentation;
                if (pendingPresentation2 != null && pendingPresentation2.withSuccessDialog) {
                    showSuccess = true;
                } else {
                    showSuccess = false;
                }
                // Gated like kind 5: "FeatureRewardedSuccessDialog" with meltaBexDuration appears
                // only when it was requested, the reward was earned and a fragment manager exists.
                // On that path this body does not complete the pending action; on every other path
                // completePending runs here.
                if (showSuccess && earnedReward3) {
                    h0_2 advertFragmentManager2 = AdvertHelper.getFragmentManager();
                    if (advertFragmentManager2 != null) {
                        int code = SuccessRewardDialog.COMPANION_ID;
                        SuccessRewardDialogHelper.show(advertFragmentManager2, "FeatureRewardedSuccessDialog", meltaBexDuration);
                    } else {
                        featureUnlocker.completePending();
                    }
                } else {
                    featureUnlocker.completePending();
                }
                return unit;
            case 7:
                // Predicate that is true when details.c is contained in the controller's
                // productIds.
                BillingControllerImpl $this$runCatching = (BillingControllerImpl) target;
                m_2 details = (m_2) obj;
                v0_2.n($this$runCatching, "$this_runCatching");
                v0_2.n(details, "it");
                return Boolean.valueOf($this$runCatching.productIds.contains(details.c));
            case 8:
                List purchases = (List) target;
                m_2 productDetails = (m_2) obj;
                v0_2.n(purchases, "$purchases");
                v0_2.n(productDetails, "productDetails");
                // Builds one Offer per entry of details.h. Each Offer is paired with the first
                // purchase in list order whose w_2.H0(a()) equals details.c, or with null when no
                // purchase matches. A null h yields EmptyList.
                Iterable iterable = productDetails.h;
                EmptyList emptyList = EmptyList.INSTANCE;
                if (iterable != null) {
                    Iterable $this$map$iv = iterable;
                    ArrayList $this$mapTo$iv$iv = new ArrayList(s_2.l0($this$map$iv, 10));
                    for (Object item$iv$iv : $this$map$iv) {
                        l_2 offer = (l_2) item$iv$iv;
                        // The argument variable obj is reused to hold the search result. The scan
                        // restarts at the first purchase for every offer, so 3 offers and 4
                        // purchases cost up to 12 comparisons.
                        Iterator purchaseIterator = purchases.iterator();
                        while (true) {
                            if (purchaseIterator.hasNext()) {
                                Object next = purchaseIterator.next();
                                Purchase candidate = (Purchase) next;
                                if (v0_2.d(w_2.H0(candidate.a()), productDetails.c)) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        Purchase purchase = (Purchase) obj;
                        v0_2.k(offer);
                        $this$mapTo$iv$iv.add(new Offer(productDetails, offer, purchase));
                    }
                    iterable = $this$mapTo$iv$iv;
                } else {
                    iterable = emptyList;
                }
                return iterable;
            case 9:
                String storedValue = (String) target;
                n8.d_2 valueEdit = (n8.d_2) obj;
                n8.b_2 preferenceKey = BillingPrefs.valueKey;
                v0_2.n(valueEdit, "$this$edit");
                // Writes the captured string under BillingPrefs.valueKey through this edit scope.
                valueEdit.b(BillingPrefs.valueKey, storedValue);
                return unit;
            case 10:
                FeaturesViewModel featuresViewModel = (FeaturesViewModel) target;
                List features = (List) obj;
                v0_2.n(featuresViewModel, "this$0");
                v0_2.n(features, "features");
                // The result holds a header followed by one FeatureItem per feature in input
                // order; for example, appName "Notes" with two features gives three items, the
                // first titled "Notes+".
                List result = com.facebook.appevents.i_2.s();
                LifecycleManager lifecycleManager = LifecycleManager.instance;
                // Without a LifecycleManager instance the body throws IllegalArgumentException
                // instead of returning a list.
                if (lifecycleManager != null) {
                    String title = android.support.v4.media.session.a_2.q(new StringBuilder(), lifecycleManager.appName, "+");
                    String string = BaseViewModel.getAppContext().getString(StringResources.goAdFree);
                    v0_2.m(string, "getString(...)");
                    result.add(new HeaderItem(title, string));
                    Iterable $this$map$iv2 = features;
                    ArrayList $this$mapTo$iv$iv2 = new ArrayList(s_2.l0($this$map$iv2, 10));
                    for (MFeature feature : (Iterable<MFeature>) $this$map$iv2) {
                        $this$mapTo$iv$iv2.add(new FeatureItem(feature));
                    }
                    result.addAll($this$mapTo$iv$iv2);
                    return com.facebook.appevents.i_2.l(result);
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 11:
                BillingViewModelImpl billingViewModel = (BillingViewModelImpl) target;
                Result subscriptionResult = (Result) obj;
                v0_2.n(billingViewModel, "this$0");
                // A null Result and a failed one both leave bundle null, and a null bundle selects
                // the placeholder labels.
                SubscriptionBundle bundle = null;
                if (subscriptionResult != null) {
                    Object unboxed = subscriptionResult.unbox_impl();
                    Object success = null;
                    if (!Result.isFailure_impl(unboxed)) {
                        success = unboxed;
                    }
                    bundle = (SubscriptionBundle) success;
                }
                SubscriptionLabelFormatter formatter = billingViewModel.eventChannel;
                formatter.getClass();
                PriceLabels labels;
                if (bundle == null) {
                    // Six "-" placeholders with no bundle attached.
                    labels = new PriceLabels("-", "-", "-", "-", "-", "-", null);
                } else {
                    Object[] objArr = new Object[1];
                    Subscription weeklySubscription = bundle.weekly;
                    String formattedPrice = formatter.formatPrice(weeklySubscription);
                    Subscription monthlySubscription = bundle.monthly;
                    String formattedPrice2 = formatter.formatPrice(monthlySubscription);
                    formatter.currencyFormatter.getClass();
                    double price = monthlySubscription.price;
                    Currency currency = monthlySubscription.currency;
                    String priceText = androidx.compose.ui.text.font.a_2.a(price, currency);
                    String symbol = currency.getSymbol();
                    Context context = formatter.context;
                    // The yearly label is built from the monthly subscription's price and
                    // currency: the formatted price, a space, the currency symbol, " / ", then the
                    // localized yearCap string.
                    String yearlyLabel = priceText + " " + symbol + " / " + context.getString(StringResources.yearCap);
                    v0_2.m(yearlyLabel, "toString(...)");
                    // The savings percent compares comparable prices: weekly 10.0 and monthly 7.0
                    // give (1 - 0.7) * 100 = 30, which fills the single savePrice format argument.
                    objArr[0] = j0.g_2.U((1.0 - monthlySubscription.comparablePrice / weeklySubscription.comparablePrice) * 100.0);
                    String saveLabel = context.getString(StringResources.savePrice, objArr);
                    v0_2.m(saveLabel, "getString(...)");
                    // Each button label comes from that subscription's own billing period and
                    // unit.
                    String weeklyButton = formatter.getButtonLabel(weeklySubscription.billingPeriod, weeklySubscription.billingUnit);
                    String monthlyButton = formatter.getButtonLabel(monthlySubscription.billingPeriod, monthlySubscription.billingUnit);
                    labels = new PriceLabels(formattedPrice, formattedPrice2, yearlyLabel, saveLabel, weeklyButton, monthlyButton, bundle);
                }
                return labels;
            case 12:
                Map additionalData = (Map) target;
                de.e_2 $this$setCustomKeys = (de.e_2) obj;
                v0_2.n(additionalData, "$additionalData");
                v0_2.n($this$setCustomKeys, "$this$setCustomKeys");
                // Reads each map entry as a String key and a String value and submits one task per
                // entry through the object reached from $this$setCustomKeys. An empty map submits
                // nothing.
                Iterator entries = additionalData.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    v0_2.n(key, "key");
                    v0_2.n(value, "value");
                    o_2 core = $this$setCustomKeys.a.a;
                    core.p.a.a(new b0.g_2(core, 15, key, value));
                }
                return unit;
            case 13:
                UserDataManager userDataManager = (UserDataManager) target;
                n8.d_2 versionEdit = (n8.d_2) obj;
                v0_2.n(userDataManager, "this$0");
                v0_2.n(versionEdit, "$this$edit");
                LifecycleManager currentLifecycle = LifecycleManager.instance;
                // Stores the current versionCode as decimal text under currentVersionCodeKey; a
                // missing LifecycleManager instance throws instead.
                if (currentLifecycle != null) {
                    String valueOf = String.valueOf(currentLifecycle.versionCode);
                    versionEdit.b(userDataManager.currentVersionCodeKey, valueOf);
                    return unit;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 14:
                SettingsAnalyticsSync analyticsSync = (SettingsAnalyticsSync) target;
                n8.d_2 keysEdit = (n8.d_2) obj;
                v0_2.n(analyticsSync, "this$0");
                v0_2.n(keysEdit, "$this$edit");
                // One write per available key name: null is stored under the key that keyStore
                // derives from that name.
                for (String keyName : (Set<String>) analyticsSync.availableKeys) {
                    keysEdit.b(analyticsSync.keyStore(keyName), null);
                }
                return unit;
            case 15:
                LifecycleManager lifecycle = (LifecycleManager) target;
                Throwable startError = (Throwable) obj;
                v0_2.n(lifecycle, "this$0");
                // The Throwable argument is never read, so success and failure alike log the
                // message and drop the appStartJob reference.
                Log.d("halo_lifecycle_lib", r_2.H0(new Object[]{"Finished app start"}, " ", null, null, null, 62));
                lifecycle.appStartJob = null;
                return unit;
            case 16:
                AppStartHandler appStartHandler = (AppStartHandler) target;
                Throwable startFailure = (Throwable) obj;
                v0_2.n(appStartHandler, "this$0");
                // Same clearing as kind 15, without logging; the failure argument is ignored.
                appStartHandler.startJob = null;
                return unit;
            case 17:
                FeedbackSheet sheet = (FeedbackSheet) target;
                boolean householdReviewed = ((Boolean) obj).booleanValue();
                int sheetId = FeedbackSheet.COMPANION_ID;
                v0_2.n(sheet, "this$0");
                // A false flag leaves both the sheet and the stored preference untouched.
                if (householdReviewed) {
                    sheet.feedbackPrefs.store.update(new BooleanPrefWriter(true, 1));
                    // The flag is written before dismissal, so a failing dismissSheet still leaves
                    // it stored. That failure is wrapped in a Result that is discarded, not
                    // rethrown.
                    try {
                        sheet.dismissSheet();
                        Result.constructor_impl(unit);
                        return unit;
                    } catch (Throwable dismissError) {
                        Result.constructor_impl(kotlin.b_2.a(dismissError));
                        return unit;
                    }
                }
                return unit;
            case 18:
                Timestamp loadDate = (Timestamp) target;
                n8.d_2 dateEdit = (n8.d_2) obj;
                n8.b_2 dateKey = MoreAppsDataManagerImpl.loadDateKey;
                v0_2.n(loadDate, "$value");
                v0_2.n(dateEdit, "$this$edit");
                // Stores the timestamp's Long value under MoreAppsDataManagerImpl.loadDateKey.
                Long storedMillis = loadDate.getValue();
                dateEdit.b(MoreAppsDataManagerImpl.loadDateKey, storedMillis);
                return unit;
            case 19:
                mj.d_2 polymorphicSerializer = (mj.d_2) target;
                oj.a_2 buildSerialDescriptor = (oj.a_2) obj;
                v0_2.n(polymorphicSerializer, "this$0");
                v0_2.n(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Adds two elements, "type" and then "value". The value element's name wraps the
                // string from a.c(): if that string were "Shape", the name would be
                // "kotlinx.serialization.Polymorphic<Shape>".
                oj.a_2.a(buildSerialDescriptor, "type", c1.b);
                oj.a_2.a(buildSerialDescriptor, "value",
                        m0_2.h("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.a.c() + ">", oj.k_2.a, new oj.g_2[0]));
                // The serializer's annotation list replaces the builder's annotations.
                EmptyList annotations = polymorphicSerializer.b;
                v0_2.n(annotations, "<set-?>");
                buildSerialDescriptor.b = annotations;
                return unit;
            case 20:
                oj.h_2 classDescriptor = (oj.h_2) target;
                int index = ((Integer) obj).intValue();
                v0_2.n(classDescriptor, "this$0");
                // Returns the element name, ": ", and the element descriptor's a() for one index;
                // for example, index 1 with names id and label starts with "label: ". An index
                // outside the arrays throws ArrayIndexOutOfBoundsException.
                return classDescriptor.f[index] + ": " + classDescriptor.g[index].a();
            case 21:
                qj.w_2 typeSerializer = (qj.w_2) target;
                oj.a_2 descriptorBuilder = (oj.a_2) obj;
                v0_2.n(typeSerializer, "this$0");
                v0_2.n(descriptorBuilder, "$this$buildSerialDescriptor");
                // Only annotations are copied; this kind adds no elements.
                EmptyList typeAnnotations = typeSerializer.d;
                v0_2.n(typeAnnotations, "<set-?>");
                descriptorBuilder.b = typeAnnotations;
                return unit;
            case 22:
                s0_2 pluginDescriptor = (s0_2) target;
                int elementIndex = ((Integer) obj).intValue();
                v0_2.n(pluginDescriptor, "this$0");
                // Same text format as kind 20, but the element descriptor comes from
                // h(elementIndex) instead of an array.
                return pluginDescriptor.e[elementIndex] + ": " + pluginDescriptor.h(elementIndex).a();
            default:
                // Every kind outside 0 to 22 lands here and returns the captured serializer,
                // whatever type arguments are passed.
                mj.b_2 serializer = (mj.b_2) target;
                List typeArguments = (List) obj;
                v0_2.n(serializer, "$serializer");
                v0_2.n(typeArguments, "it");
                return serializer;
        }
    }
}
