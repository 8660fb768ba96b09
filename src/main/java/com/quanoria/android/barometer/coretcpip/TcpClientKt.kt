/*
 * Debug logger that prints the message to standard output after a fixed TCP_IP CLIENT banner.
 */
package com.quanoria.android.barometer.coretcpip

internal fun log(str: String) {
    println("=============== TCP_IP CLIENT ===============" + ' ' + str)
}
