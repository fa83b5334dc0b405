package com.talnonex.blink.inject

import com.talnonex.blink.account.address.CountryApi
import com.talnonex.blink.account.auth.AuthApi
import com.talnonex.blink.account.client.ClientApi
import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi
import com.talnonex.blink.account.email.EmailChangeApi
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.account.phone.PhoneNumberChangeApi
import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.common.status.StatusApi
import com.talnonex.blink.common.tracking.EventApi
import com.talnonex.blink.common.url.UrlApi
import com.talnonex.blink.device.camera.CameraApi
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.inject.NetworkModule.SHARED_AUTHENTICATED_RETROFIT
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The older Api interfaces that api/retrofit/BlinkWebService and the older screens still inject.
 * Each is a proxy over the same Retrofit as its newer counterpart.
 */
@Module
@InstallIn(SingletonComponent::class)
object LegacyApiModule {

    @Singleton
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Singleton
    @Provides
    fun provideClientApi(retrofit: Retrofit): ClientApi = retrofit.create(ClientApi::class.java)

    @Singleton
    @Provides
    fun provideClientDeviceManagementApi(retrofit: Retrofit): ClientDeviceManagementApi =
        retrofit.create(ClientDeviceManagementApi::class.java)

    @Singleton
    @Provides
    fun providePasswordChangeApi(retrofit: Retrofit): PasswordChangeApi = retrofit.create(PasswordChangeApi::class.java)

    @Singleton
    @Provides
    fun provideEmailChangeApi(retrofit: Retrofit): EmailChangeApi = retrofit.create(EmailChangeApi::class.java)

    @Singleton
    @Provides
    fun providePhoneNumberChangeApi(retrofit: Retrofit): PhoneNumberChangeApi =
        retrofit.create(PhoneNumberChangeApi::class.java)

    @Singleton
    @Provides
    fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    @Singleton
    @Provides
    fun provideCountryApi(retrofit: Retrofit): CountryApi = retrofit.create(CountryApi::class.java)

    @Singleton
    @Provides
    fun provideEventApi(retrofit: Retrofit): EventApi = retrofit.create(EventApi::class.java)

    @Singleton
    @Provides
    fun provideStatusApi(retrofit: Retrofit): StatusApi = retrofit.create(StatusApi::class.java)

    @Singleton
    @Provides
    fun provideUrlApi(retrofit: Retrofit): UrlApi = retrofit.create(UrlApi::class.java)

    @Singleton
    @Provides
    fun provideCameraApi(@Named(SHARED_AUTHENTICATED_RETROFIT) retrofit: Retrofit): CameraApi =
        retrofit.create(CameraApi::class.java)

    @Singleton
    @Provides
    fun provideDoorbellApi(@Named(SHARED_AUTHENTICATED_RETROFIT) retrofit: Retrofit): DoorbellApi =
        retrofit.create(DoorbellApi::class.java)
}
