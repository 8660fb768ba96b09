/*
 * Defines WatchAdLockContent, a full-width column holding two centered texts: the watch_ad string
 * above the access_24_h string, each in its own typography style. Also defines
 * BuyPremiumLabelLambda, a function object taking a RowScope, a Composer and an Int whose invoke
 * renders BuyPremiumLabel, declared in the sibling file, in the scope it is given.
 */
package com.quanoria.android.apps.uiads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import resources.R

@Composable
fun RowScope.WatchAdLockContent() = Column(
    modifier = Modifier
        .fillMaxWidth(),
    horizontalAlignment = n6.c_2.o
) {
    // Plain modifiers keep each text at its own width, so the column's horizontal alignment places
    // it, and only this first text sets a font weight.
    Text(
        text = stringResource(id = R.string.watch_ad),
        modifier = Modifier,
        fontWeight = FontWeight.i,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h
    )
    Text(
        text = stringResource(id = R.string.access_24_h),
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.i
    )
}

/**
 * The premium button's content in LockContent, as the compiled screen takes it.
 */
internal object BuyPremiumLabelLambda : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Ignores composer and changed and calls BuyPremiumLabel on the given scope.
     */
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        scope.BuyPremiumLabel()
    }
}
