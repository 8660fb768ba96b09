package com.quanoria.android.apps.base.ui.lib.android.fragment

/** What a screen says about itself (its key, menu and orientation): NavigationKey, or InnerObject. */
interface AbstractFragment
