/*
 * Hilt module that binds the camera, doorbell, OwlApi, network, sync module, program and accessory
 * service interfaces as singletons. Each provider takes the shared Retrofit from the graph and
 * calls create on it, so all these endpoints use the same base URL, HTTP client and converters.
 * Changing that Retrofit binding changes every one of them.
 */
package com.talnonex.blink.inject.api

import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.DoorbellApi
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.device.accessory.AccessoryApi
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.network.program.ProgramApi
import com.talnonex.blink.device.sync.SyncModuleApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object DeviceModule {

    /**
     * Dagger calls this only when DoorbellApi is first injected and reuses the result afterwards.
     */
    @Provides
    @Singleton
    fun provideDoorbellApi(retrofit: Retrofit): DoorbellApi =
        retrofit.create(DoorbellApi::class.java)

    @Provides
    @Singleton
    fun provideCameraApi(retrofit: Retrofit): CameraApi =
        retrofit.create(CameraApi::class.java)

    @Provides
    @Singleton
    fun provideOwlApi(retrofit: Retrofit): OwlApi =
        retrofit.create(OwlApi::class.java)

    @Provides
    @Singleton
    fun provideNetworkApi(retrofit: Retrofit): NetworkApi =
        retrofit.create(NetworkApi::class.java)

    @Provides
    @Singleton
    fun provideSyncModuleApi(retrofit: Retrofit): SyncModuleApi =
        retrofit.create(SyncModuleApi::class.java)

    @Provides
    @Singleton
    fun provideProgramApi(retrofit: Retrofit): ProgramApi =
        retrofit.create(ProgramApi::class.java)

    @Provides
    @Singleton
    fun provideAccessoryApi(retrofit: Retrofit): AccessoryApi =
        retrofit.create(AccessoryApi::class.java)
}
