/*
 * Looks up the current user's id in shared preferences and uses it to read that user's row and
 * country through the DAO. The country check against a locale is offered as a suspend call, a
 * blocking call and a flow. When no id is stored, each accessor returns null or false and never
 * queries the DAO.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import com.talnonex.blink.country.dialog.Country
import com.talnonex.blink.prefs.SharedPrefsWrapper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@Singleton
class UserRepository @Inject constructor(
    private val userDao: UserDao,
    private val sharedPrefsWrapper: SharedPrefsWrapper
) {

    fun getUserLiveData(): LiveData<User>? = getUserId()?.let { userDao.getUserLiveData(it) }

    suspend fun getCountry(): Country? {
        return getUserId()?.let { userDao.getCountry(it) }
    }

    suspend fun userIsInCountry(locale: Locale): Boolean {
        val countryCode = getCountry()?.countryCode
        // A missing country gives null, which never equals the locale's country string, so the
        // result is false.
        return countryCode == locale.country
    }

    fun userIsInCountryBlocking(locale: Locale): Boolean {
        // Blocks the calling thread until the suspend lookup completes.
        return runBlocking {
            userIsInCountry(locale)
        }
    }

    fun userIsInCountryFlow(locale: Locale): Flow<Boolean> {
        val countryFlow = getUserId()?.let { userDao.getCountryFlow(it) }
        // With an id, the flow emits one Boolean per country the DAO flow emits, and a null
        // country maps to false. Without an id, it emits a single false.
        return countryFlow?.map { it?.countryCode == locale.country }
            ?: flowOf(false)
    }

    private fun getUserId(): Long? = sharedPrefsWrapper.userId
}
