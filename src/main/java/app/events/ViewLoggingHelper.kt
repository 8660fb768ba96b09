/*
 * Collects helpers that turn views, JSON and activities into logging data, profiles, bundles and
 * UI state. Several shared static states tie the calls together. LoadingDialog.shownTags is filled
 * by showLoadingDialog and drained by loadingDialogs. The observer map p6.e_2.d is filled by
 * attachLayoutListener and emptied by detachLayoutListener. The a_2.c lock guards the value used
 * by warmUpCustomTab, and FacebookRequestErrorClassification.e caches what
 * createErrorClassification builds. The view-text helpers recurse through collectTexts on
 * defaultInstance and give null whenever v6.a_2.b reports true for the class or instance, or
 * whenever a step throws.
 */
package app.events

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.f0_2
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.internal.k0_2
import com.facebook.internal.l0_2
import com.facebook.internal.m0_2
import com.facebook.login.a_2
import com.quanoria.android.apps.base.ui.lib.android.dialog.LoadingDialog
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.measurement.x4_2
import h6.e_2
import java.io.File
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.datetime.internal.format.parser.h_2
import location.LocationDetails
import mk.y_2
import ni.f_2
import org.json.JSONArray
import org.json.JSONObject
import res.StringRes

/**
 * One class serves four interfaces at once; its companion holds four separate instances, and the
 * static helpers that need an instance go through defaultInstance.
 */
class ViewLoggingHelper : ai.a_2, l0_2, di.c_2, h_2 {

    /**
     * Builds a Profile from the JSON reply and passes it to f0_2.d.s().a with true; a null object
     * only logs a warning and returns.
     */
    override fun b(jsonObject: org.json.JSONObject?) {
        val id = jsonObject?.optString("id")
        if (jsonObject == null || id == null) {
            android.util.Log.w("Profile", "No user ID returned on Me request")
            return
        }
        // optString with a null fallback returns null when the key is missing, so absent link or
        // picture fields become null Uris and are never parsed.
        val linkString = jsonObject.optString("link", null)
        val profilePictureUri = jsonObject.optString("profile_picture", null)
        val newProfile = Profile(
            id,
            jsonObject.optString("first_name"),
            jsonObject.optString("middle_name"),
            jsonObject.optString("last_name"),
            jsonObject.optString("name"),
            if (linkString != null) android.net.Uri.parse(linkString) else null,
            if (profilePictureUri != null) android.net.Uri.parse(profilePictureUri) else null
        )
        f0_2.d.s().a(newProfile, true)
    }

    /**
     * Returns the same fixed message on every call, independent of instance state.
     */
    override fun g(): String {
        return "expected an Int value"
    }

    override fun e(facebookException: FacebookException?) {
        android.util.Log.e("Profile", "Got unexpected exception: $facebookException")
    }

    /**
     * This and the next three overrides ignore their arguments and return an empty list, so
     * callers get no results rather than null.
     */
    override fun d(name: f_2, classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2): Collection<*> {
        return emptyList<Any>()
    }

    override fun a(classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2): Collection<*> {
        return emptyList<Any>()
    }

    override fun f(classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2): Collection<*> {
        return emptyList<Any>()
    }

    override fun c(classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2?): Collection<*> {
        return emptyList<Any>()
    }

