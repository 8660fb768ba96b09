// Compose stand-in: what tests and the start command use to host and drive compositions: make a root
// composition for an owner (an activity, a view), read its node tree, click, and let recomposition
// settle (pending state changes, effect coroutines on the main looper -- Robolectric's in tests).
package androidx.compose.runtime.standin

import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.p1_2

object ComposeHost {
    private val owners = java.util.WeakHashMap<Any, CompositionImpl>()

    /** A new root composition for [owner] (replacing the one it had), given [locals]. */
    @JvmStatic
    fun create(owner: Any?, locals: Array<out ProvidedValue<*>> = emptyArray()): CompositionImpl {
        val composition = CompositionImpl(Node("Root"), p1_2.Empty)
        composition.provide(locals)
        if (owner != null) {
            synchronized(owners) { owners.put(owner, composition)?.dispose() }
        }
        return composition
    }

    /** The composition [owner] hosts (an activity after setContent, a ComposeView), if any. */
    @JvmStatic
    fun of(owner: Any): CompositionImpl? {
        synchronized(owners) { owners[owner] }?.takeUnless { it.isDisposed }?.let { return it }
        // an activity showing a view that hosts a composition (a ComposeView in its layout or a fragment's)
        val decor = (owner as? android.app.Activity)?.window?.peekDecorView() ?: return null
        return findIn(decor)
    }

    private fun findIn(view: android.view.View): CompositionImpl? {
        synchronized(owners) { owners[view] }?.takeUnless { it.isDisposed }?.let { return it }
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findIn(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** The node tree [owner] shows. */
    @JvmStatic
    fun rootOf(owner: Any): Node = of(owner)?.root ?: throw IllegalStateException("$owner hosts no composition")

    /** What [owner] shows, one node a line, indented by depth (for the start command and failing tests). */
    @JvmStatic
    fun dump(owner: Any): String = rootOf(owner).dump()

    /** All live root compositions, oldest first. */
    @JvmStatic
    fun compositions(): List<CompositionImpl> = CompositionImpl.all()

    /**
     * Runs what is pending until nothing is: main-looper tasks (effect coroutines, posted work) and the
     * recomposition of compositions whose states changed.
     */
    @JvmStatic
    fun settle(maxRounds: Int = 50) {
        repeat(maxRounds) {
            idleMainLooper()
            val invalid = CompositionImpl.all().filter { it.invalid }
            if (invalid.isEmpty()) return
            invalid.forEach { it.recomposeNow() }
        }
    }

    /**
     * Lets [millis] of main-looper time pass (delays, frames, timers of effects), settling after each
     * 16 ms frame.
     */
    @JvmStatic
    fun advanceBy(millis: Long) {
        val m = idleFor ?: return settle()
        var left = millis
        settle()
        while (left > 0) {
            val step = minOf(16L, left)
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                m.invoke(null, step, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            left -= step
            settle()
        }
    }

    private val idleFor: java.lang.reflect.Method? by lazy {
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper")
                .getMethod("idleMainLooper", Long::class.javaPrimitiveType, java.util.concurrent.TimeUnit::class.java)
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    private val idle: java.lang.reflect.Method? by lazy {
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper")
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    private fun idleMainLooper() {
        val m = idle ?: return
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) m.invoke(null)
    }
}
