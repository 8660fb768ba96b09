/*
 * Declares an empty subclass of c0_2 that adds no members.
 */
package com.quanoria.android.apps.premium

import androidx.fragment.app.c0_2

class BaseFrag: c0_2()
