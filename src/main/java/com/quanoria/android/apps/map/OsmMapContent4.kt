package com.quanoria.android.apps.map

import androidx.compose.runtime.Composable
import com.utsman.osmandcompose.g_2

// Intentionally renders nothing.
internal val OsmMapContent4: @Composable (g_2) -> Unit = { }
