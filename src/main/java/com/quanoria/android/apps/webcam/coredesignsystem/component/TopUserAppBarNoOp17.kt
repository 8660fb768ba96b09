/*
 * A file-private lambda that takes no arguments and does nothing.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

private val TopUserAppBarNoOp17: () -> Unit = {}
