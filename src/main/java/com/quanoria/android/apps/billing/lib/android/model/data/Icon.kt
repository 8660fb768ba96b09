package com.quanoria.android.apps.billing.lib.android.model.data

import java.io.Serializable

/**
 * A feature's icon: a drawable resource.
 */
data class Icon(@JvmField val resId: Int) : Serializable
