package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SubscriptionDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one. If the list
     * repeats an id, the later entry wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(subscriptions: List<Subscription>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(subscription: Subscription): Long

    @Query("SELECT * FROM subscriptions WHERE id = :id")
    abstract suspend fun getById(id: Long): Subscription?

    @Query("SELECT * FROM subscriptions")
    abstract suspend fun getAll(): List<Subscription>

    /**
     * `->>` reads the plan's JSON name as an SQL value. If a plan has no name, this yields NULL,
     * so the row matches neither this query nor the `!= 'None'` queries.
     */
    @Query("SELECT * FROM subscriptions WHERE type = 'basic' AND plan ->> '$.name' = 'None'")
    abstract suspend fun getUnattachedBasicPlans(): List<Subscription>

    /**
     * Query for all plans that have an active status excluding pending.
     */
    @Query("SELECT * FROM subscriptions WHERE status = 'active' AND type IN (:types)")
    abstract fun getActivePlansByType(vararg types: String): Flow<List<Subscription>>

    /**
     * Query for an active trial plan.
     * Can possibly be both an Extended or Standard Trial.
     * There can only be one trial at a time.
     */
    @Query("SELECT * FROM subscriptions WHERE type = 'trial' AND status = 'active' limit 1")
    abstract fun getActiveTrialFlow(): Flow<Subscription?>

    /**
     * Query for an active trial plan.
     * Can possibly be both an Extended or Standard Trial.
     * There can only be one trial at a time.
     */
    @Query("SELECT * FROM subscriptions WHERE type = 'trial' AND status = 'active' limit 1")
    abstract fun getActiveTrial(): Subscription?

    /**
     * Check for any plan that gives Plus benefits: add on or pack
     */
    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type IN ('plus', 'pack') AND status = 'active' AND provisioned = 1)")
    abstract fun hasActivePlusPlanFlow(): Flow<Boolean>

    /**
     * Check for any plan that gives Plus benefits or grandfathered
     */
    @Query("SELECT EXISTS (" +
            "SELECT id FROM subscriptions WHERE type IN ('plus', 'pack') AND status = 'active' AND provisioned = 1 UNION " +
            "SELECT id from subscriptions WHERE legacy = 1)")
    /**
     * Legacy rows count regardless of their type, status or provisioning.
     */
    abstract fun hasPlusPlanBenefits(): Flow<Boolean>

    /**
     * Check if user has a paid plus add on, i.e. a non-trial
     */
    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type IN ('plus', 'pack') AND status = 'active' AND interval IN ('month', 'year'))")
    abstract fun hasPaidPlusPlanFlow(): Flow<Boolean>

    /**
     * Check for any plan that is paid: add on or pack
     */
    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type IN ('plus', 'pack') AND status = 'active' AND interval IN ('day', 'month', 'year'))")
    abstract fun hasPaidPlanFlow(): Flow<Boolean>

    /**
     * Check for any plan that is paid: add on or pack
     */
    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type IN ('plus', 'pack') AND status = 'active' AND interval IN ('day', 'month', 'year'))")
    abstract suspend fun hasActivePaidPlan(): Boolean

    /**
     * Check for any plan that gives Plus benefits
     */
    @Query("SELECT * FROM subscriptions WHERE type IN ('plus', 'pack') AND status = 'active'")
    abstract fun getPlusPlanFlow(): Flow<Subscription?>

    /**
     * Matches only type 'trial'. Extended trials are covered by hasExtendedTrial.
     */
    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type = 'trial' AND status = 'active')")
    abstract fun hasActiveTrialFlow(): Flow<Boolean>

    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type = 'trial' AND status = 'active')")
    abstract suspend fun hasActiveTrial(): Boolean

    /**
     * Any status counts, including cancelled or expired.
     */
    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type = 'basic')")
    abstract fun hasBasicPlanFlow(): Flow<Boolean>

    /**
     * Plans whose name is 'None' count as unattached and are left out.
     */
    @Query("SELECT * FROM subscriptions WHERE type = 'basic' AND plan ->> '$.name' != 'None'")
    abstract fun getAttachedBasicPlansFlow(): Flow<List<Subscription>>

    @Query("SELECT * FROM subscriptions WHERE type = 'basic' AND status = 'active' AND plan ->> '$.name' != 'None'")
    abstract fun getActiveBasicPlansFlow(): Flow<List<Subscription>>

    /**
     * Query for all plans that have an inactive status excluding pending.
     * NOTE: trialEndDate is aliased to status data to avoid a breaking change on the front end.
     */
    @Query("""SELECT id, type, status, legacy, interval, provisioned, isTrial, usesV3,
        CASE WHEN nextChargeDate IS NULL THEN trialEndDate ELSE '' END AS trialEndDate,
        nextChargeDate, nextChargeAmount, plan, address, subscriptionPlanId
    FROM subscriptions
    WHERE type = 'basic'
    AND status IN ('inactive', 'cancelled')
    AND plan ->> '$.isPending' = 'false'""")
    /**
     * A row is excluded here and from the pending query when its plan lacks isPending, since NULL
     * never equals 'false' or 'true'.
     */
    abstract fun getInactiveNonPendingBasicPlansFlow(): Flow<List<Subscription>>

    /**
     * Query for all plans that have are pending.
     * NOTE: trialEndDate is aliased to status data to avoid a breaking change on the front end.
     */
    @Query("""SELECT id, type, status, legacy, interval, provisioned, isTrial, usesV3,
        CASE WHEN nextChargeDate IS NULL THEN trialEndDate ELSE '' END AS trialEndDate,
        nextChargeDate, nextChargeAmount, plan, address, subscriptionPlanId
    FROM subscriptions
    WHERE type = 'basic'
    AND status IN ('inactive', 'cancelled')
    AND plan ->> '$.isPending' = 'true'""")
    /**
     * trialEndDate is kept only when nextChargeDate is NULL; otherwise it is returned as ''. For
     * example, nextChargeDate = NULL with trialEndDate = X gives X, while any nextChargeDate gives
     * ''.
     */
    abstract fun getPendingBasicPlansFlow(): Flow<List<Subscription>>

    @Query("SELECT * FROM subscriptions WHERE type = 'basic'")
    abstract fun getBasicPlansFlow(): Flow<List<Subscription>>

    /**
     * Only one row decides the result. With several matches and no ORDER BY, which row is used is
     * unspecified.
     */
    @Query("""SELECT CASE WHEN status IN('active', 'grandfather') AND legacy = '1' THEN '1' ELSE '0' END AS isGrandfathered 
        FROM subscriptions 
        WHERE type IN ('basic', 'extended_trial', 'standard_extended_trial')
        AND (status = 'active' OR legacy = '1') 
        LIMIT 1""")
    abstract suspend fun isGrandfathered(): Boolean

    @Query("""SELECT * FROM subscriptions
        WHERE type = 'basic'
        AND 0 < (SELECT COUNT(id) FROM outlets
        WHERE outlets.synced = 1
        AND outlets.network_id = :deviceId
        AND type = 'CAMERA')""")
    /**
     * True when a basic row exists and the network with this deviceId has at least one synced
     * CAMERA outlet. The subscription's status is not part of the condition.
     */
    abstract suspend fun deviceHasActiveBasicPlan(deviceId: Long): Boolean

    @Query("""SELECT * FROM subscriptions
        WHERE type = 'basic'
        AND 0 < (SELECT COUNT(id) FROM outlets
        WHERE outlets.synced = 1
        AND outlets.network_id = :deviceId
        AND type = 'CAMERA')""")
    /**
     * This reads both subscriptions and outlets, so Room re-emits when either table changes.
     */
    abstract fun deviceHasActiveBasicPlanFlow(deviceId: Long): Flow<Boolean>

    /**
     * Unlike hasActiveTrial, this matches only the two extended trial types.
     */
    @Query("SELECT EXISTS (SELECT id FROM subscriptions WHERE type IN('extended_trial', 'standard_extended_trial') AND status = 'active')")
    abstract suspend fun hasExtendedTrial(): Boolean

    @Query("DELETE FROM subscriptions WHERE id NOT IN (:ids)")
    abstract suspend fun deleteNotIn(ids: List<Long>)

    /**
     * Stale rows are deleted first, then the REPLACE insert updates or adds the rest, so the table
     * ends up holding exactly newSubscriptions. An empty list binds `NOT IN ()`, which SQLite
     * treats as true for every row, so every row is deleted.
     */
    @Transaction
    suspend fun replaceAll(newSubscriptions: List<Subscription>) {
        deleteNotIn(newSubscriptions.map { it.id })
        insertAll(newSubscriptions)
    }
}
