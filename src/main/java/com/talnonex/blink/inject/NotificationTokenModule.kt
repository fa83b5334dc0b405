/*
 * Chooses where push-notification tokens come from, based on the device. Amazon devices get the
 * ADM-backed source, which needs the application context; all other devices get the FCM-backed
 * source. Both receive the IO dispatcher, and @Singleton means the choice is made once per
 * process.
 */
package com.talnonex.blink.inject

import android.content.Context
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.notification.message.token.AdmNotificationTokenDataSource
import com.talnonex.blink.notification.message.token.FcmNotificationTokenDataSource
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object NotificationTokenModule {
    @Provides
    @Singleton
    fun provideTokenNotificationDataSource(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @ApplicationContext appContext: Context,
    ): NotificationTokenDataSource {
        // BuildUtils.isAmazonDevice is read only on the first injection, and that result holds for
        // the rest of the process.
        return if (BuildUtils.isAmazonDevice) {
            AdmNotificationTokenDataSource(ioDispatcher, appContext)
        } else {
            FcmNotificationTokenDataSource(ioDispatcher)
        }
    }
}
