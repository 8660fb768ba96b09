/*
 * Models the four states of a TCP link; only Connected carries the server config it reached.
 */
package com.quanoria.android.apps.webcam.coremodel.tcp

sealed interface TcpConnectionStatus {
    data object NotConnected : TcpConnectionStatus
    data class Connected(val config: TcpServerConfig) : TcpConnectionStatus
    data object Connecting : TcpConnectionStatus
    data object ConnectionError : TcpConnectionStatus
}
