package com.quanoria.android.apps.webcam.coremodel.base

/** See com.quanoria.android.apps.tracker.coremodel.base.Failure. */
typealias Failure = com.quanoria.android.apps.tracker.coremodel.base.Failure
