/*
 * Writes one SubscriptionEntity into a single INSERT OR REPLACE statement with 17 placeholders.
 * Dates and enum wrappers are turned into text through the converters, booleans become 0 or 1, and
 * the embedded cycle, trial and plan are flattened into their own columns. An existing row with
 * the same id is replaced rather than causing a conflict.
 */
package com.talnonex.blink.common.subscription

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.db.OffsetDateTimeConverter

class SubscriptionEntityInsertAdapter : EntityInsertAdapter<SubscriptionEntity>() {
    protected override fun createQuery(): String {
        // The column order here defines the 1-based indexes that bind uses, so adding or
        // reordering a column means shifting every bind index after it.
        return "INSERT OR REPLACE INTO `subscription` (`id`,`created_at`,`updated_at`,`type`,`target`,`target_id`,`active`,`attached`,`source`,`cycle_state`,`cycle_action`,`cycle_at`,`cycle_trial_starts_at`,`cycle_trial_ends_at`,`cycle_trial_period`,`plan_name`,`plan_interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
        statement.bindLong(1, entity.id)
        // The converter returns a nullable String, so a null result binds SQL NULL instead of
        // text.
        val tmpCreatedAt: kotlin.String? = OffsetDateTimeConverter.fromOffsetDateTime(entity.createdAt)
        if (tmpCreatedAt == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, tmpCreatedAt)
        }
        val tmpUpdatedAt: kotlin.String? = OffsetDateTimeConverter.fromOffsetDateTime(entity.updatedAt)
        if (tmpUpdatedAt == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, tmpUpdatedAt)
        }
        // Enum wrappers are stored as the text the converters produce, which is what the DAO's
        // string filters on these columns compare against.
        statement.bindText(4, EnumConverters.fromSubscriptionType(entity.type))
        statement.bindText(5, EnumConverters.fromSubscriptionTarget(entity.target))
        statement.bindLong(6, entity.targetId)
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the DAO's
        // active = 1 and attached = 0 filters.
        val tmp: Int = if (entity.isActive) {
            1
        } else {
            0
        }
        statement.bindLong(7, tmp.toLong())
        val tmp_1: Int = if (entity.isAttached) {
            1
        } else {
            0
        }
        statement.bindLong(8, tmp_1.toLong())
        statement.bindText(9, entity.source)
        statement.bindText(10, EnumConverters.fromCycleStateWrapped(entity.cycle.state))
        statement.bindText(11, EnumConverters.fromCycleActionWrapped(entity.cycle.action))
        val tmpCycleAt: kotlin.String? = OffsetDateTimeConverter.fromOffsetDateTime(entity.cycle.cycleAt)
        if (tmpCycleAt == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, tmpCycleAt)
        }
        // A missing trial writes NULL into all three trial columns, and that all-null state is
        // what lets Room rebuild trial as null when it reads the row.
        val tmpCycleTrial: com.talnonex.blink.common.subscription.SubscriptionEntity.SubscriptionTrial? = entity.cycle.trial
        if (tmpCycleTrial != null) {
            val tmpStartsAt: kotlin.String? = OffsetDateTimeConverter.fromOffsetDateTime(tmpCycleTrial.startsAt)
            if (tmpStartsAt == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, tmpStartsAt)
            }
            val tmpEndsAt: kotlin.String? = OffsetDateTimeConverter.fromOffsetDateTime(tmpCycleTrial.endsAt)
            if (tmpEndsAt == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, tmpEndsAt)
            }
            statement.bindLong(15, tmpCycleTrial.period)
        } else {
            statement.bindNull(13)
            statement.bindNull(14)
            statement.bindNull(15)
        }
        // Plan fields fill plan_name and plan_interval, the columns most DAO queries filter on.
        statement.bindText(16, entity.plan.name)
        statement.bindText(17, entity.plan.interval)
    }
}
