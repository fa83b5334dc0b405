/*
 * Dagger module that binds each REST API interface to an implementation generated by Retrofit.
 * Every provider takes the Retrofit instance from the graph and calls create with the interface
 * class. @Singleton keeps one instance per component, so all injection sites share it. The
 * providers do not depend on each other. Their only shared input is that Retrofit, whose base URL,
 * HTTP client and converters apply to every API.
 */
package com.talnonex.blink.inject

import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi
import com.talnonex.blink.account.email.EmailChangeApi
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.account.phone.PhoneNumberChangeApi
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.common.device.DeviceApi
import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.FeatureFlagApi
import com.talnonex.blink.common.log.LogApi
import com.talnonex.blink.common.subscription.SubscriptionApi
import com.talnonex.blink.common.track.event.EventApi
import com.talnonex.blink.device.accessory.AccessoryApi
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.network.program.ProgramApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.notification.NotificationApi
import com.talnonex.blink.utils.sync.HomeScreenApi
import com.talnonex.blink.video.clip.media.MediaApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {

    /**
     * retrofit.create returns a proxy that turns each annotated interface method into an HTTP
     * call. It throws IllegalArgumentException when given a type that is not an interface, which
     * surfaces when this binding is first requested.
     */
    @Provides
    @Singleton
    fun provideAccountApi(retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    @Provides
    @Singleton
    fun provideClientApi(retrofit: Retrofit): ClientApi =
        retrofit.create(ClientApi::class.java)

    @Provides
    @Singleton
    fun provideClientDeviceManagementApi(retrofit: Retrofit): ClientDeviceManagementApi =
        retrofit.create(ClientDeviceManagementApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi =
        retrofit.create(SubscriptionApi::class.java)

    @Provides
    @Singleton
    fun providePasswordChangeApi(retrofit: Retrofit): PasswordChangeApi =
        retrofit.create(PasswordChangeApi::class.java)

    @Provides
    @Singleton
    fun provideEmailChangeApi(retrofit: Retrofit): EmailChangeApi =
        retrofit.create(EmailChangeApi::class.java)

    @Provides
    @Singleton
    fun providePhoneNumberChangeApi(retrofit: Retrofit): PhoneNumberChangeApi =
        retrofit.create(PhoneNumberChangeApi::class.java)

    @Provides
    @Singleton
    fun provideHomeScreenApi(retrofit: Retrofit): HomeScreenApi =
        retrofit.create(HomeScreenApi::class.java)

    @Provides
    @Singleton
    fun provideCommandApi(retrofit: Retrofit): CommandApi =
        retrofit.create(CommandApi::class.java)

    @Provides
    @Singleton
    fun provideEventApi(retrofit: Retrofit): EventApi =
        retrofit.create(EventApi::class.java)

    /**
     * The function name differs from the type name, but Dagger binds by return type, so the name
     * has no effect on injection.
     */
    @Provides
    @Singleton
    fun provideLogsApi(retrofit: Retrofit): LogApi =
        retrofit.create(LogApi::class.java)

    /**
     * The device, doorbell, camera and wired camera APIs follow. Each is a separate binding, so
     * injecting one does not create the others.
     */
    @Provides
    @Singleton
    fun provideDeviceApi(retrofit: Retrofit): DeviceApi =
        retrofit.create(DeviceApi::class.java)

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

    @Provides
    @Singleton
    fun provideFeatureFlagApi(retrofit: Retrofit): FeatureFlagApi =
        retrofit.create(FeatureFlagApi::class.java)

    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    @Provides
    @Singleton
    fun provideMediaApi(retrofit: Retrofit): MediaApi =
        retrofit.create(MediaApi::class.java)

}
