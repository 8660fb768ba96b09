/*
 * Holds a private factory that builds a BackgroundTheme from its default arguments.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.theme

private val BackgroundThemeDefault: () -> BackgroundTheme = { BackgroundTheme() }