    companion object {

        /**
         * collectSiblingTexts and containsIndicatorKey call into this instance, so their
         * per-instance v6.a_2.b checks run against it.
         */
        @JvmField
        val defaultInstance = ViewLoggingHelper()

        @JvmField
        val secondaryInstance = ViewLoggingHelper()

        @JvmField
        val tertiaryInstance = ViewLoggingHelper()

        @JvmField
        val quaternaryInstance = ViewLoggingHelper()

        /**
         * Each of the nine fields pairs its localized label with a null value, so the result
         * carries names but no readings; only the labels depend on the context.
         */
        @JvmStatic
        fun buildLocationFields(context: Context): LocationDetails {
            return LocationDetails(
                Pair(context.getString(StringRes.latitude), null),
                Pair(context.getString(StringRes.longitude), null),
                Pair(context.getString(StringRes.bearing), null),
                Pair(context.getString(StringRes.accuracy), null),
                Pair(context.getString(StringRes.speed), null),
                Pair(context.getString(StringRes.average_elevation), null),
                Pair(context.getString(StringRes.gps_elevation), null),
                Pair(context.getString(StringRes.network_elevation), null),
                Pair(
                    context.getString(StringRes.barometer_elevation),
                    null
                )
            )
        }

        /**
         * Undoes showLoadingDialog: the tag leaves shownTags even when no fragment holds that tag,
         * and the dismiss runs only when the fragment manager still has one.
         */
        @JvmStatic
        fun loadingDialogs(fragmentActivity: FragmentActivity, string: String?) {
            LoadingDialog.shownTags.remove(string)
            (fragmentActivity.getSupportFragmentManager().findFragmentByTag(string) as LoadingDialog?)?.dismissDialog()
        }

        /**
         * Multiplies left to right from the first element, so [2, 3, 4] goes 2, 6, 24; a
         * one-element array returns that element, and Int overflow wraps silently.
         */
        @JvmStatic
        fun productOf(nums: IntArray): Int {
            if (nums.isEmpty()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }
            var product = nums[0]
            for (i in 1 until nums.size) {
                product *= nums[i]
            }
            return product
        }

        /**
         * Case-insensitive suffix check on the name from file.b(): "Main.CLASS" gives false,
         * "Main.kt" gives true.
         */
        @JvmStatic
        fun isNotClassFile(file: y_2): Boolean {
            val fileName = file.b()
            return !fileName.endsWith(".class", ignoreCase = true)
        }

        /**
         * All seven keys are present from the start, the placeholders as empty strings; only the
         * timestamp and the given id hold real values, and a null id is stored as null.
         */
        @JvmStatic
        fun createAuthLoggerBundle(authLoggerId: String?): Bundle {
            val bundle = Bundle()
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", authLoggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        @JvmStatic
        fun createSourceNameBundle(sourceName: String): Bundle {
            // Empty or whitespace-only names such as "  " throw IllegalArgumentException before
            // any bundle is built.
            require(sourceName.isNotBlank()) { "Source name should not be blank" }

            val bundle = bundleOf(
                "sourceName" to sourceName
            )

            return bundle
        }

        /**
         * Gathers the texts of every child of the view's parent except the view itself, each
         * collected recursively through collectTexts; a view with no parent gives an empty list.
         */
        @JvmStatic
        fun collectSiblingTexts(view: View): ArrayList<String>? {
            if (v6.a_2.b(ViewLoggingHelper::class.java)) {
                return null
            }
            return try {
                val texts = ArrayList<String>()
                val parent: ViewGroup? = e_2.h(view)
                if (parent != null) {
                    for (sibling in e_2.a(parent)) {
                        // Identity comparison, so only this exact view object is skipped.
                        if (view !== sibling) {
                            // A null from collectTexts throws at the !!, and the catch below then
                            // turns the whole result into null.
                            texts.addAll(defaultInstance.collectTexts(sibling)!!)
                        }
                    }
                }
                texts
            } catch (th: Throwable) {
                v6.a_2.a(ViewLoggingHelper::class.java, th)
                null
            }
        }

        /**
         * Builds candidates in a fixed order: the value from e_2.g, the tag, the content
         * description, then the entry name of the view id.
         */
        @JvmStatic
        fun getViewTextIdentifiers(view: View): ArrayList<String>? {
            if (v6.a_2.b(ViewLoggingHelper::class.java)) {
                return null
            }
            return try {
                val textIdentifiers = ArrayList<String>()
                textIdentifiers.add(e_2.g(view))
                val tag = view.getTag()
                if (tag != null) {
                    textIdentifiers.add(tag.toString())
                }
                val contentDescription = view.getContentDescription()
                if (contentDescription != null) {
                    textIdentifiers.add(contentDescription.toString())
                }
                // A missing resource name is swallowed, so the identifiers gathered before the
                // lookup are still returned.
                try {
                    // -1 is View.NO_ID, so views without an id skip the resource lookup.
                    if (view.getId() != -1) {
                        val idString: String = view.getResources().getResourceName(view.getId())
                        // Resource names look like "package:type/entry", so
                        // "com.example:id/submit_button" splits into two parts and "submit_button"
                        // is added; any other part count adds nothing.
                        val splitId = idString.split("/".toRegex(), 0).toTypedArray()
                        if (splitId.size == 2) {
                            textIdentifiers.add(splitId[1])
                        }
                    }
                } catch (_: Resources.NotFoundException) {
                }
                val result = ArrayList<String>()
                for (text in textIdentifiers) {
                    // Keeps texts of 1 to 100 characters, lowercased with the default locale;
                    // collectTexts, by contrast, keeps only texts shorter than 100.
                    if (text.isNotEmpty() && text.length <= 100) {
                        result.add(text.lowercase(Locale.getDefault()))
                    }
                }
                result
            } catch (th: Throwable) {
                v6.a_2.a(ViewLoggingHelper::class.java, th)
                null
            }
        }

        @JvmStatic
        fun createErrorClassification(): FacebookRequestErrorClassification {
            // Both maps give each code a null set; they become the second and third constructor
            // arguments, and the other four arguments are null.
            val binarySearchResult = hashMapOf<Int?, HashSet<Int?>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null,
            ) as HashMap<Int, HashSet<Int>?>

            val keys = hashMapOf<Int?, HashSet<Int?>?>(
                102 to null,
                190 to null,
                412 to null,
            ) as HashMap<Int, HashSet<Int>?>

            return FacebookRequestErrorClassification(
                null,
                binarySearchResult,
                keys,
                null,
                null,
                null,
            )
        }

        /**
         * Returns true as soon as some value contains some indicator key as a substring: ["place
         * order"] against ["order"] gives true, and empty values or keys give false.
         */
        @JvmStatic
        fun containsIndicatorKey(
            values: ArrayList<String>,
            indicatorKeys: ArrayList<String>,
        ): Boolean {
            if (v6.a_2.b(ViewLoggingHelper::class.java)) {
                return false
            }
            return try {
                for (str in values) {
                    val instance: ViewLoggingHelper = defaultInstance
                    val matches: Boolean
                    // A throw while scanning one value counts that value as not matching, and the
                    // loop moves on to the next.
                    if (v6.a_2.b(instance)) {
                        matches = false
                    } else {
                        matches = try {
                            val i = indicatorKeys.iterator()
                            var hasSubstring = false
                            while (i.hasNext()) {
                                if (str.contains(i.next())) {
                                    hasSubstring = true
                                    break
                                }
                            }
                            hasSubstring
                        } catch (th: Throwable) {
                            v6.a_2.a(instance, th)
                            false
                        }
                    }
                    if (matches) {
                        return true
                    }
                }
                false
            } catch (th: Throwable) {
                v6.a_2.a(ViewLoggingHelper::class.java, th)
                false
            }
        }

        /**
         * Works in two phases under a_2.c: the first creates a_2.b from a_2.a only while a_2.b is
         * unset, the second reads a_2.b and passes the url to it.
         */
        @JvmStatic
        fun warmUpCustomTab(url: Uri?) {
            val lock: ReentrantLock = a_2.c
            lock.lock()
            // When a_2.a is null, a_2.b stays null and the second phase does nothing.
            if (a_2.b == null) {
                val client = a_2.a
                if (client != null) {
                    a_2.b = client.b(null)
                }
            }
            lock.unlock()
            val lock2: ReentrantLock = a_2.c
            lock2.lock()
            val session: y.p_2? = a_2.b
            if (session != null) {
                // The pending intent, when present, goes into extras under the Custom Tabs session
                // id key; a RemoteException from the call below is ignored, so the final unlock
                // still runs.
                val extras = Bundle()
                val pendingIntent = session.d
                if (pendingIntent != null) {
                    extras.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent)
                }
                try {
                    (session.a as a.c_2).e(session.b, url, extras)
                } catch (_: RemoteException) {
                }
            }
            a_2.c.unlock()
        }

