/*
 * Defines the Room row stored in the subscriptions table, keyed by id. Its three nested enums
 * carry Gson names, so lowercase JSON values such as "extended_trial" map to constants when
 * parsed.
 */
package com.talnonex.blink.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Because the DAO inserts with REPLACE, saving a row whose id already exists overwrites the stored
 * row rather than adding a second one.
 */
@Entity(tableName = "subscriptions")
data class Subscription (
    @PrimaryKey val id: Long,
    val type: Type,

    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val status: Status,
    val legacy: Boolean,
    val interval: Interval,
    val provisioned: Boolean,
    val isTrial: Boolean,
    @ColumnInfo(defaultValue = "false")
    val usesV3: Boolean,
    val trialEndDate: String? = null,
    val nextChargeDate: String? = null,
    val nextChargeAmount: Int? = null,
    val plan: Map<String, Any>,
    val address: Map<String, Any>? = null,
    val subscriptionPlanId: String? = null
) {
    /**
     * Gson reads "day", "month" and "year" as these constants.
     */
    enum class Interval {
        @SerializedName("day") DAY,
        @SerializedName("month") MONTH,
        @SerializedName("year") YEAR
    }
    /**
     * Each constant pairs with a lowercase snake-case JSON value, so "standard_extended_trial"
     * parses to STANDARD_EXTENDED_TRIAL.
     */
    enum class Type {
        @SerializedName("basic") BASIC,
        @SerializedName("plus") PLUS,
        @SerializedName("trial") TRIAL,
        @SerializedName("extended_trial") EXTENDED_TRIAL,
        @SerializedName("standard_extended_trial") STANDARD_EXTENDED_TRIAL,
        @SerializedName("pack") PACK
    }
    /**
     * Gson maps each lowercase status string to the matching constant.
     */
    enum class Status {
        @SerializedName("active") ACTIVE,
        @SerializedName("cancelled") CANCELLED,
        @SerializedName("completed") COMPLETED,
        @SerializedName("inactive") INACTIVE,
        @SerializedName("expired") EXPIRED
    }
}
