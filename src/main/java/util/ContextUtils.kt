package util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** Lookups on a Context. */
object ContextUtils {
    /** The FragmentActivity that [context] is or wraps, or null when it wraps none. */
    @JvmStatic
    fun findActivity(context: Context): FragmentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
