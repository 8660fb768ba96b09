package com.quanoria.android.apps.tracker.app;

import app.analytics.click.ScreenTracker;
import app.featureflags.IntegrityChecker;

import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl;
import com.quanoria.android.apps.datatrip.BillingRepository;
import com.quanoria.android.apps.datatrip.BillingRepositoryImpl;
import com.quanoria.android.apps.datatrip.TripRepository;
import com.quanoria.android.apps.firebase.manager.lib.android.UserDataProvider;
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;

import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The application. TrackerAppBase.onCreate injects the fields below from the app component; then
 * the process-wide services start: the lifecycle manager, the screen tracker and billing.
 */
public final class TrackerApp extends TrackerAppBase {
    /** The premium subscriptions on sale: monthly and annual. */
    public static final Set<String> PREMIUM_PRODUCT_IDS = Set.of("premium_monthly", "premium_annual");

    public UserDataProvider userDataProvider;
    public IntegrityChecker integrityChecker;
    public BillingRepository billingRepository;
    public TripRepository tripRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        LifecycleManager lifecycleManager = LifecycleManager.init(this);
        ScreenTracker.instance = new ScreenTracker(AnalyticsLogger.Companion.getInstance());
        if (BillingControllerImpl.instance == null) {
            BillingControllerImpl controller = new BillingControllerImpl(this, PREMIUM_PRODUCT_IDS, CoroutineScopeKt.CoroutineScope(lifecycleManager.getCoroutineContext()));
            // The trips list unlocks its items from the repository's purchase flag.
            BillingRepositoryImpl repository = (BillingRepositoryImpl) billingRepository;
            controller.getPurchaseListeners().add(() -> repository.setIsPurchased(controller.hasPremium()));
            BillingControllerImpl.instance = controller;
        }
    }
}