        /**
         * Maps each non-zero "code" in "items" to its set of non-zero subcodes, or to null when
         * "subcodes" is absent or empty: [{"code":190,"subcodes":[460,0]},{"code":0}] gives {190:
         * {460}}.
         */
        @JvmStatic
        fun parseErrorSubcodes(jsonObject: JSONObject): HashMap<Int?, HashSet<Int?>?>? {
            val diffs = jsonObject.optJSONArray("items")
            // A missing or empty "items" array returns null, whereas items that are all skipped
            // return an empty map.
            if (diffs == null || diffs.length() == 0) {
                return null
            }
            val filter = HashMap<Int?, HashSet<Int?>?>()
            for (i in 0..<diffs.length()) {
                // Entries that are not JSON objects are skipped, and a missing code reads as 0 and
                // is skipped too.
                val diff = diffs.optJSONObject(i) ?: continue
                val diffCode = diff.optInt("code")
                if (diffCode == 0) {
                    continue
                }
                val subcodes = diff.optJSONArray("subcodes")
                var subcodesSet: HashSet<Int?>? = null
                // A subcodes array holding only zeros yields an empty set rather than null.
                if (subcodes != null && subcodes.length() > 0) {
                    subcodesSet = HashSet<Int?>()
                    for (j in 0..<subcodes.length()) {
                        val subcode = subcodes.optInt(j)
                        if (subcode != 0) {
                            subcodesSet.add(subcode)
                        }
                    }
                }
                // A repeated code replaces the earlier entry, so only its last subcodes survive.
                filter.put(diffCode, subcodesSet)
            }
            return filter
        }

