/*
 * Hilt module that turns the unqualified Retrofit binding into singleton service proxies for
 * account, client, settings, subscription-write, event, log and notification endpoints. The
 * AuthenticatedSharedRestApiModule builds its APIs from the Retrofit named
 * "SharedAuthenticatedRetrofit" instead. These APIs all share one Retrofit, its client and its
 * settings, except the manage-data API, which gets a derived Retrofit whose client has a 20-second
 * read timeout. Each interface is created once, and every consumer gets that same proxy.
 */
package com.talnonex.blink.inject

import com.talnonex.blink.common.account.AccessApi
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.common.account.phone.PhoneNumberChangeApi
import com.talnonex.blink.common.log.LogApi
import com.talnonex.blink.common.subscription.WriteSubscriptionApi
import com.talnonex.blink.common.track.event.EventApi
import com.talnonex.blink.notification.NotificationApi
import com.talnonex.blink.settings.account.alexa.AlexaLinkingApi
import com.talnonex.blink.settings.account.managedata.ManageDataApi
import com.talnonex.blink.settings.client.ClientDeviceManagementApi
import com.talnonex.blink.settings.email.EmailChangeApi
import com.talnonex.blink.settings.password.PasswordChangeApi
import com.talnonex.blink.settings.privacy.CustomerSupportAccessApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AuthenticatedNotSharedRestApiModule {
    @Singleton
    @Provides
    fun provideAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

    @Singleton
    @Provides
    fun provideClientApi(retrofit: Retrofit): ClientApi = retrofit.create(ClientApi::class.java)

    @Singleton
    @Provides
    fun provideClientDeviceManagementApi(retrofit: Retrofit): ClientDeviceManagementApi = retrofit.create(ClientDeviceManagementApi::class.java)

    @Singleton
    @Provides
    fun provideCustomerSupportAccessApi(retrofit: Retrofit): CustomerSupportAccessApi = retrofit.create(CustomerSupportAccessApi::class.java)

    @Singleton
    @Provides
    fun provideWriteSubscriptionApi(retrofit: Retrofit): WriteSubscriptionApi = retrofit.create(WriteSubscriptionApi::class.java)

    @Singleton
    @Provides
    fun providePasswordChangeApi(retrofit: Retrofit): PasswordChangeApi = retrofit.create(PasswordChangeApi::class.java)

    @Singleton
    @Provides
    fun provideEmailChangeApi(retrofit: Retrofit): EmailChangeApi = retrofit.create(EmailChangeApi::class.java)

    @Singleton
    @Provides
    fun providePhoneNumberChangeApi(retrofit: Retrofit): PhoneNumberChangeApi = retrofit.create(PhoneNumberChangeApi::class.java)

    /**
     * The return type is inferred from retrofit.create, so the binding key is EventApi, the same
     * as if it were written out; the log and notification providers work the same way.
     */
    @Singleton
    @Provides
    fun provideEventApi(retrofit: Retrofit) = retrofit.create(EventApi::class.java)

    @Singleton
    @Provides
    fun provideLogsApi(retrofit: Retrofit) = retrofit.create(LogApi::class.java)

    @Singleton
    @Provides
    fun provideNotificationApi(retrofit: Retrofit) = retrofit.create(NotificationApi::class.java)

    @Singleton
    @Provides
    fun provideAccessApi(retrofit: Retrofit): AccessApi = retrofit.create(AccessApi::class.java)

    @Singleton
    @Provides
    fun provideAlexaLinkingApi(retrofit: Retrofit): AlexaLinkingApi = retrofit.create(AlexaLinkingApi::class.java)

    @Singleton
    @Provides
    fun provideManageDataApi(retrofit: Retrofit): ManageDataApi = retrofit
                                        // Create a copy of the client with its own read timeout.
                                        .newBuilder()
                                        .client(
                                            (retrofit.callFactory() as OkHttpClient).newBuilder()
                                                .readTimeout(
                                                    20L, TimeUnit.SECONDS
                                                )
                                                .build()
                                        ).build()
                                        .create(ManageDataApi::class.java)

}
