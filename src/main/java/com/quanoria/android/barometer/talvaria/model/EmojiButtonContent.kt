/*
 * Emits the content of an emoji button for one TalvaRiaEmoji and its engine state. After a
 * possible early skip, ENGINE takes a branch that builds a row node through the composer and draws
 * the emoji's icon followed by a status dot colored by isEngineOn. Every other emoji draws only
 * the icon, with the same call.
 */
package com.quanoria.android.barometer.talvaria.model

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.p_2
import androidx.compose.material3.r_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.j_2

import colors.ColorRes
import com.quanoria.android.apps.roomtrip.dao.TripUtils
import com.google.android.gms.internal.consent_sdk.g0_2

internal class EmojiButtonContent(
    private val emoji: TalvaRiaEmoji,
    private val isEngineOn: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed: skip the content if the composer allows it
        if ((changed and 0x51) == 16) {
            val o = composer as ComposerImpl
            if (o.A()) {
                o.P()
                return
            }
        }
        // The companion Modifier is the empty base for the 24f and 10f modifiers and for the j_2.e
        // call.
        val none = Modifier
        if (emoji == TalvaRiaEmoji.ENGINE) {
            // Row holding the engine icon and a status dot
            val o = composer as ComposerImpl
            // Each o.V call in this method is later followed by an o.r(false) in the same branch,
            // two in the ENGINE branch and one in the other, so keep them in step when editing.
            o.V(560734279)
            val ENGINE = t0_2.a(
                i_2.g(6f),
                n6.c_2.l,
                o,
                54
            )

            // keyHash is read before the node work so that the check below compares o.K() against
            // the value found on entry.
            val keyHash = o.P
            val localMap = o.n()
            val materialized = j_2.e(
                composer ,
                none
            )
            val FIRST_INDEX = androidx.compose.ui.node.f_2.b
            if (o.a !is Applier<*>) {
                g0_2.E()
            }
            o.Z()
            if (o.O) {
                o.m(FIRST_INDEX)
            } else {
                o.i0()
            }
            rk.a_2.m0(
                o,
                ENGINE,
                androidx.compose.ui.node.f_2.f
            )

            rk.a_2.m0(
                o,
                localMap,
                androidx.compose.ui.node.f_2.e
            )

            val LAST_INDEX = androidx.compose.ui.node.f_2.i
            if (o.O || o.K() != keyHash) {
                android.support.v4.media.session.a_2.v(
                    keyHash,
                    o,
                    keyHash,
                    LAST_INDEX
                )
            }

            rk.a_2.m0(
                o,
                materialized,
                androidx.compose.ui.node.f_2.c
            )
            // This icon call repeats the other branch exactly, with the same iconRes lookup, 24f,
            // tint arguments and flags 0x1b8 and 56, so change both together.
            androidx.compose.foundation.e_2.c(
                yb.a_2.z(
                    BoatEmojiKt.iconRes(emoji),
                    o,
                    0
                ),
                null,
                x0_2.o(
                    none,
                    24f
                ),
                null,
                null,
                0f,
                androidx.compose.ui.focus.f_2.d(
                    5,
                    (o.l(r_2.a) as p_2).o
                ),
                o,
                0x1b8,
                56
            )
            val SECOND_INDEX = x0_2.o(
                none,
                10f
            )

            o.V(-1744821540)
            // With isEngineOn true, ColorRes.success is resolved through
            // TripUtils.resolveDimension with the composer, and with false v_2.e is used. Either
            // value goes to e_2.f with the 10f modifier.
            val FIRST_INDEX_2 = if (isEngineOn) {
                TripUtils.resolveDimension(ColorRes.success, composer)
            } else {
                v_2.e
            }
            o.r(false)
            androidx.compose.foundation.layout.n_2.a(
                androidx.compose.foundation.e_2.f(SECOND_INDEX, FIRST_INDEX_2, z0.f_2.a),
                o,
                0,
            )
            o.r(true)
            o.r(false)
        } else {
            // Every emoji other than ENGINE, UP and DOWN included, lands here with its own o.V key
            // and no row node, so isEngineOn has no effect.
            val o = composer as ComposerImpl
            o.V(561598497)
            androidx.compose.foundation.e_2.c(
                yb.a_2.z(
                    BoatEmojiKt.iconRes(emoji),
                    o,
                    0
                ),
                null,
                x0_2.o(
                    none,
                    24f
                ),
                null,
                null,
                0f,
                androidx.compose.ui.focus.f_2.d(
                    5,
                    (o.l(r_2.a) as p_2).o
                ),
                o,
                0x1b8,
                56
            )
            o.r(false)
        }
    }
}
