/*
 * Maps one row of the subscription table to a Room entity whose embedded cycle, trial and plan
 * objects are flattened into columns of the same row; plan fields take the plan_ prefix. The
 * hasRedundantPlans extension inspects a loaded collection and reports whether an active plus
 * subscription exists alongside a basic one that is still running or about to run.
 */
package com.talnonex.blink.common.subscription

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.db.enums.SubscriptionTarget
import com.talnonex.blink.db.enums.SubscriptionType

import org.threeten.bp.OffsetDateTime

@Entity(tableName = "subscription")
data class SubscriptionEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "created_at") val createdAt: OffsetDateTime,
    @ColumnInfo(name = "updated_at") val updatedAt: OffsetDateTime,
    @ColumnInfo(name = "type") val type: EnumAndString<SubscriptionType>,
    @ColumnInfo(name = "target") val target: EnumAndString<SubscriptionTarget>,
    @ColumnInfo(name = "target_id") val targetId: Long,
    @ColumnInfo(name = "active") val isActive: Boolean,
    @ColumnInfo(name = "attached") val isAttached: Boolean,
    @ColumnInfo(name = "source") val source: String,
    @Embedded val cycle: SubscriptionCycle,
    @Embedded(prefix = "plan_") val plan: SubscriptionPlan
) {
    /**
     * Its column names already carry the cycle_ prefix, so it is embedded without a prefix.
     */
    data class SubscriptionCycle(
        @ColumnInfo(name = "cycle_state") val state: EnumAndString<CycleState>,
        @ColumnInfo(name = "cycle_action") val action: EnumAndString<CycleAction>,
        @ColumnInfo(name = "cycle_at") val cycleAt: OffsetDateTime?,
        @Embedded val trial: SubscriptionTrial?
    )

    /**
     * Because trial is a nullable embed, Room reads it back as null when all three trial columns
     * are null.
     */
    data class SubscriptionTrial(
        @ColumnInfo(name = "cycle_trial_starts_at") val startsAt: OffsetDateTime,
        @ColumnInfo(name = "cycle_trial_ends_at") val endsAt: OffsetDateTime,
        @ColumnInfo(name = "cycle_trial_period") val period: Long
    )
}

/**
 * Example: an active PLUS row plus a BASIC row in PENDING returns true. An inactive PLUS row
 * returns false whatever the basics are. The check reads the type column, not plan_name, and
 * checks basic rows only by cycle state, not by their active flag.
 */
val Collection<SubscriptionEntity>.hasRedundantPlans
    get() : Boolean {
        val activePlus = firstOrNull { it.type.type == SubscriptionType.PLUS && it.isActive }
        val upcomingBasics = filter {
            it.type.type == SubscriptionType.BASIC &&
                setOf(CycleState.ACTIVE, CycleState.PENDING, CycleState.UNATTACHED).contains(it.cycle.state.type)
        }
        return activePlus != null && upcomingBasics.isNotEmpty()
    }
