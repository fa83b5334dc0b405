package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NetworkDao_Impl(
  __db: RoomDatabase,
) : NetworkDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNetwork: EntityInsertAdapter<Network>

  private val __updateAdapterOfNetwork: EntityDeleteOrUpdateAdapter<Network>
  init {
    this.__db = __db
    this.__insertAdapterOfNetwork = object : EntityInsertAdapter<Network>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `network` (`id`,`created_at`,`updated_at`,`name`,`time_zone`,`dst`,`armed`,`save_all_liveviews`,`priority`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Network) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.createdAt)
        statement.bindText(3, entity.updatedAt)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.timeZone)
        val _tmp: Int = if (entity.dst) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.armed) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.saveAllLiveViews) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindLong(9, entity.priority.toLong())
      }
    }
    this.__updateAdapterOfNetwork = object : EntityDeleteOrUpdateAdapter<Network>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `network` SET `id` = ?,`created_at` = ?,`updated_at` = ?,`name` = ?,`time_zone` = ?,`dst` = ?,`armed` = ?,`save_all_liveviews` = ?,`priority` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Network) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.createdAt)
        statement.bindText(3, entity.updatedAt)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.timeZone)
        val _tmp: Int = if (entity.dst) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.armed) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.saveAllLiveViews) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindLong(9, entity.priority.toLong())
        statement.bindLong(10, entity.id)
      }
    }
  }

  public override fun insert(network: Network) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNetwork.insert(_connection, network)
    }
  }

  public override fun update(network: Network) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfNetwork.handle(_connection, network)
    }
  }

  public override suspend fun getAll(): List<Network> {
    val _sql: String = "SELECT * FROM network"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: MutableList<Network> = mutableListOf()
        while (_stmt.step()) {
          val _item: Network
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllFlow(): Flow<List<Network>> {
    val _sql: String = "SELECT * FROM network"
    return createFlow(__db, false, arrayOf("network")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: MutableList<Network> = mutableListOf()
        while (_stmt.step()) {
          val _item: Network
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllBlocking(): List<Network> {
    val _sql: String = "SELECT * FROM network"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: MutableList<Network> = mutableListOf()
        while (_stmt.step()) {
          val _item: Network
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllNetworksLiveData(): LiveData<List<Network>> {
    val _sql: String = "SELECT * FROM network"
    return __db.invalidationTracker.createLiveData(arrayOf("network"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: MutableList<Network> = mutableListOf()
        while (_stmt.step()) {
          val _item: Network
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): Network? {
    val _sql: String = "SELECT * FROM network WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: Network?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _result = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getArmed(id: Long): Flow<Boolean?> {
    val _sql: String = "SELECT armed FROM network WHERE id = ?"
    return createFlow(__db, false, arrayOf("network")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNetwork(networkId: Long): Network? {
    val _sql: String = "SELECT * FROM network WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: Network?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _result = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNetworkLive(networkId: Long): LiveData<Network?> {
    val _sql: String = "SELECT * FROM network WHERE id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("network"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: Network?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _result = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTimezone(networkId: Long): String? {
    val _sql: String = "SELECT time_zone FROM network WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun doesNetworkSaveAllLiveViews(networkId: Long): Boolean {
    val _sql: String = "SELECT save_all_liveviews FROM network WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun hasSyncModule(networkId: Long): Boolean {
    val _sql: String = "SELECT count(*) FROM syncmodule WHERE network_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllLiveData(): LiveData<List<Network>> {
    val _sql: String = "SELECT * FROM network"
    return __db.invalidationTracker.createLiveData(arrayOf("network"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: MutableList<Network> = mutableListOf()
        while (_stmt.step()) {
          val _item: Network
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllWithSyncModule(): List<Network> {
    val _sql: String = "SELECT * FROM network WHERE EXISTS (SELECT 1 FROM syncmodule WHERE syncmodule.network_id = network.id)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: MutableList<Network> = mutableListOf()
        while (_stmt.step()) {
          val _item: Network
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllWithoutSyncModule(): List<Network> {
    val _sql: String = "SELECT * FROM network WHERE NOT EXISTS (SELECT 1 FROM syncmodule WHERE syncmodule.network_id = network.id)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
        val _columnIndexOfDst: Int = getColumnIndexOrThrow(_stmt, "dst")
        val _columnIndexOfArmed: Int = getColumnIndexOrThrow(_stmt, "armed")
        val _columnIndexOfSaveAllLiveViews: Int = getColumnIndexOrThrow(_stmt, "save_all_liveviews")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: MutableList<Network> = mutableListOf()
        while (_stmt.step()) {
          val _item: Network
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: String
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          val _tmpDst: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDst).toInt()
          _tmpDst = _tmp != 0
          val _tmpArmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArmed).toInt()
          _tmpArmed = _tmp_1 != 0
          val _tmpSaveAllLiveViews: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSaveAllLiveViews).toInt()
          _tmpSaveAllLiveViews = _tmp_2 != 0
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          _item = Network(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpTimeZone,_tmpDst,_tmpArmed,_tmpSaveAllLiveViews,_tmpPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun hasOwl(networkId: Long): Boolean {
    val _sql: String = "SELECT count(*) FROM camera WHERE network_id = ? AND type = 'owl'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deviceCount(networkId: Long): LiveData<Int?> {
    val _sql: String = "SELECT (SELECT count(*) FROM camera WHERE network_id = ?) + (SELECT count(*) FROM syncmodule WHERE network_id = ?)"
    return __db.invalidationTracker.createLiveData(arrayOf("camera", "syncmodule"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, networkId)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNetworkName(networkId: Long): String? {
    val _sql: String = "SELECT name FROM network WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, networkId)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteNotIn(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM network WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun setSaveAllLiveViews(networkId: Long, saveAllLiveViews: Boolean) {
    val _sql: String = "UPDATE network SET save_all_liveviews = ? WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (saveAllLiveViews) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, networkId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun setPriority(networkId: Long?, priority: Int) {
    val _sql: String = "UPDATE network SET priority = ? WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, priority.toLong())
        _argIndex = 2
        if (networkId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, networkId)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
