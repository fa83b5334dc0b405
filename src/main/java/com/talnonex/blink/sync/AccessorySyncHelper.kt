/*
 * Writes accessory data from a sync into the local database. One overload takes a flat typed list
 * and the other takes an object already split into light, pan tilt and battery pack lists. Each
 * overload runs one Room transaction that handles each kind in turn: it reads the stored rows,
 * deletes rows whose ids are not in the incoming data, then inserts each incoming item. Lights and
 * pan tilts get an isNew flag computed from the stored row and the firstSync argument, while
 * battery packs carry no flag. A failing insert of one item is logged and skipped so the remaining
 * items are still written.
 */
package com.talnonex.blink.sync

import android.database.sqlite.SQLiteConstraintException
import androidx.room.withTransaction
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.accessories.LightAccessory
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessory
import com.talnonex.blink.utils.sync.Accessories
import com.talnonex.blink.utils.sync.Accessory
import timber.log.Timber

object AccessorySyncHelper {
    /**
     * Persist a list of [Accessory] data to the local database.
     */
    suspend fun saveAccessories(
        firstSync: Boolean,
        accessories: List<Accessory>,
        db: AppDatabase
    ) {
        // Room's withTransaction commits all deletes and inserts together, and an exception that
        // leaves this block rolls every change back.
        db.withTransaction {
            val lightAccessoryDao = db.lightAccessoryDao()
            val panTiltAccessoryDao = db.panTiltAccessoryDao()
            val batteryExtensionPackAccessoryDao = db.batteryPackAccessoryDao()

            // This snapshot of stored lights is taken before the delete and inserts below, so
            // flags are compared against the state before this sync.
            val currLights = lightAccessoryDao.getAll()

            // Tags are matched ignoring case, so an item whose type matches none of the three tags
            // is written nowhere.
            val lightAccessories = accessories.filter {
                it.accessoryType.equals(AccessoryType.LIGHT_ACCESSORY.tag, true)
            }
            // Stored lights whose id is absent from the incoming lights are removed.
            lightAccessoryDao.deleteNotIn(lightAccessories.map { it.id }.toSet())
            lightAccessories.forEach { light ->
                val storedLight = currLights.find { it.id == light.id }
                // On a sync after the first, a light counts as changed when it was stored as
                // connected and now is not, or when it is not stored yet and arrives not
                // connected.
                val connectionChanged = when {
                    firstSync -> false
                    // A null connected value counts as not connected, so a stored connected=true
                    // with an incoming null gives true.
                    storedLight != null -> storedLight.connected && light.connected != true
                    else -> light.connected != true
                }
                // Example: with firstSync false, a stored row with isNewStateChange false and
                // connected true, and an incoming connected false, the result is false || true =
                // true. With firstSync true both parts are false, so every light is stored with
                // isNew false.
                val isStateChange =
                    (!firstSync && (storedLight == null || storedLight.isNewStateChange)) || connectionChanged
                // Each insert has its own try, so a bad item is logged and the loop moves on
                // without leaving the transaction block.
                try {
                    val lightAccessory =
                        LightAccessory(lightAccessory = light, isNew = isStateChange)
                    lightAccessoryDao.insert(lightAccessory)
                } catch (ex: IllegalStateException) {
                    Timber.e(ex, "Error inserting light accessory into db")
                } catch (ex: SQLiteConstraintException) {
                    Timber.e(ex, "Invalid target camera id for light accessory")
                }
            }

            val currPanTilts = panTiltAccessoryDao.getAll()

            val panTiltAccessories = accessories.filter {
                it.accessoryType.equals(AccessoryType.PAN_TILT_ACCESSORY.tag, true)
            }
            panTiltAccessoryDao.deleteNotIn(panTiltAccessories.map { it.id }.toSet())

            panTiltAccessories.forEach { panTilt ->
                val storedPanTilt = currPanTilts.find { it.id == panTilt.id }
                // Pan tilts have no connection check, and a row already flagged stays flagged on
                // every later sync that is not the first.
                val isStateChange =
                    !firstSync && (storedPanTilt == null || storedPanTilt.isNewStateChange)
                try {
                    panTiltAccessoryDao.insert(
                        panTiltAccessory = PanTiltAccessory(
                            panTiltAccessory = panTilt,
                            isNew = isStateChange
                        )
                    )
                } catch (ex: IllegalStateException) {
                    Timber.e(ex, "Error inserting Rosie into db")
                } catch (ex: SQLiteConstraintException) {
                    Timber.e(ex, "Invalid target camera id for rosie")
                }
            }

            // Battery packs skip the stored-state lookup and get no isNew flag.
            val batteryAccessories = accessories.filter {
                it.accessoryType.equals(AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY.tag, true)
            }
            batteryExtensionPackAccessoryDao.deleteNotIn(batteryAccessories.map { it.id }.toSet())

            batteryAccessories.forEach {
                try {
                    batteryExtensionPackAccessoryDao.insert(
                        BatteryExtensionPackAccessory(batteryExtensionPackAccessory = it)
                    )
                } catch (ex: IllegalStateException) {
                    Timber.e(ex, "Error inserting battery pack into db")
                } catch (ex: SQLiteConstraintException) {
                    Timber.e(ex, "Invalid target camera id for battery pack")
                }
            }
        }
    }

