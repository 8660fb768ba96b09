package com.quanoria.android.apps.webcam.coredesignsystem.component

/**
 * One page per item. An empty list gives zero pages.
 */
private fun pageCount(items: List<String>): Int = items.size
