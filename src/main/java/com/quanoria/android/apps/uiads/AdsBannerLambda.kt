package com.quanoria.android.apps.uiads
