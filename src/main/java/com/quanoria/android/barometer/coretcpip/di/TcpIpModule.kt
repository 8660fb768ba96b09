/*
 * Hilt module in the singleton component that binds TcpClient to TcpClientImpl, so anything
 * injecting the interface receives that implementation.
 */
package com.quanoria.android.barometer.coretcpip.di

import com.quanoria.android.barometer.coretcpip.TcpClient
import com.quanoria.android.barometer.coretcpip.TcpClientImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TcpIpModule {

    @Binds
    abstract fun bindTcpClient(client: TcpClientImpl): TcpClient
}
