/*
 * Picks LIGHT when the c() check on the context's textColorPrimary attribute returns true,
 * otherwise DARK.
 */
package com.afollestad.materialdialogs

import android.content.Context
import k4.e_2

enum class Theme(val styleRes: Int)
{
	LIGHT(i_2.b),
	DARK(i_2.a);

	companion object
	{
		fun a(context: Context): Theme
		{
			val isDarkMode = with(e_2) { e(context, attr = android.R.attr.textColorPrimary).c() }
			return if (isDarkMode) LIGHT else DARK
		}
	}
}
