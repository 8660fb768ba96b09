/*
 * Holds five shared static values, each wrapping one ImportDialogLambda singleton with its own
 * fixed integer and a false flag.
 */
package com.quanoria.android.apps.history;

/**
 * Abstract with only static fields, it is never instantiated, and all five values are built once
 * when the class initialises.
 */
public abstract class ImportDialogLambdas {
    public static final androidx.compose.runtime.internal.a_2 importDialogLambda1 = new androidx.compose.runtime.internal.a_2(2036749946, ImportDialogLambda1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a_2 importDialogLambda2 = new androidx.compose.runtime.internal.a_2(1269624940, ImportDialogLambda2.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a_2 importDialogLambda3 = new androidx.compose.runtime.internal.a_2(-2118921602, ImportDialogLambda3.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a_2 importDialogLambda4 = new androidx.compose.runtime.internal.a_2(-820251803, ImportDialogLambda4.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a_2 importDialogLambda5 = new androidx.compose.runtime.internal.a_2(-1851024932, ImportDialogLambda5.INSTANCE, false);
}
