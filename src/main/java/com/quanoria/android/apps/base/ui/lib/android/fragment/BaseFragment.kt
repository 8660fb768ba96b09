/*
 * Routes view clicks to onViewClick by id and drives screen-level behavior from the descriptor
 * returned by getScreenDescriptor. When asBaseFragment yields a descriptor, onCreate logs the
 * screen through FirebaseManager with its key, onResume applies its orientation mode through the
 * activity's shared OrientationLocker, and onDestroyView sets that locker back to Unlocked. If the
 * descriptor has an options menu id, onViewCreated adds a menu provider. When asBaseFragment
 * returns null, all of these steps are skipped.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.quanoria.android.apps.base.ui.lib.android.util.asBaseFragment
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

abstract class BaseFragment : Fragment(), View.OnClickListener {

    abstract fun getScreenDescriptor(): AbstractFragment

    @JvmField val items: MutableList<Any> = mutableListOf<Any>()

    open fun onViewClick(id: Int) {
    }

    final override fun onClick(v: View?) {
        // A null view is dropped, so onViewClick only receives real ids.
        val id = v?.id ?: return
        onViewClick(id)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getScreenDescriptor()
            .asBaseFragment()
            ?.let {
                FirebaseManager.instance
                    .logScreen(it.key, this@BaseFragment)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getScreenDescriptor()
            .asBaseFragment()
            ?.let {
                activity?.let {
                    // One locker per activity, created on first use
                    OrientationLocker.instances
                        .getOrPut(it) { OrientationLocker(it) }
                        .setOrientation(OrientationMode.Unlocked)
                }
            }
    }

    final override fun onResume() {
        super.onResume()
        getScreenDescriptor()
            .asBaseFragment()
            ?.let { descriptor ->
                activity?.let {
                    OrientationLocker.instances
                        .getOrPut(it) { OrientationLocker(it) }
                        .setOrientation(descriptor.orientationMode)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so
        // recreating the view does not stack duplicate menu providers.
        activity?.let { activity ->
            getScreenDescriptor()
                .asBaseFragment()
                ?.optionsMenuId
                ?.let { menu ->
                    activity.addMenuProvider(
                        BaseFragmentMenuProvider(menu, this),
                        viewLifecycleOwner,
                        Lifecycle.State.STARTED
                    )
                }
        }
    }
}
