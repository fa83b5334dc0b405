/*
 * Provides one PreferencesRepository for each named preferences DataStore, each marked by its own
 * qualifier annotation, and builds the use case that wipes app data. Each repository wraps a
 * DataStore taken from a Context extension property in DataStoreModuleKt. Repositories from
 * separate injections therefore still share the single DataStore behind that property. The wipe
 * use case takes the Room database, a subset of those DataStores, the other storage and service
 * handles it needs, and the IO dispatcher from CoroutineModule.
 */
package com.talnonex.blink.inject

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.security.crypto.EncryptedSharedPreferences
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.core.persistence.AlexaLinkingPreferences
import com.talnonex.blink.core.persistence.ClientPreferences
import com.talnonex.blink.core.persistence.DevicePreferences
import com.talnonex.blink.core.persistence.FeatureFlagPreferences
import com.talnonex.blink.core.persistence.MediaPreferences
import com.talnonex.blink.core.persistence.OnboardingPreferences
import com.talnonex.blink.core.persistence.PersistentClientPreferences
import com.talnonex.blink.core.persistence.SessionPreferences
import com.talnonex.blink.core.persistence.SubscriptionPreferences
import com.talnonex.blink.core.persistence.UrlPreferences
import com.talnonex.blink.db.AppDatabase
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * None of the repository providers has a scope, so each injection gets a new
     * PreferencesRepository. They all return the same type, so the qualifier annotation is what
     * lets Dagger choose among these bindings.
     */
    @Provides
    @AccountPreferences
    fun provideAccountPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.accountDataStore
        )

    @Provides
    @SubscriptionPreferences
    fun provideSubscriptionPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.subscriptionDataStore
        )

    @Provides
    @MediaPreferences
    fun provideMediaPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.mediaDataStore
        )

    @Provides
    @FeatureFlagPreferences
    fun provideFeatureFlagPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.featureFlagDataStore
        )

    @Provides
    @UrlPreferences
    fun provideUrlPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.urlDataStore
        )


    @Provides
    @SessionPreferences
    fun provideSessionRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.sessionDataStore
        )

    @Provides
    @ClientPreferences
    fun provideClientPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.clientDataStore
        )

    @Provides
    @OnboardingPreferences
    fun provideOnboardingPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.onboardingDataStore,
        )

    @Provides
    @PersistentClientPreferences
    fun providePersistentClientPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.persistentClientDataStore,
        )

    @Provides
    @AlexaLinkingPreferences
    fun providePersistentAlexaLinkingPreferencesRepository(@ApplicationContext app: Context) =
        PreferencesRepository(
            app.alexaLinkingDataStore,
        )

    /**
     * The devicePreferences property names a DataStore like the other properties, even though its
     * name lacks the DataStore suffix.
     */
    @Provides
    @DevicePreferences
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
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): WipeAppDataUseCase {
        // This list must name the same properties that the providers above read. A new DataStore
        // that should be wiped has to be added here as well, or its data outlives a wipe. The
        // encrypted preferences come wrapped in Lazy, so building this use case does not create
        // them; they are created only if its code calls get(). This provider has no scope, so each
        // injection builds a new use case.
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
