/*
 * Four grid item sizes, with ordinals running from 0 for SMALL to 3 for HUGE.
 */
package com.quanoria.android.apps.ongoingtrip.model

enum class GridItemSize {
    SMALL,
    MEDIUM,
    LARGE,
    HUGE
}