        /**
         * Stops at once when m0_2.a0() is true; otherwise reads files from the g0_2.z() directory
         * through the k0_2(1) filter, treating a null directory as no files.
         */
        @JvmStatic
        fun uploadCrashReports() {
            if (m0_2.a0()) {
                return
            }
            val reportDirectory = g0_2.z()
            val listFiles = reportDirectory?.listFiles(k0_2(1)) ?: arrayOf<File>()
            // Every listed file is wrapped as a report before validation, and the next loop drops
            // those whose isValid() is false.
            val storedReports = ArrayList<app.report.AnrReport>(listFiles.size)
            for (file in listFiles) {
                storedReports.add(app.report.AnrReport(file))
            }
            val validReports = ArrayList<app.report.AnrReport>()
            for (report in storedReports) {
                if (report.isValid()) {
                    validReports.add(report)
                }
            }
            // Only reports whose isValid() is true are sorted. At most the first 5 go into the uploaded
            // array, but the callback receives the whole sorted list.
            val sortByTimestamp: List<app.report.AnrReport> = validReports.sortedWith(b0.j1_2(7))
            val topReports = JSONArray()
            val maxNumReportsToUpload = 5
            for (i in 0..<min(sortByTimestamp.size, maxNumReportsToUpload)) {
                topReports.put(sortByTimestamp[i])
            }
            g0_2.V("crash_reports", topReports, app.anr.ReportCallback(1, sortByTimestamp))
        }

        /**
         * Records the tag in shownTags first, then shows the dialog already registered under that
         * tag or a new one made through its no-argument constructor.
         */
        @JvmStatic
        fun showLoadingDialog(
            fragmentActivity: FragmentActivity,
            tag: String?,
            string: String,
        ) {
            LoadingDialog.shownTags.add(tag)
            val bundle: Bundle = bundleOf(
                "text" to string
            )
            val fragmentManager = fragmentActivity.getSupportFragmentManager()
            var di: LoadingDialog? = fragmentManager.findFragmentByTag(tag) as LoadingDialog?
            if (di == null) {
                val di2 = LoadingDialog::class.java.getDeclaredConstructor().newInstance()
                // Only a newly created dialog receives the "text" argument; a dialog found by tag
                // keeps the arguments it already had.
                di2.setArguments(bundle)
                di = di2
            }
            di.showDialog(fragmentManager, fragmentActivity, tag)
        }

