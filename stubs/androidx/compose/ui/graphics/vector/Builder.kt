// Stand-in for Compose UI's ImageVector.Builder as the compiled icon code names it (vector.d_2: the
// builder, c = addPath, d = build) and its path-builder helper (vector.c0_2.i: a path builder that
// starts with moveTo). The built vector keeps its name and paths as data (nothing is drawn).
// c0_2.h is lifecycle-viewmodel-compose's viewModel(), also merged into c0_2 by R8;
// c0_2.q and c0_2.t are Kotlin string concatenation (added by the services helper).
// c0_2.k and c0_2.f are R8-merged group/modifier steps of the compiled dialogs.
// c0_2.g too (end group, then padding).
package androidx.compose.ui.graphics.vector

import app.pathdata.PathNodeBuilder

/** ImageVector.Builder(name, sizes, viewport, tint, blend mode, autoMirror) with defaults chosen by mask. */
class d_2(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    mask: Int,
) {
    val paths = ArrayList<Pair<List<*>, Any?>>()

    /** build. */
    fun d(): e_2 = e_2(name)

    companion object {
        /** addPath(nodes, fill). */
        @JvmStatic
        fun c(builder: d_2, nodes: List<*>, fill: androidx.compose.ui.graphics.Brush?) {
            builder.paths.add(nodes to fill)
        }
    }
}

object c0_2 {
    /**
     * Updater.set(modifier) on the node just opened, then startReplaceGroup(key) and changed(value):
     * the three steps compiled code runs before remembering a handler keyed on value.
     */
    @JvmStatic
    fun z(composer: androidx.compose.runtime.Composer, modifier: Any?, setter: Function2<*, *, *>, impl: androidx.compose.runtime.o_2, key: Int, value: Any?): Boolean {
        rk.a_2.m0(composer, modifier, setter)
        impl.startReplaceGroup(key)
        return impl.changed(value)
    }

    /** A path builder of the given capacity that starts with moveTo(x, y). */
    @JvmStatic
    fun i(capacity: Int, x: Float, y: Float): PathNodeBuilder = PathNodeBuilder(capacity).moveTo(x, y)

    /**
     * lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras), which R8 merged
     * here, as the Java screens call it (the factory and extras come under several type names).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <VM : androidx.lifecycle.ViewModel> h(
        modelClass: Class<VM>,
        owner: androidx.lifecycle.ViewModelStoreOwner,
        factory: Any?,
        extras: Any?,
        composer: androidx.compose.runtime.Composer,
        b1: Boolean,
        b2: Boolean,
    ): VM = androidx.lifecycle.viewmodel.compose.viewModelOf(modelClass, owner, factory, extras).also {
        // and the ends of the two replaceable groups (1890788296, 1729797275) that every caller opens
        // before this call: no caller ends them itself
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /** Kotlin's string concatenation of a String and any value (Intrinsics.stringPlus), also merged here. */
    @JvmStatic
    fun q(text: String?, value: Any?): String = text + value

    /** The same concatenation under a second merged name (the billing data binding mapper's messages). */
    @JvmStatic
    fun p(text: String?, value: Any?): String = text + value

    /**
     * Kotlin's outlined string concatenation of five parts, also merged here: the builder, so a caller
     * can append more (one appends, one concatenates with +).
     */
    @JvmStatic
    fun t(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /**
     * Kotlin's outlined step of a data class hashCode, also merged here: (hash + list.hashCode())
     * * factor.
     */
    @JvmStatic
    fun c(list: List<*>, hash: Int, factor: Int): Int = (hash + list.hashCode()) * factor

    /** R8-merged group step of the compiled screens: end the current replace group, start one with key, read its slot. */
    @JvmStatic
    fun k(composer: androidx.compose.runtime.o_2, changed: Boolean, key: Int): Any? {
        composer.r(changed)
        composer.V(key)
        return composer.K()
    }

    /** R8-merged step of the compiled dialogs: background(color, RoundedCornerShape(radius dp)) on modifier, then start replace group key. */
    @JvmStatic
    fun f(radius: Float, modifier: androidx.compose.ui.o_2, color: Long, composer: androidx.compose.runtime.o_2, key: Int): androidx.compose.ui.o_2 {
        val result = androidx.compose.foundation.e_2.f(modifier, color, z0.f_2.c(radius, radius, radius, radius))
        composer.V(key)
        return result
    }

    /** R8-merged step of the compiled dialogs: end the current replace group, then padding(horizontal, vertical) (mask bits default a side to 0). */
    @JvmStatic
    fun g(composer: androidx.compose.runtime.o_2, changed: Boolean, modifier: androidx.compose.ui.o_2, horizontal: Float, vertical: Float, mask: Int): androidx.compose.ui.o_2 {
        composer.r(changed)
        return androidx.compose.foundation.layout.j_2.q(modifier, horizontal, vertical, mask)
    }
}
