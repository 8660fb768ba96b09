/*
 * Opens a dialog that lists recommended apps and lets the user follow one. showActivityBody builds
 * the fragment, stores the list on it, then shows it. onCreateView later reads that list once to
 * fill the adapter, so it must be set before show. A click on a row casts the item back to AppInfo
 * and sends a view intent for its firebaseUrl through startActivitySafely. The close button
 * dismisses the dialog.
 */
package com.quanoria.android.apps.recommendation.lib.android.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recommendation.ui.RecommendationViewHolderFactory
import com.quanoria.android.apps.base.ui.lib.android.util.startActivitySafely
import com.quanoria.android.apps.recommendation.lib.android.LayoutIds
import com.quanoria.android.apps.recommendation.lib.android.ViewIds

/** Shows the more-apps list over [activity]: the apps of [appsInfo], each opened by its button. */
internal fun showActivityBody(activity: FragmentActivity, appsInfo: List<AppInfo>) {
    MoreAppsFragment().apply { this.appsInfo = appsInfo }.show(activity.supportFragmentManager, "MoreApps")
}

/** The more-apps list in a dialog: a row per app, whose button opens the app's link; the close button ends it. */
class MoreAppsFragment : DialogFragment() {
    /**
     * Defaults to an empty list, in which case the dialog shows no rows.
     */
    internal var appsInfo: List<AppInfo> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.recommendation_fragment, container, false).apply {
            findViewById<RecyclerView>(ViewIds.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = RecommendationViewHolderFactory().apply {
                    items = appsInfo
                    // The cast holds because every item comes from appsInfo.
                    onItemClickListener = { _: Any?, item: Any? ->
                        startActivitySafely(requireActivity(), Intent(Intent.ACTION_VIEW, Uri.parse((item as AppInfo).firebaseUrl)))
                    }
                }
            }
            findViewById<View>(ViewIds.button).setOnClickListener { dismiss() }
        }
}
