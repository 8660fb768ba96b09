/*
 * Holds one static a_2 built once from PageSosPhoneNumberLambda, a fixed integer and false.
 */
package com.quanoria.android.apps.intro;

import androidx.compose.runtime.internal.a_2;

public abstract class PageSosComposables {

    public static final a_2 pageSosLambda = new a_2(481227957, PageSosPhoneNumberLambdaKt.PageSosPhoneNumberLambda, false);
}
