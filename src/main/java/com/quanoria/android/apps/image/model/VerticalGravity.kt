/*
 * Names three vertical alignment choices: top edge, center, or bottom edge.
 */
package com.quanoria.android.apps.image.model

enum class VerticalGravity {
    TOP,
    CENTER,
    BOTTOM
}
