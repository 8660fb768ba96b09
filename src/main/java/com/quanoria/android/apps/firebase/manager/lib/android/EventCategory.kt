package com.quanoria.android.apps.firebase.manager.lib.android

/** The kind of an analytics event: ACTION for what the user does on a screen. */
enum class EventCategory {
    ACTION,
}
