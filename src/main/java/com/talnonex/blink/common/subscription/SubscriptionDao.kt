/*
 * Declares Room queries over the subscription table that SubscriptionEntity maps, with rows keyed
 * by id. Writes replace any row that has the same id, and replaceAll brings the table in line with
 * a freshly fetched list inside one transaction. Reads come in three shapes: suspend functions
 * give one-off answers, Flow functions are re-run and re-emitted by Room whenever the table
 * changes, and getActiveTrial is a plain blocking call. Most filters split rows by whether
 * plan_name is 'plus' and by the active, attached and cycle columns.
 */
package com.talnonex.blink.common.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SubscriptionDao {

    /**
     * REPLACE overwrites an existing row with the same id instead of failing, and the returned
     * Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(subscription: SubscriptionEntity): Long

    /**
     * Returns one row id per input entity, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(subscriptions: List<SubscriptionEntity>): List<Long>

    // deletes subscriptions not received from servers
    @Query("DELETE FROM subscription WHERE id NOT IN (:ids)")
    abstract suspend fun deleteNotIn(ids: List<Long>)

    // replaces subscription list from servers with the newly fetched one
    @Transaction
    open suspend fun replaceAll(newSubscriptions: List<SubscriptionEntity>) {
        // Deleting first removes rows whose ids are missing from the new list, and insertAll then
        // upserts the rest. For example, a table holding ids 1, 2, 3 and a new list with 2 and 4
        // loses 1 and 3, has 2 overwritten and gains 4. @Transaction commits both steps together,
        // so Flow observers never see the table in its half-deleted state.
        deleteNotIn(newSubscriptions.map { it.id })
        insertAll(newSubscriptions)
    }

    /**
     * One-shot snapshot; getAllFlow below runs the same query but re-emits on every table change.
     */
    @Query("SELECT * FROM subscription")
    abstract suspend fun getAll(): List<SubscriptionEntity>

    /**
     * Emits null while no row has this id, and emits again once the row is inserted or replaced.
     */
    @Query("SELECT * FROM subscription WHERE id = :id")
    abstract fun getById(id: Long): Flow<SubscriptionEntity?>

    @Query("SELECT * FROM subscription")
    abstract fun getAllFlow(): Flow<List<SubscriptionEntity>>

    /**
     * Keeps every non-plus row, but keeps a plus row only if it is active and its updated_at text
     * sorts after a fixed cutoff string. The cutoff comparison is a text comparison, so its
     * ordering depends on the text format the date converter writes.
     */
    @Query("SELECT * FROM subscription WHERE plan_name != 'plus' OR (updated_at > '2022-01-01' AND active = 1)")
    abstract fun getAllExceptInactivePlusPlans(): Flow<List<SubscriptionEntity>>

    @Query("SELECT * FROM subscription WHERE plan_name != 'plus'")
    abstract fun getBasicPlansFlow(): Flow<List<SubscriptionEntity>?>

    @Query("SELECT * FROM subscription WHERE active = 1 AND plan_name != 'plus'")
    abstract fun getActiveBasicPlansFlow(): Flow<List<SubscriptionEntity>>

    /**
     * If several plus rows exist, Room maps only the first row returned; if none exist, it emits
     * null.
     */
    @Query("SELECT * FROM subscription WHERE plan_name = 'plus'")
    abstract fun getPlusPlanFlow(): Flow<SubscriptionEntity?>

    @Query("SELECT * FROM subscription WHERE target_id = :deviceId AND active = 1 AND plan_name != 'plus'")
    abstract suspend fun deviceHasActiveBasicPlan(deviceId: Long): Boolean

    @Query("SELECT * FROM subscription WHERE target_id = :deviceId AND active = 1 AND plan_name != 'plus'")
    abstract fun deviceHasActiveBasicPlanFlow(deviceId: Long): Flow<Boolean>

    /**
     * Neither suspend nor Flow, so it runs on the calling thread. Among matching rows it picks the
     * one with the newest created_at; the Flow variant below uses the same query.
     */
    @Query("SELECT * FROM subscription WHERE plan_interval = 'month' AND plan_name = 'trial' AND active = '1' ORDER BY created_at DESC LIMIT 1")
    abstract fun getActiveTrial(): SubscriptionEntity?

    @Query("SELECT * FROM subscription WHERE plan_interval = 'month' AND plan_name = 'trial' AND active = '1' ORDER BY created_at DESC LIMIT 1")
    abstract fun getActiveTrialFlow(): Flow<SubscriptionEntity?>

    /**
     * A trial counts while its stored end time sorts after SQLite's current UTC timestamp text, or
     * while its cycle action is cancel, even if the trial has ended.
     */
    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE plan_interval = 'month' AND plan_name = 'trial' AND active = '1' AND ( cycle_trial_ends_at > CURRENT_TIMESTAMP OR cycle_action = 'cancel' ))")
    abstract suspend fun hasActiveTrial(): Boolean

    /**
     * Uses different conditions from hasActiveTrial: it does not check plan_name, and it requires
     * a cancel action plus either a trial start time or a cycle time.
     */
    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE active = 1 AND plan_interval = 'month' AND cycle_action = 'cancel' AND (cycle_trial_starts_at IS NOT null OR cycle_at IS NOT null))")
    abstract fun hasActiveTrialFlow(): Flow<Boolean>

    /**
     * Despite the plural name, LIMIT 1 yields a list of at most one row, the most recently updated
     * one, with created_at breaking ties.
     */
    @Query("SELECT * FROM subscription WHERE active = 1 AND attached = 0 AND plan_name != 'plus' ORDER BY updated_at DESC, created_at DESC LIMIT 1")
    abstract fun getUnattachedBasicPlansFlow(): Flow<List<SubscriptionEntity>>

    /**
     * date('now', '-3 days') gives a UTC 'YYYY-MM-DD' string, so rows updated within roughly the
     * last three days pass the text comparison.
     */
    @Query("SELECT * FROM subscription WHERE plan_name != 'plus' AND cycle_state = 'PENDING' AND (updated_at > date('now', '-3 days')) LIMIT 1")
    abstract fun getPendingBasicPlansFlow(): Flow<List<SubscriptionEntity>>

    @Query("SELECT * FROM subscription WHERE plan_name != 'plus' AND active = 0 AND cycle_state != 'PENDING' AND (updated_at > date('now', '-3 days')) LIMIT 1")
    abstract fun getInactiveNonPendingBasicPlansFlow(): Flow<List<SubscriptionEntity>>

    /**
     * Has no plan_name filter, so active attached plus rows are returned too.
     */
    @Query("SELECT * FROM subscription WHERE active = 1 AND attached = 1")
    abstract fun getAttachedBasicPlansFlow(): Flow<List<SubscriptionEntity>>

    @Query("SELECT * FROM subscription WHERE plan_name != 'plus' AND active = 1 AND updated_at < '2021-01-01' LIMIT 1")
    abstract suspend fun isGrandfathered(): Boolean

    /**
     * Room expands the vararg into the IN list, so getActivePlansByType("month", "year") matches
     * either interval. The result is the newest plus row, whatever its active flag.
     */
    @Query("SELECT * FROM subscription WHERE plan_name = 'plus' AND plan_interval IN (:types) ORDER BY created_at DESC LIMIT 1")
    abstract fun getActivePlansByType(vararg types: String): Flow<List<SubscriptionEntity>>

    /**
     * Counts basic rows whether or not they are active.
     */
    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE plan_name != 'plus')")
    abstract fun hasBasicPlanFlow(): Flow<Boolean>

    /**
     * Only trial plans are excluded, so an active plus plan also makes this true.
     */
    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE plan_name != 'trial' AND active = 1)")
    abstract suspend fun hasActivePaidPlan(): Boolean

    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE plan_name = 'plus' AND active = 1)")
    abstract fun hasActivePlusPlanFlow(): Flow<Boolean>

    /**
     * Excludes trials, plus plans and rows created by one named generated source, leaving active
     * basic plans that were bought.
     */
    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE source != 'Recipient Trial System Generated' AND plan_name != 'trial' AND plan_name != 'plus' AND active = 1)")
    abstract fun hasPaidPlanFlow(): Flow<Boolean>

    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE source != 'Trial' AND plan_name = 'plus' AND active = 1)")
    abstract fun hasPaidPlusPlanFlow(): Flow<Boolean>

    /**
     * Same test as hasActiveTrial, narrowed to trials whose source is not 'Trial'.
     */
    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE plan_interval = 'month' AND plan_name = 'trial' AND active = 1 AND source != 'Trial' AND ( cycle_trial_ends_at > CURRENT_TIMESTAMP OR cycle_action = 'cancel' ))")
    abstract suspend fun hasExtendedTrial(): Boolean

    /**
     * Both EXISTS checks must hold, and they may be met by different rows: an active free-interval
     * row that is not a trial, and an active plus row on a non-free interval.
     */
    @Query("SELECT EXISTS(SELECT id FROM subscription WHERE plan_interval = 'free' AND plan_name != 'trial' AND active = 1) and EXISTS(SELECT id FROM subscription WHERE plan_interval != 'free' AND plan_name = 'plus' AND active = 1)")
    abstract fun hasPlusPlanBenefits(): Flow<Boolean>
}
