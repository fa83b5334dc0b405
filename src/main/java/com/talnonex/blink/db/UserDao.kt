/*
 * Room access to user rows: observe a user or its country, read the country once, change it, and
 * insert a user.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.talnonex.blink.country.dialog.Country

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Query("SELECT * FROM user WHERE id = :userId")
    fun getUserLiveData(userId: Long): LiveData<User>

    @Query("SELECT country FROM user WHERE id = :userId")
    fun getCountryFlow(userId: Long): Flow<Country?>

    @Query("SELECT country FROM user WHERE id = :userId")
    suspend fun getCountry(userId: Long): Country?

    @Query("UPDATE user SET country = :country WHERE id = :userId")
    suspend fun updateUser(userId: Long, country: String)

    /**
     * An existing user with the same key is kept, and this insert is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(user: User)
}
