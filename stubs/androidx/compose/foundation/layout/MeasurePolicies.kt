// Stand-in for Compose foundation's layout measure policies (androidx.compose.foundation.layout): the
// Box, Row and Column policies as plain data (nothing is measured), with the compiled code's names
// (o_2 Box policy, n_2 its cache and factory, q_2 BoxScopeInstance).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.uiNode

/** BoxScopeInstance as the compiled code names it. */
object q_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}

/** Box measure policy (compiled name o_2): its alignment, as data. */
class o_2(val alignment: androidx.compose.ui.g_2, val propagateMinConstraints: Boolean) : androidx.compose.ui.layout.j0_2

fun maybeCachedBoxMeasurePolicy(alignment: androidx.compose.ui.g_2, propagateMinConstraints: Boolean): o_2 = o_2(alignment, propagateMinConstraints)

fun columnMeasurePolicy(verticalArrangement: d_2, horizontalAlignment: androidx.compose.ui.e_2, composer: Composer, changed: Int): s_2 =
    s_2(verticalArrangement, horizontalAlignment)

fun rowMeasurePolicy(horizontalArrangement: c_2, verticalAlignment: androidx.compose.ui.f_2, composer: Composer, changed: Int): u0_2 =
    u0_2(horizontalArrangement, verticalAlignment)

/** Box measure policies as the compiled code names them: a = cache, c = TopStart policy, e = maybeCached. */
object n_2 {
    @JvmField val a: java.util.HashMap<androidx.compose.ui.g_2, o_2> = java.util.HashMap()
    @JvmField val c: o_2 = o_2(Alignment.TopStart, false)

    /** Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.o_2, composer: Composer, changed: Int) {
        composer.uiNode("Box", modifier)
    }

    @JvmStatic
    fun e(alignment: androidx.compose.ui.g_2, propagateMinConstraints: Boolean): o_2 = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

