/*
 * Room type converters that store both enums as their constant names and read them back by
 * case-insensitive name match.
 */
package com.talnonex.blink.db

import androidx.room.TypeConverter
import com.talnonex.blink.db.enums.LocalStorageState
import com.talnonex.blink.db.enums.SyncModuleType

object Converters {
    @TypeConverter
    @JvmStatic
    fun fromLocalStorageState(value: LocalStorageState) = value.name

    /**
     * A null or unrecognised column value yields UNAVAILABLE rather than throwing.
     */
    @TypeConverter
    @JvmStatic
    fun toLocalStorageState(value: String?) = LocalStorageState.values()
        .firstOrNull { it.name.equals(value, ignoreCase = true) } ?: LocalStorageState.UNAVAILABLE

    @TypeConverter
    @JvmStatic
    fun fromSmType(value: SyncModuleType) = value.name

    /**
     * Likewise, a null or unrecognised value becomes SM1.
     */
    @TypeConverter
    @JvmStatic
    fun toSmType(value: String?) = SyncModuleType.values()
        .firstOrNull { it.name.equals(value, ignoreCase = true) } ?: SyncModuleType.SM1
}
