/*
 * Hilt module that creates singleton Retrofit proxies for device, camera, doorbell, network, sync
 * module, program, accessory, home screen, feature flag, media and subscription-read endpoints.
 * Each one comes from the Retrofit qualified @Named("SharedAuthenticatedRetrofit"). Subscription
 * reads go through this instance, while WriteSubscriptionApi comes from the unqualified Retrofit
 * in the not-shared module. The module is a class, not an object, so Hilt creates an instance of
 * it to call these non-static providers.
 */
package com.talnonex.blink.inject

import com.talnonex.blink.common.device.DeviceApi
import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.FeatureFlagApi
import com.talnonex.blink.common.subscription.ReadSubscriptionApi
import com.talnonex.blink.device.accessory.AccessoryApi
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.network.program.ProgramApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.utils.sync.HomeScreenApi
import com.talnonex.blink.video.clip.media.MediaApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AuthenticatedSharedRestApiModule {
    /**
     * The qualifier string must match the one on the Retrofit provider exactly; a mismatch makes
     * Hilt report a missing binding when it builds the graph.
     */
    @Singleton
    @Provides
    fun provideHomeScreenApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit): HomeScreenApi = retrofit.create(HomeScreenApi::class.java)

    @Singleton
    @Provides
    fun provideReadSubscriptionApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit): ReadSubscriptionApi = retrofit.create(ReadSubscriptionApi::class.java)

    /**
     * As in the providers below, the return type is inferred from create, so the binding key is
     * the API interface itself.
     */
    @Singleton
    @Provides
    fun provideCommandApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(CommandApi::class.java)

    @Singleton
    @Provides
    fun provideDeviceApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(DeviceApi::class.java)

    @Singleton
    @Provides
    fun provideDoorbellApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(DoorbellApi::class.java)

    @Singleton
    @Provides
    fun provideCameraApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(CameraApi::class.java)

    @Singleton
    @Provides
    fun provideOwlApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(OwlApi::class.java)

    @Singleton
    @Provides
    fun provideNetworkApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(NetworkApi::class.java)

    @Singleton
    @Provides
    fun provideSyncModuleApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(SyncModuleApi::class.java)

    @Singleton
    @Provides
    fun provideProgramApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(ProgramApi::class.java)

    @Singleton
    @Provides
    fun provideAccessoryApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(AccessoryApi::class.java)

    @Singleton
    @Provides
    fun provideFeatureFlagApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(FeatureFlagApi::class.java)

    /**
     * Media requests share this Retrofit's client and timeouts; none of these providers derives a
     * client with a longer timeout the way ManageDataApi does.
     */
    @Singleton
    @Provides
    fun provideMediaApi(@Named("SharedAuthenticatedRetrofit") retrofit: Retrofit) = retrofit.create(MediaApi::class.java)
}