        /**
         * Keys the observer by activity.hashCode() in the shared map, creating it on first use,
         * then attaches it to the activity's root view.
         */
        @JvmStatic
        fun attachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, p6.e_2>? = null
            if (!v6.a_2.b(p6.e_2::class.java)) {
                try {
                    observers = p6.e_2.d
                } catch (th: Throwable) {
                    v6.a_2.a(p6.e_2::class.java, th)
                }
            }
            // The map must have been read above; if v6.a_2.b blocked the read, the !! throws to
            // the caller.
            var observer = observers!![key]
            if (observer == null) {
                observer = p6.e_2(activity)
                observers[key] = observer
            }
            if (!v6.a_2.b(p6.e_2::class.java)) {
                try {
                    if (!v6.a_2.b(observer)) {
                        try {
                            // Registers the observer only once per activity
                            if (!observer.c.getAndSet(true)) {
                                // The flag is set before the root view is checked, so when no root
                                // view exists or its tree observer is not alive, the listener is
                                // not added and later calls with this observer do not retry.
                                val rootView = l6.c_2.j(observer.a.get())
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.getViewTreeObserver()
                                    if (viewTreeObserver.isAlive()) {
                                        viewTreeObserver.addOnGlobalLayoutListener(observer)
                                        // observer.a() runs only after the listener has been
                                        // added.
                                        observer.a()
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            v6.a_2.a(observer, th)
                        }
                    }
                } catch (th: Throwable) {
                    v6.a_2.a(p6.e_2::class.java, th)
                }
            }
        }

        /**
         * Removes the observer from the map first, then unregisters it only if its flag was set,
         * clearing the flag in the same step.
         */
        @JvmStatic
        fun detachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, p6.e_2>? = null
            if (!v6.a_2.b(p6.e_2::class.java)) {
                try {
                    observers = p6.e_2.d
                } catch (th: Throwable) {
                    v6.a_2.a(p6.e_2::class.java, th)
                }
            }
            val observer = observers!!.remove(key)
            if (observer != null && !v6.a_2.b(p6.e_2::class.java)) {
                try {
                    if (!v6.a_2.b(observer)) {
                        try {
                            // An observer whose flag was never set skips the listener removal.
                            if (observer.c.getAndSet(false)) {
                                val rootView = l6.c_2.j(observer.a.get())
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.getViewTreeObserver()
                                    if (viewTreeObserver.isAlive()) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            v6.a_2.a(observer, th)
                        }
                    }
                } catch (th: Throwable) {
                    v6.a_2.a(p6.e_2::class.java, th)
                }
            }
        }
    }

    /**
     * Builds the classification on first call, then reuses the shared static field e; the lock is
     * this instance's monitor.
     */
    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = createErrorClassification()
        }
        return FacebookRequestErrorClassification.e as FacebookRequestErrorClassification
    }

    /**
     * Stores the new elevation, compat-padding flag and corner-overlap flag on the card drawable,
     * redrawing only when one of them changed, then recomputes the card's padding.
     */
    fun updateElevation(cardViewDelegate: x4_2, elevation: Float) {
        val cardDrawable: x0.a_2 = cardViewDelegate.b as x0.a_2
        val usePadding: Boolean = (cardViewDelegate.c as CardView).getUseCompatPadding()
        val preventCornerOverlap: Boolean = cardViewDelegate.N()
        if (elevation != cardDrawable.e || cardDrawable.f != usePadding || cardDrawable.g != preventCornerOverlap) {
            cardDrawable.e = elevation
            cardDrawable.f = usePadding
            cardDrawable.g = preventCornerOverlap
            cardDrawable.c(null)
            cardDrawable.invalidateSelf()
        }
        // Without compat padding, the padding is zero on all four sides.
        if (!(cardViewDelegate.c as CardView).getUseCompatPadding()) {
            cardViewDelegate.e0(0, 0, 0, 0)
            return
        }
        val drawable = cardViewDelegate.b as x0.a_2
        // Horizontal padding comes from x0.b_2.a and vertical from x0.b_2.b, both on the
        // drawable's stored fields and rounded up, so 3.2 becomes 4.
        val paddingHorizontal: Int =
            ceil(x0.b_2.a(drawable.e, drawable.a, cardViewDelegate.N()).toDouble())
                .toInt()
        val paddingVertical: Int =
            ceil(x0.b_2.b(drawable.e, drawable.a, cardViewDelegate.N()).toDouble())
                .toInt()
        // Horizontal values go on left and right, vertical values on top and bottom.
        cardViewDelegate.e0(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    /**
     * Returns lowercased texts found in the view: a TextView gives its own text, and any other
     * view gives the texts of all children from e_2.a, recursively.
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (v6.a_2.b(this)) {
            return null
        }
        return try {
            val textViewTexts = ArrayList<String>()
            // EditText is a TextView subclass, so it has to be checked first; typed input is never
            // collected.
            if (view is EditText) {
                return textViewTexts
            }
            if (view is TextView) {
                val text = view.text.toString()
                // Keeps texts of 1 to 99 characters: "OK" becomes "ok", and a 100-character label
                // is dropped.
                if (text.isNotEmpty() && text.length < 100) {
                    textViewTexts.add(text.lowercase(Locale.getDefault()))
                }
                return textViewTexts
            }
            for (child in e_2.a(view)) {
                // A null from a child's call throws at the !!, which makes this call return null
                // as well.
                textViewTexts.addAll(collectTexts(child)!!)
            }
            textViewTexts
        } catch (th: Throwable) {
            v6.a_2.a(this, th)
            null
        }
    }
}
