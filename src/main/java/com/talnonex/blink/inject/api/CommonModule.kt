/*
 * Hilt module that exposes the command, event, log, device and status APIs as application-wide
 * singletons. Each is a Retrofit proxy created from the single injected Retrofit, so they share
 * its base URL, HTTP client and converters and are built once, on first injection.
 */
package com.talnonex.blink.inject.api

import com.talnonex.blink.common.device.DeviceApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.log.LogApi
import com.talnonex.blink.common.status.StatusApi
import com.talnonex.blink.common.track.event.EventApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object CommonModule {

    @Provides
    @Singleton
    fun provideCommandApi(retrofit: Retrofit): CommandApi =
        retrofit.create(CommandApi::class.java)

    @Provides
    @Singleton
    fun provideEventApi(retrofit: Retrofit): EventApi =
        retrofit.create(EventApi::class.java)

    @Provides
    @Singleton
    fun provideLogsApi(retrofit: Retrofit): LogApi =
        retrofit.create(LogApi::class.java)

    @Provides
    @Singleton
    fun provideDeviceApi(retrofit: Retrofit): DeviceApi =
        retrofit.create(DeviceApi::class.java)

    @Provides
    @Singleton
    fun provideStatusApi(retrofit: Retrofit): StatusApi =
        retrofit.create(StatusApi::class.java)

}
