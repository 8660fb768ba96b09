/*
 * Holds a private factory that builds a GradientColors from its default arguments.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.theme

private val GradientColorsDefault: () -> GradientColors = { GradientColors() }
