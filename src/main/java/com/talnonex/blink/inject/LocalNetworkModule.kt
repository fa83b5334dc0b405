/*
 * Binds LocalNetworkMonitor to LocalNetworkMonitorDefault, so every injection of the interface
 * gets one shared instance.
 */
package com.talnonex.blink.inject

import com.talnonex.blink.device.wifi.LocalNetworkMonitor
import com.talnonex.blink.device.wifi.LocalNetworkMonitorDefault
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalNetworkModule {
    /**
     * Hilt constructs the default class itself; this pass-through only exposes it under the
     * interface type.
     */
    @Provides
    @Singleton
    fun provideLocalNetworkMonitor(
        localNetworkMonitorDefault: LocalNetworkMonitorDefault
    ): LocalNetworkMonitor = localNetworkMonitorDefault
}
