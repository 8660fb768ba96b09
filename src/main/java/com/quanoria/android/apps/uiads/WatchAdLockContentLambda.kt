/*
 * Defines BuyPremiumLabel, one full-width centered text showing the buy_premium string with a set
 * font weight and typography style h. Also defines WatchAdLockContentLambda, a function object
 * whose invoke renders WatchAdLockContent, declared in the sibling file, in the RowScope it
 * receives.
 */
package com.quanoria.android.apps.uiads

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
fun RowScope.BuyPremiumLabel() {
    // fillMaxWidth lets TextAlign.Center center the label across the row's whole width.
    Text(
        text = stringResource(id = R.string.buy_premium),
        modifier = Modifier
            .fillMaxWidth(),
        fontWeight = FontWeight.i,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h
    )
}

/**
 * The watch button's content in LockContent, as the compiled screen takes it.
 */
internal object WatchAdLockContentLambda : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Ignores composer and changed and passes only the scope on to WatchAdLockContent.
     */
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        scope.WatchAdLockContent()
    }
}
