package com.quanoria.android.apps.wearconnectivity

import w9.WearDataEvent

/**
 * Told about each piece of data a watch sends.
 */
interface WearConnectivityListener {
    fun onDataReceived(event: WearDataEvent)
}
