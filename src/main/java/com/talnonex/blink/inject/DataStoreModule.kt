package com.talnonex.blink.inject

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.security.crypto.EncryptedSharedPreferences
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.db.AppDatabase
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher

@Module
object DataStoreModule {

    /**
     * This provider is unscoped, so each injection gets a new PreferencesRepository. Every
     * instance wraps the single DataStore held by the top-level delegate, so they all read and
     * write the same data.
     */
    @Provides
    fun provideAccountPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.accountDataStore
        )

    @Provides
    fun provideSubscriptionPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.subscriptionDataStore
        )

    @Provides
    fun provideMediaPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.mediaDataStore
        )

    @Provides
    fun provideFeatureFlagPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.featureFlagDataStore
        )

    @Provides
    fun provideUrlPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.urlDataStore
        )


    @Provides
    fun provideSessionRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.sessionDataStore
        )

    @Provides
    fun provideClientPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.clientDataStore
        )

    @Provides
    fun provideOnboardingPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.onboardingDataStore,
        )

    @Provides
    fun providePersistentClientPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.persistentClientDataStore,
        )

    @Provides
    fun providePersistentAlexaLinkingPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.alexaLinkingDataStore,
        )

    @Provides
    fun provideDevicePreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.devicePreferences,
        )

    // Only these data stores are cleared; onboarding, persistent client and Alexa linking data survive a wipe
    @Provides
    fun provideWipeAppDataUseCase(
        appDatabase: AppDatabase,
        encryptedSharedPreferences: Lazy<EncryptedSharedPreferences>,
        accountManager: AccountManager,
        sharedPreferences: SharedPreferences,
        notificationManager: NotificationManagerCompat,
        brazeManager: BrazeManager,
        @ApplicationContext app: Context,
        ioDispatcher: CoroutineDispatcher,
    ): WipeAppDataUseCase {
        // Lazy delays building EncryptedSharedPreferences until the use case calls get(), so
        // providing the use case does not open the encrypted file. A store added to a provider
        // above is left untouched by a wipe unless it is also added to this list.
        return WipeAppDataUseCase(
            appDatabase,
            listOf(
                app.accountDataStore,
                app.subscriptionDataStore,
                app.mediaDataStore,
                app.featureFlagDataStore,
                app.urlDataStore,
                app.sessionDataStore,
                app.clientDataStore,
                app.devicePreferences,
            ),
            encryptedSharedPreferences,
            accountManager,
            sharedPreferences,
            notificationManager,
            brazeManager,
            app,
            ioDispatcher,
        )
    }
}
