/*
 * Common type for the loading, error and content states that ChartsScreen receives.
 */
package com.quanoria.android.apps.activitydetailscharts;

public interface ChartsState {}
