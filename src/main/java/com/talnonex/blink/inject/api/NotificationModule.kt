/*
 * Hilt module providing NotificationApi once per application as a proxy created by the shared
 * Retrofit, which supplies its base URL, HTTP client and converters.
 */
package com.talnonex.blink.inject.api

import com.talnonex.blink.notification.NotificationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object NotificationModule {

    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)
}
