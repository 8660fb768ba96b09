package com.quanoria.android.apps.datatrip.utils

/**
 * Health helpers of the trip recorder. Calories are worked out by TripFlowRepositoryImpl itself,
 * so nothing is asked of this class yet.
 */
class HealthUtils
