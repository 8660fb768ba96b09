/*
 * Holds a TCP server address and port; empty() builds a blank address with port -1, which
 * isEmpty() treats as unset.
 */
package com.quanoria.android.apps.webcam.coremodel.tcp

data class TcpServerConfig(
    val ipAddress: String,
    val port: Int
) {
    companion object {
        fun empty() = TcpServerConfig("", -1)
    }

    fun isDifferent(otherConfig: TcpServerConfig?): Boolean {
        // A null config always counts as different.
        if (otherConfig == null) return true
        return !(this.ipAddress == otherConfig.ipAddress && this.port == otherConfig.port)
    }

    fun isEmpty(): Boolean {
        return this.ipAddress.isEmpty() || this.port == -1
    }
}
