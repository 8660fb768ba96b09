/*
 * Base for fragments that inflate a layout chosen by the subclass and declare whether they show an
 * options menu, with helpers that navigate from this fragment through NavigationUtils.
 */
package com.fenvinia.baseui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import navigation.NavigationUtils

abstract class BaseFragment : Fragment()
{
	/**
	 * Must be assigned before it is first read, or reading it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var viewModelFactory: ViewModelProvider.Factory

	abstract val layoutId: Int

	abstract fun shouldShowOptionsMenu() : Boolean

	fun navigateWithDirections(directions: NavDirections)
	{
		// Directions the current destination can't handle are ignored
		try { NavigationUtils.navController(this).navigate(directions) }
		catch (e: IllegalArgumentException) {}
	}

	/**
	 * A null destinationId does nothing.
	 */
	fun navigateToDestination(destinationId: Int?) { destinationId?.let { NavigationUtils.navigate(NavigationUtils.navController(this), it) } }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
	{
		// This runs on each view creation, so shouldShowOptionsMenu is asked again every time the
		// view is rebuilt.
		setHasOptionsMenu(shouldShowOptionsMenu())
		return inflater.inflate(layoutId, container, false)
	}
}
