/*
 * Fills a weight button's row by showing the user's weight as text through h2.b, or "-" when
 * weight is null. It also passes the k field of the value that composer.consume(o2_2.a) returns,
 * cast to m2_2. The buttonScope argument is not used.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v_2
import com.alnebex.featurelogin.model.AccountDetails

private class WeightButtonContent(
    private val user: AccountDetails,
) : (RowScope, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        buttonScope: RowScope,
        buttonComposer: Composer,
        changed: Int,
    ) {
        // Emission is skipped only when changed masked with 0x51 equals 16 and the composer is
        // skipping. For example, changed 0x10 gives 16 and can skip, while 0x50 gives 80 and
        // always draws the text.
        if ((changed and 0x51) == 16 && buttonComposer.skipping) {
            buttonComposer.skipToGroupEnd()
            return
        }

        // A null weight falls back to "-", so the button never shows empty text.
        h2.b(
            user.weight ?: "-",
            x0_2.g(Modifier),
            v_2.b,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (buttonComposer.consume(o2_2.a) as m2_2).k,
            buttonComposer,
            432,
            0,
            65528,
        )
    }
}
