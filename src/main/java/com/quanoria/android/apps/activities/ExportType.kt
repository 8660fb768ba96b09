/*
 * Three export kinds, whose declaration order fixes their ordinals: GPX 0, KML 1, KMZ 2.
 */
package com.quanoria.android.apps.activities

enum class ExportType() {
    GPX,
    KML,
    KMZ
}
