package com.quanoria.android.apps.billing.lib.android.model.data

import java.io.Serializable

/**
 * One premium feature as the billing screen lists it: its name, what it gives, and its icon.
 */
data class MFeature(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val icon: Icon,
) : Serializable
