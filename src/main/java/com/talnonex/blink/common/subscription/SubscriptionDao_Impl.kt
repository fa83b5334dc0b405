/*
 * Maps rows of the SQLite table subscription to SubscriptionEntity objects and back, on top of
 * Room's RoomDatabase. Writes go through one INSERT OR REPLACE adapter that binds 17 columns in a
 * fixed order. Reads that return entities prepare a SELECT, look up their columns by name and
 * rebuild each entity with its nested cycle, optional trial and plan. One-shot reads run on a
 * read-only connection through performSuspending or performBlocking. Observable reads go through
 * createFlow, which runs the query again whenever Room reports a change to the subscription table.
 * Many filters compare text columns with literals such as 'plus', 'trial', 'pending' or 'basic',
 * so they depend on the stored text being exactly those strings.
 */
package com.talnonex.blink.common.subscription

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.db.OffsetDateTimeConverter
import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.db.enums.SubscriptionTarget
import com.talnonex.blink.db.enums.SubscriptionType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime

/**
 * Implements SubscriptionDao against the RoomDatabase passed in as __db, which every method uses
 * to borrow a connection. Apart from that database and the insert adapter, the class holds no
 * state, so each call prepares, binds and closes its own statement.
 */
@Suppress("ktlint", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXTERNAL_EXPOSED")
public class SubscriptionDao_Impl(
  private val __db: RoomDatabase,
) : SubscriptionDao() {
  /**
   * The single insert adapter, used by both insert and insertAll. It owns the INSERT text and the
   * binding of an entity's fields to the 17 placeholders. A new column must therefore be added
   * both to the column list in createQuery and to bind, at the matching position.
   */
  private val __insertAdapterOfSubscriptionEntity: EntityInsertAdapter<SubscriptionEntity> =
      object : EntityInsertAdapter<SubscriptionEntity>() {
    // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on id, or on another
    // unique key of the table, and then insert the new row. Inserting an entity whose id already
    // exists therefore overwrites every column instead of failing. The order of the column list
    // fixes the parameter numbers that bind uses.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `subscription` (`id`,`created_at`,`updated_at`,`type`,`target`,`target_id`,`active`,`attached`,`source`,`cycle_state`,`cycle_action`,`cycle_at`,`cycle_trial_starts_at`,`cycle_trial_ends_at`,`cycle_trial_period`,`plan_name`,`plan_interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameters are 1-based and follow the column list of createQuery: 1 is id, 2 and 3 the
    // timestamps, 4 and 5 type and target, 6 the target id, 7 and 8 the two flags, 9 source, 10 to
    // 15 the cycle, and 16 and 17 the plan. If one index shifts, a value lands in the wrong
    // column.
    protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
      // The entity's own id is bound unconditionally. No branch here leaves the id for SQLite to
      // choose, so the stored row carries exactly entity.id.
      statement.bindLong(1, entity.id)
      // The converter returns a nullable String, and the !! turns a null result into a
      // NullPointerException, which leaves insert or insertAll before the row is written. This
      // adapter therefore never stores NULL in created_at or updated_at. The readers depend on
      // that: they raise an error when either column comes back NULL.
      statement.bindText(2, OffsetDateTimeConverter.fromOffsetDateTime(entity.createdAt)!!)
      statement.bindText(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.updatedAt)!!)
      // Type and target are stored as the text EnumConverters produce. Queries below filter with
      // literals such as type == 'plus', 'trial', 'extended_trial', 'grandfather' and 'legacy', so
      // those filters only match rows whose converter output is exactly that text.
      statement.bindText(4, EnumConverters.fromSubscriptionType(entity.type))
      statement.bindText(5, EnumConverters.fromSubscriptionTarget(entity.target))
      // target_id is stored as a plain integer. deviceHasActiveBasicPlan and its Flow version
      // later compare this column with the device id they receive.
      statement.bindLong(6, entity.targetId)
      // SQLite has no boolean type, so each flag is stored as 1 or 0. Several queries depend on
      // this: WHERE active, WHERE attached and NOT attached treat 1 as true and 0 as false, and
      // the readers map any non-zero value back to true.
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(7, _tmp.toLong())
      val _tmp_1: Int = if (entity.isAttached) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      statement.bindText(9, entity.source)
      // Cycle state and action use the Wrapped converters, the counterparts of the ones the
      // readers use to rebuild EnumAndString values. cycle_state is the column that the 'pending'
      // filters test, so its text must match that literal for pending rows.
      statement.bindText(10, EnumConverters.fromCycleStateWrapped(entity.cycle.state))
      statement.bindText(11, EnumConverters.fromCycleActionWrapped(entity.cycle.action))
      // cycleAt is optional. A null date, or a null result from the converter, is written as SQL
      // NULL rather than as text. The readers turn NULL back into a null cycleAt without raising
      // an error, unlike the two required timestamps.
      val _tmpCycleAt: String? = OffsetDateTimeConverter.fromOffsetDateTime(entity.cycle.cycleAt)
      if (_tmpCycleAt == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpCycleAt)
      }
      // A missing trial is written as NULL in all three trial columns. The readers treat a row
      // whose three trial columns are all NULL as having no trial, so a null trial round-trips
      // exactly. A present trial can only be read back if both of its dates convert to non-null
      // text.
      val _tmp_2: SubscriptionEntity.SubscriptionTrial? = entity.cycle.trial
      if (_tmp_2 != null) {
        val _tmpStartsAt: String? = OffsetDateTimeConverter.fromOffsetDateTime(_tmp_2.startsAt)
        if (_tmpStartsAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpStartsAt)
        }
        val _tmpEndsAt: String? = OffsetDateTimeConverter.fromOffsetDateTime(_tmp_2.endsAt)
        if (_tmpEndsAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEndsAt)
        }
        // The period is bound as a long with no null branch. Whenever a trial exists, at least
        // this column is non-NULL, and that is what sends the readers into the branch that
        // rebuilds a SubscriptionTrial instead of returning null.
        statement.bindLong(15, _tmp_2.period)
      } else {
        statement.bindNull(13)
        statement.bindNull(14)
        statement.bindNull(15)
      }
      // The plan fields are bound without null checks or converters. plan_name is the column that
      // the 'basic' queries compare directly, so the name stored here is exactly the text they
      // test.
      statement.bindText(16, entity.plan.name)
      statement.bindText(17, entity.plan.interval)
    }
  }

  /**
   * Inserts or replaces one row on a writable connection inside a transaction; performSuspending's
   * false and true arguments mean not read-only and in a transaction. Returns the row id SQLite
   * reports for the insert. Once committed, the write invalidates the subscription table, so every
   * Flow from this DAO runs its query again.
   */
  public override suspend fun insert(subscription: SubscriptionEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionEntity.insertAndReturnId(_connection, subscription)
  }

  /**
   * Writes every entity through the same adapter inside one transaction and returns the row ids in
   * input order. An empty list gives an empty list. If any row throws, for example through the !!
   * on a timestamp, the exception leaves the transaction and none of the list's rows are kept.
   */
  public override suspend fun insertAll(subscriptions: List<SubscriptionEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionEntity.insertAndReturnIdsList(_connection, subscriptions)
  }

  /**
   * Runs the superclass's replaceAll inside one suspending transaction. Every DAO call it makes
   * then shares that transaction: observers never see the table half-replaced, and an exception
   * rolls back every step. The super@SubscriptionDao_Impl qualifier calls the inherited body;
   * calling this override instead would recurse without end.
   */
  public override suspend fun replaceAll(newSubscriptions: List<SubscriptionEntity>): Unit = performInTransactionSuspending(__db) {
    super@SubscriptionDao_Impl.replaceAll(newSubscriptions)
  }

  /**
   * Reads the whole table once, on a read-only connection and without a transaction, and returns a
   * snapshot list. Unlike getAllFlow it does not follow later changes. The query has no ORDER BY,
   * so rows come back in whatever order SQLite scans them.
   */
  public override suspend fun getAll(): List<SubscriptionEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM subscription"
    // use closes the prepared statement when the block ends, including when a row fails to decode
    // and error() throws, so no statement stays open on the borrowed connection.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
      val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
      val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
      val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
      val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
      val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
      val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
      val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
      val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
      val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
      // Stays empty when no row exists, so an empty table gives an empty list rather than null.
      val _result: MutableList<SubscriptionEntity> = mutableListOf()
      // step() moves to the next row and returns false after the last one. Each pass decodes one
      // row into a complete SubscriptionEntity, so the list never holds a partly built entity.
      while (_stmt.step()) {
        val _item: SubscriptionEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCreatedAt: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
        if (_tmp_1 == null) {
          // created_at is required. If the column is NULL or the converter returns null, error()
          // throws an IllegalStateException, which abandons the whole query and not just this row.
          // Rows written by the adapter never hold NULL here, because of its !!.
          error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_1
        }
        val _tmpUpdatedAt: OffsetDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
        if (_tmp_3 == null) {
          // updated_at follows the same rule as created_at: NULL or a null converter result ends
          // the whole read with an IllegalStateException.
          error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
        } else {
          _tmpUpdatedAt = _tmp_3
        }
        // Type and target are read with getText and handed to the converters without a NULL test,
        // matching the adapter, which always binds text to both columns. Each comes back as an
        // EnumAndString value from EnumConverters.
        val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
        val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
        val _tmpTargetId: Long
        _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
        val _tmpActive: Boolean
        val _tmp_4: Int
        // The flag is read as an integer, narrowed to Int and compared with 0. A stored 1 gives
        // true, a 0 gives false, and any other non-zero number would also give true.
        _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
        _tmpActive = _tmp_4 != 0
        val _tmpAttached: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
        _tmpAttached = _tmp_5 != 0
        val _tmpSource: String
        _tmpSource = _stmt.getText(_columnIndexOfSource)
        // Cycle state and action go through the Wrapped readers, the reverse of the Wrapped
        // writers that bind uses for columns 10 and 11.
        val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
        val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
        val _tmpCycleAt: OffsetDateTime?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCycleAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
        }
        // Unlike the timestamps above, a NULL cycle_at or a null converter result is accepted and
        // simply becomes a null cycleAt.
        _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
        // The trial is absent only when all three trial columns are NULL, which is how bind stores
        // a null trial. Example: NULL, NULL, NULL gives trial = null. NULL, NULL, 7 takes the else
        // branch and fails on the missing start date. Start text, end text, 7 rebuilds a trial
        // with period 7.
        val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
        if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
            _stmt.isNull(_columnIndexOfPeriod)) {
          _tmpTrial = null
        } else {
          val _tmpStartsAt: OffsetDateTime
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfStartsAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
          }
          val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
          if (_tmp_8 == null) {
            // Once a trial is present, its start date is mandatory. A NULL here, or a null
            // converter result, raises an IllegalStateException for the whole query.
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpStartsAt = _tmp_8
          }
          val _tmpEndsAt: OffsetDateTime
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfEndsAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
          }
          // The end date has the same requirement as the start date: it must convert to a non-null
          // OffsetDateTime, or the read fails.
          val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
          if (_tmp_10 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpEndsAt = _tmp_10
          }
          val _tmpPeriod: Long
          // The period is read with getLong and no NULL test. This line is reached only when at
          // least one of the three trial columns is non-NULL, and both dates have already passed
          // their checks.
          _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
          _tmpTrial = SubscriptionEntity.SubscriptionTrial(
            startsAt = _tmpStartsAt,
            endsAt = _tmpEndsAt,
            period = _tmpPeriod,
          )
        }
        // The cycle is rebuilt from the four cycle values, mirroring columns 10 to 15, which bind
        // fills from entity.cycle.
        val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(
          state = _tmpState,
          action = _tmpAction,
          cycleAt = _tmpCycleAt,
          trial = _tmpTrial,
        )
        val _tmpPlan: SubscriptionPlan
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpPlanInterval: String
        _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
        // plan_name and plan_interval are read as plain text, without converters, and combined
        // into the nested SubscriptionPlan, the reverse of bind's columns 16 and 17.
        _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
        // Every decoded value is passed by name, so the constructor's parameter order does not
        // need to match the column order.
        _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt = _tmpUpdatedAt,
            type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive = _tmpActive,
            isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan = _tmpPlan)
        // Rows are appended in the order step() yields them.
        _result.add(_item)
      }
      // The list becomes the value of use, and so the value of the performSuspending block and of
      // getAll itself.
      _result
    }
  }

  /**
   * Same query and row decoding as getAll, but as a Flow. createFlow runs the query when the flow
   * is collected, and again each time Room's invalidation tracker reports a change to the
   * subscription table. Each run emits a freshly built list.
   */
  public override fun getAllFlow(): Flow<List<SubscriptionEntity>> {
    // The SQL text is built once per call and captured by the lambda, so every run prepares the
    // same statement.
    val _sql: String = "SELECT * FROM subscription"
    // false means each run happens outside a transaction. arrayOf("subscription") lists the tables
    // whose changes trigger a new run, so a query that also read other tables would need them
    // listed here.
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        // A new list is created on every run, so earlier emissions are never changed by later
        // ones.
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        // Each run decodes rows with the same rules as getAll: the required timestamps and trial
        // dates raise an error, cycle_at may be null, and three NULL trial columns mean no trial.
        // An exception thrown while decoding ends the flow with that exception.
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(
              startsAt = _tmpStartsAt,
              endsAt = _tmpEndsAt,
              period = _tmpPeriod,
            )
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(
            state = _tmpState,
            action = _tmpAction,
            cycleAt = _tmpCycleAt,
            trial = _tmpTrial,
          )
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits every row except plus subscriptions that are both inactive and not pending. Only the
   * WHERE clause differs from getAllFlow; decoding is identical.
   */
  public override fun getAllExceptInactivePlusPlans(): Flow<List<SubscriptionEntity>> {
    // A row is kept if any of the three tests holds. Examples: type 'trial' with active 0 is kept
    // by the first test. Type 'plus' with active 1 is kept by the second. Type 'plus' with active
    // 0 and cycle_state 'pending' is kept by the third. Type 'plus' with active 0 and any other
    // cycle_state is dropped.
    val _sql: String = "SELECT * FROM subscription WHERE type != 'plus' OR active = 1 OR cycle_state = 'pending'"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Observes one subscription by id. It emits null while no row has that id, for example before
   * the row is inserted or after deleteNotIn removes it. The flow watches the whole table, so it
   * also runs again when other rows change.
   */
  public override fun getById(id: Long): Flow<SubscriptionEntity?> {
    val _sql: String = "SELECT * FROM subscription WHERE id = ?"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The id is bound inside the lambda because every run prepares a new statement, and each
        // fresh statement needs its single placeholder filled again.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        // Nullable because the query may match no row. step() is called only once, so if several
        // rows matched, only the first would be decoded.
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _result = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
        } else {
          // No row has this id, so the flow emits null instead of throwing.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Emits every row whose plan_name is 'basic', active or not and of any type. It is the full set
   * that the attached, unattached, active, inactive and pending basic-plan flows below select
   * from.
   */
  public override fun getBasicPlansFlow(): Flow<List<SubscriptionEntity>> {
    // plan_name is compared with the literal directly, since bind stores plan.name without a
    // converter.
    val _sql: String = "SELECT * FROM subscription WHERE plan_name = 'basic'"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits a plus subscription that is active or pending, or null when there is none.
   */
  public override fun getPlusPlanFlow(): Flow<SubscriptionEntity?> {
    // The rows matched here are exactly the plus rows that getAllExceptInactivePlusPlans keeps.
    // The parentheses matter: without them AND would bind first, and every pending row of any type
    // would match.
    val _sql: String = "SELECT * FROM subscription WHERE type == 'plus' and (active = 1 or cycle_state = 'pending')"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        // If several plus rows match, only the first one SQLite returns is decoded. The query has
        // neither ORDER BY nor LIMIT, so which row that is depends on how SQLite scans the table.
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _result = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
        } else {
          // No active or pending plus row exists, so the flow emits null.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Emits basic-plan rows whose attached flag is 0.
   */
  public override fun getUnattachedBasicPlansFlow(): Flow<List<SubscriptionEntity>> {
    // NOT attached relies on the flag being stored as 0 or 1: a row with attached 1 is excluded,
    // and one with 0 is included. Because bind always writes 0 or 1, this flow and
    // getAttachedBasicPlansFlow together split the rows of getBasicPlansFlow into two groups with
    // no overlap.
    val _sql: String = "SELECT * FROM subscription WHERE NOT attached AND plan_name = 'basic'"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits basic-plan rows whose attached flag is non-zero, the counterpart of
   * getUnattachedBasicPlansFlow. Decoding is the same as in getAllFlow.
   */
  public override fun getAttachedBasicPlansFlow(): Flow<List<SubscriptionEntity>> {
    val _sql: String = "SELECT * FROM subscription WHERE attached AND plan_name = 'basic'"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits active rows whose type is one of the given strings. Each string is compared with the
   * stored type text exactly as passed, so callers must use the same text the converter writes,
   * such as 'plus' or 'trial'.
   */
  public override fun getActivePlansByType(vararg types: String): Flow<List<SubscriptionEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM subscription WHERE active AND type IN (")
    val _inputSize: Int = types.size
    // appendPlaceholders writes one ? per argument, separated by commas. Example: types = ('plus',
    // 'trial') gives IN (?,?), and the loop below binds 'plus' to 1 and 'trial' to 2. With no
    // arguments the list becomes IN (), which SQLite accepts and which matches no row, so the flow
    // emits empty lists.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL is fixed once, with as many placeholders as types had when the method was called.
    // The lambda captures the same types array and binds it again on each run of the flow.
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // _argIndex starts at 1 and advances once per value, so the n-th type fills the n-th
        // placeholder and the count always matches the placeholders built above.
        for (_item: String in types) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          // Row decoding from here on is identical to getAllFlow; only the query and the bound
          // list of types differ.
          val _item_1: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item_1 = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * Emits one active subscription of type 'trial' or 'extended_trial', or null when none is
   * active. LIMIT 1 lets SQLite stop at the first match, and without ORDER BY that is whichever
   * row it reaches first.
   */
  public override fun getActiveTrialFlow(): Flow<SubscriptionEntity?> {
    val _sql: String = "SELECT * FROM subscription WHERE active AND (type == 'trial' OR type == 'extended_trial') LIMIT 1"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        // Nullable because the limited query can return zero rows.
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _result = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
        } else {
          // No active trial of either type exists, so the flow emits null.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Blocking twin of getActiveTrialFlow. It runs the same query once, on a read-only connection
   * without a transaction, and returns the result directly, holding the calling thread until the
   * query finishes.
   */
  public override fun getActiveTrial(): SubscriptionEntity?  = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM subscription WHERE active AND (type == 'trial' OR type == 'extended_trial') LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
      val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
      val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
      val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
      val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
      val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
      val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
      val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
      val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
      val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
      val _result: SubscriptionEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCreatedAt: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_1
        }
        val _tmpUpdatedAt: OffsetDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
        } else {
          _tmpUpdatedAt = _tmp_3
        }
        val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
        val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
        val _tmpTargetId: Long
        _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
        val _tmpActive: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
        _tmpActive = _tmp_4 != 0
        val _tmpAttached: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
        _tmpAttached = _tmp_5 != 0
        val _tmpSource: String
        _tmpSource = _stmt.getText(_columnIndexOfSource)
        val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
        val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
        val _tmpCycleAt: OffsetDateTime?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCycleAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
        }
        _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
        val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
        if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
            _stmt.isNull(_columnIndexOfPeriod)) {
          _tmpTrial = null
        } else {
          val _tmpStartsAt: OffsetDateTime
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfStartsAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
          }
          val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpStartsAt = _tmp_8
          }
          val _tmpEndsAt: OffsetDateTime
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfEndsAt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
          }
          val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
          if (_tmp_10 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpEndsAt = _tmp_10
          }
          val _tmpPeriod: Long
          _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
          _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
              _tmpEndsAt, period = _tmpPeriod)
        }
        val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
            _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
        val _tmpPlan: SubscriptionPlan
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpPlanInterval: String
        _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
        _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
        _result = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
            _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive =
            _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
            _tmpPlan)
      } else {
        // Returns null when no active trial or extended trial exists.
        _result = null
      }
      _result
    }
  }

  /**
   * Emits true while at least one active trial or extended trial exists, the same condition under
   * which getActiveTrialFlow emits a non-null entity. SQLite returns only 0 or 1 here, so no
   * entity has to be decoded.
   */
  public override fun hasActiveTrialFlow(): Flow<Boolean> {
    // LIMIT 1 inside EXISTS does not change the answer, since EXISTS already stops at the first
    // matching row.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE active AND (type == 'trial' OR type == 'extended_trial') LIMIT 1)"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        // EXISTS always produces exactly one row holding 0 or 1. The false branch is taken only if
        // step() finds no row at all.
        if (_stmt.step()) {
          val _tmp: Int
          // The single result column is read as a long, narrowed to Int and compared with 0: 1
          // gives true, 0 gives false.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Suspending one-shot version of hasActiveTrialFlow, run on a read-only connection. It returns
   * the state at the moment of the call and does not follow later changes.
   */
  public override suspend fun hasActiveTrial(): Boolean = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE active AND (type == 'trial' OR type == 'extended_trial') LIMIT 1)"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * Emits true while an active row of type 'plus' exists. Inactive plus rows give false, even
   * pending ones, whereas getPlusPlanFlow also emits a pending plus row.
   */
  public override fun hasActivePlusPlanFlow(): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE active AND (type == 'plus') LIMIT 1)"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Emits true while an active row has type 'plus', 'trial' or 'extended_trial', which is whenever
   * hasActivePlusPlanFlow or hasActiveTrialFlow would emit true.
   */
  public override fun hasPlusPlanBenefits(): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE active AND (type == 'plus' OR type == 'trial' OR type == 'extended_trial') LIMIT 1)"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Emits true as soon as any row has plan_name 'basic', whether active, attached or pending. It
   * is true exactly when getBasicPlansFlow emits a non-empty list.
   */
  public override fun hasBasicPlanFlow(): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE plan_name = 'basic')"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Emits true if any row has type 'plus'. It ignores active and cycle_state, so an inactive plus
   * row still counts, unlike in hasActivePlusPlanFlow.
   */
  public override fun hasPaidPlusPlanFlow(): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE type == 'plus')"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Emits true if any row's type is something other than 'trial', 'extended_trial' and
   * 'grandfather', active or not. 'legacy' is not in this exclusion list, so a legacy row makes
   * this flow true, while hasActivePaidPlan excludes 'legacy'.
   */
  public override fun hasPaidPlanFlow(): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE type != 'trial' AND type != 'extended_trial' AND type != 'grandfather')"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Suspending one-shot check for an active row whose type is none of 'trial', 'extended_trial',
   * 'grandfather' and 'legacy'. Example: a table with a single active 'plus' row gives true, and
   * one with a single active 'legacy' row gives false.
   */
  public override suspend fun hasActivePaidPlan(): Boolean = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE active AND type != 'trial' AND type != 'extended_trial' AND type != 'grandfather' AND type != 'legacy')"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * Emits rows that are active and on the 'basic' plan, a subset of getBasicPlansFlow. Decoding
   * follows getAllFlow.
   */
  public override fun getActiveBasicPlansFlow(): Flow<List<SubscriptionEntity>> {
    val _sql: String = "SELECT * FROM subscription WHERE active AND plan_name = 'basic'"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits basic-plan rows that are inactive and whose cycle_state is not 'pending'.
   */
  public override fun getInactiveNonPendingBasicPlansFlow(): Flow<List<SubscriptionEntity>> {
    // cycle_state is always bound as text, so every basic row is active, pending or returned here.
    // An active pending row appears in both getActiveBasicPlansFlow and getPendingBasicPlansFlow,
    // but never in this flow.
    val _sql: String = "SELECT * FROM subscription WHERE NOT active AND cycle_state != 'pending' AND plan_name = 'basic'"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits basic-plan rows whose cycle_state is 'pending', regardless of the active flag, so it can
   * overlap with getActiveBasicPlansFlow.
   */
  public override fun getPendingBasicPlansFlow(): Flow<List<SubscriptionEntity>> {
    val _sql: String = "SELECT * FROM subscription WHERE cycle_state == 'pending' AND plan_name = 'basic'"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfAttached: Int = getColumnIndexOrThrow(_stmt, "attached")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "cycle_state")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "cycle_action")
        val _columnIndexOfCycleAt: Int = getColumnIndexOrThrow(_stmt, "cycle_at")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_starts_at")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_ends_at")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "cycle_trial_period")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfPlanInterval: Int = getColumnIndexOrThrow(_stmt, "plan_interval")
        val _result: MutableList<SubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_1: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpType: EnumAndString<SubscriptionType> = EnumConverters.toSubscriptionType(_stmt.getText(_columnIndexOfType))
          val _tmpTarget: EnumAndString<SubscriptionTarget> = EnumConverters.toSubscriptionTarget(_stmt.getText(_columnIndexOfTarget))
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpActive: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_4 != 0
          val _tmpAttached: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAttached).toInt()
          _tmpAttached = _tmp_5 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpState: EnumAndString<CycleState> = EnumConverters.toCycleStateWrapped(_stmt.getText(_columnIndexOfState))
          val _tmpAction: EnumAndString<CycleAction> = EnumConverters.toCycleActionWrapped(_stmt.getText(_columnIndexOfAction))
          val _tmpCycleAt: OffsetDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCycleAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCycleAt)
          }
          _tmpCycleAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6)
          val _tmpTrial: SubscriptionEntity.SubscriptionTrial?
          if (_stmt.isNull(_columnIndexOfStartsAt) && _stmt.isNull(_columnIndexOfEndsAt) &&
              _stmt.isNull(_columnIndexOfPeriod)) {
            _tmpTrial = null
          } else {
            val _tmpStartsAt: OffsetDateTime
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfStartsAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStartsAt)
            }
            val _tmp_8: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartsAt = _tmp_8
            }
            val _tmpEndsAt: OffsetDateTime
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfEndsAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfEndsAt)
            }
            val _tmp_10: OffsetDateTime? = OffsetDateTimeConverter.toOffsetDateTime(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndsAt = _tmp_10
            }
            val _tmpPeriod: Long
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
            _tmpTrial = SubscriptionEntity.SubscriptionTrial(startsAt = _tmpStartsAt, endsAt =
                _tmpEndsAt, period = _tmpPeriod)
          }
          val _tmpCycle: SubscriptionEntity.SubscriptionCycle = SubscriptionEntity.SubscriptionCycle(state = _tmpState, action =
              _tmpAction, cycleAt = _tmpCycleAt, trial = _tmpTrial)
          val _tmpPlan: SubscriptionPlan
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlanInterval: String
          _tmpPlanInterval = _stmt.getText(_columnIndexOfPlanInterval)
          _tmpPlan = SubscriptionPlan(name = _tmpName, interval = _tmpPlanInterval)
          _item = SubscriptionEntity(id = _tmpId, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, type = _tmpType, target = _tmpTarget, targetId = _tmpTargetId, isActive
              = _tmpActive, isAttached = _tmpAttached, source = _tmpSource, cycle = _tmpCycle, plan =
              _tmpPlan)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Suspending check for an active row whose target_id equals deviceId. The query tests only
   * active and target_id, so an active row of any type or plan_name with that target id makes the
   * result true.
   */
  public override suspend fun deviceHasActiveBasicPlan(deviceId: Long): Boolean = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE active AND target_id == ? LIMIT 1)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The device id fills the single placeholder. When no row matches, EXISTS gives 0 and the
      // method returns false.
      _stmt.bindLong(_argIndex, deviceId)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * Observable version of deviceHasActiveBasicPlan. It gives the same answer for deviceId and runs
   * again whenever Room reports a change to the subscription table.
   */
  public override fun deviceHasActiveBasicPlanFlow(deviceId: Long): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE active AND target_id == ? LIMIT 1)"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binding happens inside the lambda, so each run binds deviceId to its freshly prepared
        // statement.
        _stmt.bindLong(_argIndex, deviceId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Suspending check that returns true if any row has type 'grandfather', whatever its active
   * flag.
   */
  public override suspend fun isGrandfathered(): Boolean = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE type == 'grandfather')"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * Suspending check that returns true if any row has type 'extended_trial', active or not.
   * hasActiveTrial, by contrast, requires the row to be active.
   */
  public override suspend fun hasExtendedTrial(): Boolean = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM subscription WHERE type == 'extended_trial')"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * Deletes every row whose id is not in ids, leaving only the listed subscriptions; ids missing
   * from the table are ignored. With an empty list the statement becomes NOT IN (), which SQLite
   * treats as true for every row, so the whole table is cleared.
   */
  public override suspend fun deleteNotIn(ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM subscription WHERE id NOT IN (")
    // The number of placeholders is fixed from ids.size, and each id becomes one bound parameter,
    // so a very long list is limited by SQLite's maximum number of host parameters.
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs on a writable connection inside a transaction, so the delete is applied as a unit. Once
    // committed, it invalidates the subscription table and makes every Flow above run again.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Example: ids = [3, 8] gives DELETE ... WHERE id NOT IN (?,?), with 3 bound to parameter
        // 1 and 8 to parameter 2. Rows 3 and 8 stay, and every other row is removed.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step() executes the DELETE. Its Boolean result is not used, and the method
        // returns Unit.
        _stmt.step()
      }
    }
  }

  public companion object {
    /**
     * Tells Room which type converters must be supplied from outside. The list is empty because
     * OffsetDateTimeConverter and EnumConverters are called directly by name above, without any
     * instance being passed in.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
