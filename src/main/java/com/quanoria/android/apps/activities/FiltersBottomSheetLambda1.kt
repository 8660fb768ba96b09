package com.quanoria.android.apps.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

// Content of the filters sheet's TextButton
private val setButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.set))
}
