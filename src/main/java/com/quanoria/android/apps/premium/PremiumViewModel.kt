/*
 * ViewModel that keeps only its Context as a public property; the intent launcher and integrity
 * checker are bare constructor parameters.
 */
package com.quanoria.android.apps.premium

import android.content.Context
import androidx.lifecycle.ViewModel
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher

class PremiumViewModel(
    externalIntentLauncher: ExternalIntentLauncher,
    integrityChecker: IntegrityChecker,
    val context: Context,
) : ViewModel()
