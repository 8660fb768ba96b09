// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime; only its
// annotations jar is served): the base of the generated binding classes, with the members they call
// under the names they call them. It finds the bound views of an inflated layout (tags
// "layout/<name>_<n>" on the root and "binding_<n>" on the others, view ids through the binding's id
// map), observes the state flows a binding reads while its lifecycle owner is started, and runs the
// binding again on the main thread when one of them changes.
//   A SDK_INT, mRoot the root view, i() executeBindings, k() hasPendingBindings,
//   n(object, localFieldId, fieldId) onFieldChange, p() requestRebind, j() executePendingBindings,
//   l(inflater, layoutId, parent) DataBindingUtil.inflate (not attached), m(...) mapBindings.
package androidx.databinding

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class ViewDataBinding protected constructor(root: View, localFieldCount: Int) {
    @JvmField
    val mRoot: View = root

    private class Registration(val flow: StateFlow<*>) {
        var job: Job? = null
    }

    private val registrations = arrayOfNulls<Registration>(localFieldCount)
    private var owner: LifecycleOwner? = null
    private var rebindPending = false
    private val handler = Handler(Looper.getMainLooper())
    private val rebind = Runnable {
        rebindPending = false
        j()
    }
    private val startObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = j()
    }

    val root: View get() = mRoot

    /** executeBindings: writes what changed into the views. */
    abstract fun i()

    /** hasPendingBindings */
    abstract fun k(): Boolean

    /** onFieldChange: whether the change of the observed object marks the binding dirty. */
    abstract fun n(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean

    /** requestRebind: the views are brought up to date on the main thread, once the owner is started. */
    fun p() {
        val lifecycleOwner = owner
        if (lifecycleOwner != null && !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (rebindPending) return
        rebindPending = true
        handler.post(rebind)
    }

    /** executePendingBindings */
    fun j() {
        if (k()) i()
    }

    /** The owner while whose start the observed flows are followed (the bound views' lifecycle). */
    var lifecycleOwner: LifecycleOwner?
        get() = owner
        set(lifecycleOwner) {
            if (owner === lifecycleOwner) return
            owner?.lifecycle?.removeObserver(startObserver)
            registrations.forEach { it?.job?.cancel() }
            owner = lifecycleOwner
            lifecycleOwner?.lifecycle?.addObserver(startObserver)
            registrations.indices.forEach { observe(it) }
        }

    /** updateStateFlowRegistration: observes flow as local field localFieldId; true when it changed. */
    fun updateRegistration(localFieldId: Int, flow: StateFlow<*>?): Boolean {
        val current = registrations[localFieldId]
        if (current?.flow === flow) return false
        current?.job?.cancel()
        registrations[localFieldId] = flow?.let { Registration(it) }
        observe(localFieldId)
        return true
    }

    private fun observe(localFieldId: Int) {
        val registration = registrations[localFieldId] ?: return
        val lifecycleOwner = owner ?: return
        registration.job?.cancel()
        registration.job = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                registration.flow.collect {
                    if (n(registration.flow, localFieldId, 0)) p()
                }
            }
        }
    }

    companion object {
        @JvmField
        val A: Int = Build.VERSION.SDK_INT

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewDataBinding> l(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?): T {
            val view = inflater.inflate(layoutId, parent, false)
            return DataBindingUtil.sMapper.b(view, layoutId) as T
        }

        @JvmStatic
        fun m(view: View, bindings: Array<Any?>, includes: SparseIntArray?, isRoot: Boolean) {
            val tag = view.tag as? String
            var bound = false
            if (isRoot && tag != null && tag.startsWith("layout")) {
                tag.substringAfterLast('_').toIntOrNull()?.let { index ->
                    if (bindings[index] == null) bindings[index] = view
                    bound = true
                }
            } else if (tag != null && tag.startsWith("binding_")) {
                tag.removePrefix("binding_").toIntOrNull()?.let { index ->
                    if (bindings[index] == null) bindings[index] = view
                    bound = true
                }
            }
            if (!bound && view.id != View.NO_ID && includes != null) {
                val index = includes.get(view.id, -1)
                if (index >= 0 && bindings[index] == null) bindings[index] = view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) m(view.getChildAt(i), bindings, includes, false)
            }
        }
    }
}

/** ViewDataBinding under its R8 name, as the generated binding classes extend it. */
abstract class h_2(root: View, localFieldCount: Int) : ViewDataBinding(root, localFieldCount)
