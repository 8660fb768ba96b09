/*
 * Contract for a TCP client: callers push a server config through setConfig and observe connection
 * status and incoming data as flows.
 */
package com.quanoria.android.barometer.coretcpip

import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig

import kotlinx.coroutines.flow.Flow

interface TcpClient {
    val connectionStatusFlow: Flow<TcpConnectionStatus>
    val currentConnectionStatus: TcpConnectionStatus
    val dataFlow: Flow<*>
    fun setConfig(config: TcpServerConfig?)
}
