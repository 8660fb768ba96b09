/*
 * Hosts the billing Compose screen in a Fragment: onCreateView returns a new ComposeView showing
 * BillingHelperContent inside MaterialTheme, so it takes that theme's colors and type.
 * requireContext throws if the fragment is not attached.
 */
package com.quanoria.android.apps.uiads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class PremiumUIFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme { BillingHelperContent() }
            }
        }
    }
}