    /**
     * Persist [Accessories] data to the local database.
     */
    suspend fun saveAccessories(firstSync: Boolean, accessories: Accessories, db: AppDatabase) {
        // Takes the same steps as the list overload, but the items arrive already split into
        // storm, rosie and io4BEP lists, so no tag filtering happens here.
        db.withTransaction {
            val lightAccessoryDao = db.lightAccessoryDao()
            val panTiltAccessoryDao = db.panTiltAccessoryDao()
            val batteryExtensionPackAccessoryDao = db.batteryPackAccessoryDao()
            val currLights = lightAccessoryDao.getAll()

            lightAccessoryDao.deleteNotIn(accessories.storm.map { it.id }.toSet())
            for (light in accessories.storm) {
                val storedLight = currLights.find { it.id == light.id }
                val connectionChanged = when {
                    firstSync -> false
                    // Here connected is read as a plain boolean with no null case.
                    storedLight != null -> storedLight.connected && !light.connected
                    else -> !light.connected
                }
                // Not on first sync, a new or already flagged light, or a lost connection, counts as a state change.
                val isStateChange =
                    (!firstSync && (storedLight == null || storedLight.isNewStateChange)) || connectionChanged
                // Only IllegalStateException is caught here, so a SQLiteConstraintException from
                // the insert leaves the transaction block and rolls back the whole save.
                try {
                    val lightAccessory =
                        LightAccessory(storm = light, isNew = isStateChange)
                    lightAccessoryDao.insert(lightAccessory)
                } catch (ex: IllegalStateException) {
                    Timber.e(ex, "Error inserting Storm into db")
                }
            }

            val currPanTilts = panTiltAccessoryDao.getAll()

            panTiltAccessoryDao.deleteNotIn(accessories.rosie.map { it.id }.toSet())
            for (panTilt in accessories.rosie) {
                val storedPanTilt = currPanTilts.find { it.id == panTilt.id }
                // Not on first sync, a new or already flagged pan tilt counts as a state change.
                val isStateChange =
                    !firstSync && (storedPanTilt == null || storedPanTilt.isNewStateChange)
                try {
                    panTiltAccessoryDao.insert(
                        panTiltAccessory = PanTiltAccessory(
                            rosie = panTilt,
                            isNew = isStateChange
                        )
                    )
                } catch (ex: IllegalStateException) {
                    Timber.e(ex, "Error inserting Rosie into db")
                }
            }

            // Takes the same delete-then-insert step as the list overload, again with no isNew
            // flag.
            batteryExtensionPackAccessoryDao.deleteNotIn(accessories.io4BEP.map { it.id }.toSet())

            accessories.io4BEP.forEach {
                try {
                    batteryExtensionPackAccessoryDao.insert(
                        BatteryExtensionPackAccessory(batteryExtensionPackAccessory = it)
                    )
                } catch (ex: IllegalStateException) {
                    Timber.e(ex, "Error inserting battery pack into db")
                }
            }
        }
    }
}
