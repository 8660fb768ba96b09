/*
 * Creates, once at class load, four shared a_2 instances, each built from a fixed integer, one
 * FeatureLockedDialogLambda singleton and false, so callers reuse the same objects instead of
 * allocating new ones.
 */
package com.quanoria.android.apps.uitrip;

/**
 * Composable lambdas of the feature locked dialog, each with its group key.
 */
public abstract class TripComposableSingletons {

    /**
     * Each field passes a different integer together with its own lambda singleton; the numbering
     * of the field names matches the lambda class names.
     */
    public static final androidx.compose.runtime.internal.a_2 featureLockedDialogLambda1 = new androidx.compose.runtime.internal.a_2(-308875517, FeatureLockedDialogLambda1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a_2 featureLockedDialogLambda2 = new androidx.compose.runtime.internal.a_2(101734849, FeatureLockedDialogLambda2.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a_2 featureLockedDialogLambda3 = new androidx.compose.runtime.internal.a_2(823027311, FeatureLockedDialogLambda3.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a_2 featureLockedDialogLambda4 = new androidx.compose.runtime.internal.a_2(-1119151154, FeatureLockedDialogLambda4.INSTANCE, false);
}
