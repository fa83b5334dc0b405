/*
 * Hilt module in the singleton component that provides application-scoped Android framework
 * services and preference stores, each built from the application context. Plain preferences come
 * from the default store. The encrypted store is built with an AES-256-GCM master key; if building
 * it throws, the key entry and the prefs file are deleted and building is tried once more, so
 * earlier encrypted values are lost. The keystore manager gets its init call here, and failures
 * are only logged. Because of @Singleton, each system service is looked up and cast once per
 * process.
 */
package com.talnonex.blink.inject

import android.accounts.AccountManager
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import androidx.biometric.BiometricManager
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.talnonex.blink.utils.keystore.BlinkKeystoreManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.security.KeyStore

import javax.inject.Singleton

import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object AndroidFrameworkModule {

    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext app: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Pref keys use AES256_SIV, which is deterministic, so the same key name always encrypts the
     * same way and lookups work; values use AES256_GCM. The retry in the catch block is not
     * guarded, so a second failure reaches the injection site.
     */
    @Singleton
    @Provides
    fun provideEncryptedSharedPreferences(@ApplicationContext app: Context): EncryptedSharedPreferences {
        // Local helper, so the first attempt and the retry build the store with the same key
        // scheme and encryption schemes. The cast narrows the SharedPreferences returned by create
        // to the concrete type this provider declares.
        fun createEncryptedSharedPreferences(context: Context, prefsName: String): EncryptedSharedPreferences {
            return EncryptedSharedPreferences.create(
                context,
                prefsName,
                MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
        }
        return try {
            createEncryptedSharedPreferences(app, "encrypted_shared_prefs")
        } catch (ex: Exception) {
            // Drop the master key and the stored prefs, then create them again
            KeyStore.getInstance("AndroidKeyStore").apply {
                // load(null) must run before the Android keystore can be queried or changed; the
                // alias deleted next is MasterKey's default alias, the key the builder above uses.
                load(null);
                deleteEntry("_androidx_security_master_key_");
            }
            // The old file must go too, since its entries were encrypted with the deleted key and
            // could not be read with the new one.
            app.deleteSharedPreferences("encrypted_shared_prefs")
            createEncryptedSharedPreferences(app, "encrypted_shared_prefs")
        }
    }

    @Singleton
    @Provides
    fun provideBlinkKeystoreManager(): BlinkKeystoreManager {
        // apply returns the manager even when init throws, so injectors may get an instance whose
        // init did not finish.
        return BlinkKeystoreManager().apply {
            try {
                init()
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    @Singleton
    @Provides
    fun provideAccountManager(@ApplicationContext app: Context) =
        app.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

    @Singleton
    @Provides
    fun provideActivityManager(@ApplicationContext app: Context) =
        app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Singleton
    @Provides
    fun provideNotificationManager(@ApplicationContext app: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(app)

    @Singleton
    @Provides
    fun provideLocalBroadcastManager(@ApplicationContext app: Context): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(app)

    @Singleton
    @Provides
    fun provideWifiManager(@ApplicationContext app: Context) =
        app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Singleton
    @Provides
    fun provideBiometricManager(@ApplicationContext app: Context): BiometricManager =
        BiometricManager.from(app)

    @Singleton
    @Provides
    fun provideConnectivityManager(@ApplicationContext app: Context) =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * As with the other getSystemService providers, the cast fails at injection time if the
     * service is absent.
     */
    @Singleton
    @Provides
    fun provideTelephonyManager(@ApplicationContext app: Context) =
        app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

}
