/*
 * Supplies app-wide singletons for outside libraries: Amazon account management, phone-number
 * parsing, Coil image loading and the event-stream pipeline. The image loader and the event-stream
 * upload API both reuse the injected OkHttpClient. The event-stream provider has side effects: it
 * builds a Retrofit API with the shared Gson, reads the device id, calls initCore, registers an
 * event observer, and then calls initClient, whose Starter is returned.
 */
package com.talnonex.blink.inject

import android.app.Application
import android.content.Context
import coil.ImageLoader
import com.amazon.auth.AmazonAccountManager
import com.amazon.auth.AmazonAccountManagerImpl
import com.amazon.auth.AmazonAuthConfiguration
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase
import com.talnonex.blink.common.log.event.SessionRepository
import com.talnonex.blink.common.log.event.SessionTracker
import com.talnonex.blink.core.event.ESConfig
import com.talnonex.blink.utils.LogcatLogger
import com.quarolor.android.eventstream.EventStream
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.observer.ConnectionInfoProvider
import com.quarolor.android.eventstream.storage.api.EventStreamApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object LibraryModule {

    @Provides
    @Singleton
    fun provideAmazonAccountManager(
        @ApplicationContext app: Context
    ): AmazonAccountManager {
        // Account events from the Amazon library are logged through a LogcatLogger built here
        // rather than an injected logger.
        return AmazonAccountManagerImpl(
            AmazonAuthConfiguration(
                app,
                LogcatLogger()
            )
        )
    }

    @Provides
    @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil {
        return PhoneNumberUtil.getInstance()
    }

    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
    ): ImageLoader {
        // Hardware bitmaps are turned off so decoded images stay in ordinary memory, where their
        // pixels can be read or drawn on a software canvas.
        return ImageLoader.Builder(context)
            .okHttpClient { okHttpClient }
            .allowHardware(false)
            .build()
    }

    @Provides
    @Singleton
    fun provideEventStreamStarter(
        application: Application,
        sessionRepository: SessionRepository,
        sessionTracker: SessionTracker,
        getDeviceUniqueIdUseCase: GetDeviceUniqueIdUseCase,
        okHttpClient: OkHttpClient,
        gson: Gson,
        accountRepository: AccountRepository
    ): EventStream.Starter {
        val baseUrl = "https://prod.eventstream.example/"
        // All uploads through this API go to the fixed base URL above, with Gson doing JSON
        // conversion.
        val retrofitAddToDb = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(EventStreamApi::class.java)

        // This blocks the thread that first asks for the Starter until the device id is ready;
        // with @Singleton it runs only once.
        val deviceId = runBlocking { getDeviceUniqueIdUseCase() }
        val authInfoProvider = object : AuthInfoProvider {
            override fun getUserId(): String {
                return runBlocking {
                    // Each call blocks until the account stream emits its first value, and returns
                    // an empty string if that value is null or the stream completes without
                    // emitting.
                    val userId = accountRepository.ringUserIdStream.firstOrNull()?.toString().orEmpty()
                    userId
                }
            }

            // No token is ever supplied to the event stream.
            override fun getAuthToken() = null
        }

        val connectionProvider = object : ConnectionInfoProvider {
            // Always reports a fixed placeholder value
            override fun getConnectionType() = "connectionType"
        }

        EventStream.initCore(
            application,
            sessionRepository,
            connectionProvider,
            ESConfig.getCore(deviceId),
            true
        )
        // Every event seen by the event stream is also passed to the session tracker; the second
        // callback argument is ignored.
        EventStream.addEventObserver { event, _ ->
            sessionTracker.onEvent(event)
        }
        return EventStream.initClient(
            retrofitAddToDb,
            ESConfig.client,
            authInfoProvider
        )
    }
}
