/*
 * When invoked, publishes the chosen LocationSource on the repository's sourceFlow, first clearing
 * the TCP client's config to null unless the source is TcpNmeaSource, in which case the config is
 * left untouched.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LocationSource

internal class SetSourceEmitter(
    private val locationSource: LocationSource,
    private val repository: LocationRepositoryImpl,
) {
    suspend operator fun invoke() {
        if(!(locationSource is LocationSource.TcpNmeaSource)) {
            println("=============== TCP_IP CLIENT ===============  tcp config null")
            repository.tcpClient.setConfig(config = null)
        }
        val flowParams = locationSource
        repository.sourceFlow.emit(flowParams)
    }
}
