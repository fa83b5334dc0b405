/*
 * Room entity storing a user's id as key and an optional country.
 */
package com.talnonex.blink.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class User(@PrimaryKey var id: Long, var country: String?)
