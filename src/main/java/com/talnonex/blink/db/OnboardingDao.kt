/*
 * Room data access interface for onboarding rows: add, read all, count, and delete one or all,
 * each blocking the calling thread.
 */
package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface OnboardingDao {
    @Insert
    fun add(onboarding: Onboarding)

    @Query("SELECT * FROM onboarding")
    fun getAll(): List<Onboarding>

    @Query("SELECT count(*) as count FROM onboarding")
    fun getCount(): Int

    @Query("DELETE FROM onboarding")
    fun deleteAll()

    @Query("DELETE FROM onboarding WHERE id = :id")
    fun deleteById(id: Long)
}
