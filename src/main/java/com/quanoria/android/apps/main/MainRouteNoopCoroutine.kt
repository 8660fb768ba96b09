/*
 * Suspend function that does nothing and returns Unit immediately, without suspending.
 */
package com.quanoria.android.apps.main

internal suspend fun mainRouteNoopCoroutine(): Unit =
  Unit
