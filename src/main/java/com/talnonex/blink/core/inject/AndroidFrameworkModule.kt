/*
 * Supplies app-wide singleton Android services and preferences to Hilt's singleton component. The
 * default preferences come straight from PreferenceManager. The encrypted preferences go through a
 * helper that builds an AES256-GCM master key and opens the file. If opening throws, the provider
 * wipes the master key and the file and builds them once more. System services are looked up from
 * the application context and cast to their manager types.
 */
package com.talnonex.blink.core.inject

import android.accounts.AccountManager
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AndroidFrameworkModule {

    /**
     * Creation and the recovery path share this one name, so the wipe hits the same file that
     * failed to open.
     */
    private const val ENCRYPTED_SHARED_PREFS_FILE_NAME = "encrypted_shared_prefs"

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext app: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Keys are encrypted with AES256-SIV and values with AES256-GCM; the cast narrows the
     * SharedPreferences that create returns to the concrete type this module exposes.
     */
    private fun createEncryptedSharedPreferences(
        context: Context,
        fileName: String
    ): EncryptedSharedPreferences = EncryptedSharedPreferences.create(
        context,
        fileName,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    ) as EncryptedSharedPreferences

    @Provides
    @Singleton
    fun provideEncryptedSharedPreferences(@ApplicationContext app: Context): EncryptedSharedPreferences =
        try {
            createEncryptedSharedPreferences(app, ENCRYPTED_SHARED_PREFS_FILE_NAME)
        } catch (e: Exception) {
            // Creating the preferences failed: delete the master key and the stored
            // preferences, then create them again so the keystore makes a new master key
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // A KeyStore must be loaded before entries can be read or deleted; the Android
            // keystore takes null here.
            keyStore.load(null)
            // Data written under the old key can no longer be read once this entry is gone, which
            // is why the preference file is wiped next.
            keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            // Context.deleteSharedPreferences only exists from API 24 (N) onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                app.deleteSharedPreferences(ENCRYPTED_SHARED_PREFS_FILE_NAME)
            } else {
                // the file can't be deleted here, so clear its contents instead
                app.getSharedPreferences(ENCRYPTED_SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit().clear().commit()
            }
            // This second attempt is outside the try, so if it also throws, the exception leaves
            // the provider.
            createEncryptedSharedPreferences(app, ENCRYPTED_SHARED_PREFS_FILE_NAME)
        }

    /**
     * Each service below is cached as a singleton; the cast is unchecked and relies on the service
     * name matching the manager type.
     */
    @Provides
    @Singleton
    fun provideAccountManager(@ApplicationContext app: Context): AccountManager =
        app.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

    @Provides
    @Singleton
    fun provideActivityManager(@ApplicationContext app: Context): ActivityManager =
        app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    @Singleton
    fun provideWifiManager(@ApplicationContext app: Context): WifiManager =
        app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Provides
    @Singleton
    fun provideBiometricManager(@ApplicationContext app: Context): BiometricManager =
        BiometricManager.from(app)

}
