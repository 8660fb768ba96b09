/*
 * Gives the pager one page per item, so an empty list gives zero pages.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal fun pageCount(items: List<String>): Int = items.size
