/*
 * Hilt module in the application-wide singleton component that builds account-related services
 * once and shares them. An account manager is built from the application context with a Logcat
 * logger. A keystore manager is created and initialized on first request. Each remaining provider
 * turns an API interface into a client using the Retrofit instance bound elsewhere in the graph.
 * Because every provider is @Singleton, Dagger calls each at most once per application component
 * and hands every consumer the same object.
 */
package com.talnonex.blink.inject.api

import android.content.Context
import com.amazon.auth.AmazonAccountManager
import com.amazon.auth.AmazonAccountManagerImpl
import com.amazon.auth.AmazonAuthConfiguration
import com.talnonex.blink.account.address.CountryApi
import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi
import com.talnonex.blink.account.email.EmailChangeApi
import com.talnonex.blink.account.password.PasswordChangeApi
import com.talnonex.blink.account.phone.PhoneNumberChangeApi
import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.analytics.AnalyticsLogger
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.utils.LogcatLogger
import com.talnonex.blink.utils.keystore.BlinkKeystoreManager
import com.talnonex.blink.utils.keystore.BlinkKeystoreManagerException
import com.talnonex.blink.utils.sync.HomeScreenApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import timber.log.Timber

@InstallIn(SingletonComponent::class)
@Module
object AccountModule {

    /**
     * Built once from the application context rather than an activity context, so this singleton
     * does not keep a shorter-lived context alive.
     */
    @Provides
    @Singleton
    fun provideAmazonAccountManager(@ApplicationContext app: Context): AmazonAccountManager {
        return AmazonAccountManagerImpl(AmazonAuthConfiguration(app, LogcatLogger()))
    }

    @Provides
    @Singleton
    fun provideBlinkKeystoreManager(
        @ApplicationContext app: Context,
        analyticsLogger: AnalyticsLogger
    ): BlinkKeystoreManager {
        // init runs inside apply, so the manager is initialized before any consumer receives it. A
        // BlinkKeystoreManagerException is only logged and the instance is still returned, so
        // consumers may get a manager whose init did not complete. Any other exception propagates
        // out of the provider.
        return BlinkKeystoreManager(analyticsLogger).apply {
            try {
                init(app)
            } catch (e: BlinkKeystoreManagerException) {
                Timber.e(e)
            }
        }
    }

    /**
     * retrofit.create returns a proxy that implements the interface's annotated methods, so each
     * call goes through the shared Retrofit's base URL, client and converters; the same holds for
     * every provider below.
     */
    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

    @Provides
    @Singleton
    fun provideClientApi(retrofit: Retrofit): ClientApi = retrofit.create(ClientApi::class.java)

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
    fun provideCountryApi(retrofit: Retrofit): CountryApi =
        retrofit.create(CountryApi::class.java)

    @Provides
    @Singleton
    fun provideHomeScreenApi(retrofit: Retrofit): HomeScreenApi = retrofit.create(HomeScreenApi::class.java)
}
