/*
 * Erases local app state on the IO dispatcher. Database tables, plain shared preferences,
 * notifications, Braze and cache contents are cleared on every call. The DataStores, the encrypted
 * preferences and the first account of the app's type are cleared only when clearCredentials is
 * true.
 */
package com.talnonex.blink.common.persistence

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.security.crypto.EncryptedSharedPreferences
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.db.AppDatabase
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WipeAppDataUseCase(
    private val appDatabase: AppDatabase,
    private val dataStores: List<DataStore<Preferences>>,
    private val encryptedSharedPreferences: Lazy<EncryptedSharedPreferences>,
    private val accountManager: AccountManager,
    private val sharedPreferences: SharedPreferences,
    private val notificationManager: NotificationManagerCompat,
    private val brazeManager: BrazeManager,
    private val app: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(clearCredentials: Boolean = true) {
        // The caller suspends until every step finishes, and the database and disk work stays off
        // the calling thread.
        withContext(ioDispatcher) {
            appDatabase.clearAllTables()

            if (clearCredentials) {
                dataStores.forEach {
                    it.edit { preferences -> preferences.clear() }
                }
                encryptedSharedPreferences.get().edit {
                    clear()
                }

                val accounts = accountManager.getAccountsByType("com.talnonex.android.blink")
                // An empty array skips removal, and only the first matching account is removed.
                accounts.takeIf { it.isNotEmpty() }?.let {
                    accountManager.removeAccountExplicitly(it[0])
                }
            }

            sharedPreferences.edit { clear() }
            notificationManager.cancelAll()

            brazeManager.disable()

            // listFiles can return null. The directory itself stays, and only its contents are
            // deleted.
            app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            // externalCacheDir is null when external storage is unavailable, and then this step is
            // skipped.
            app.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
