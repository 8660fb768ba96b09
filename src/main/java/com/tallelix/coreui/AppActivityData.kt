package com.tallelix.coreui

import android.content.Context

/** The app's context, from which its screens are opened (the trip notification opens the main one). */
class AppActivityData(val context: Context)
