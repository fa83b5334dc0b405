package com.talnonex.blink.db

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.databaseProvider.BlinkContract
import com.talnonex.blink.db.models.CameraInfo
import com.talnonex.blink.utils.CursorUtil
import com.talnonex.blink.utils.onboarding.DeviceType
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

/**
 * Methods to retrieve information about cameras using Query to access the sqlite database
 */
class CursorCameraRepository : CameraRepository {
    /**
     * Returns true only when at least one camera row has this id. A null cursor counts as no
     * match.
     */
    override fun hasCameraWithId(cameraId: Long): Boolean {
        var exist = false
        //Cursor query to request cameras with given cameraId
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI,
            arrayOf("id"),
            String.format("%s = %s", "id", cameraId),
            null, null
        )

        //Check whether there is a camera with this camera id
        if (cursor != null) {
            if (cursor.count > 0) {
                exist = true
            }
            cursor.close()
        }
        return exist
    }

    override fun getCameraType(cameraId: Long): String? {
        //Cursor Query to request camera type using camera id
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI,
            arrayOf("type"),
            String.format(
                "%s = %s",
                "id",
                cameraId
            ), null, null
        )
        // Starts as an empty string, so a null cursor or no matching row returns "" rather than
        // null. Null comes back only when CursorUtil.getString gives null for a found row.
        var type: String? = ""
        if (cursor != null) {
            // Only the first matching row is read, even if several rows share the id.
            if (cursor.moveToNext()) {
                type = CursorUtil.getString(cursor, "type")
            }
            cursor.close()
        }
        return type
    }

    /**
     * Matches the type column exactly against the quoted literal 'xt2', so a type stored in a
     * different case is not counted.
     */
    override fun hasXT2Camera(): Boolean {
        //Cursor query to assert if exists a XT2 camera
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI,
            arrayOf("id"),
            String.format("%s = %s", "type", "'xt2'"),
            null, null
        )
        var exist = false
        if (cursor != null) {
            if (cursor.count > 0) {
                exist = true
            }
            cursor.close()
        }
        return exist
    }

    override fun isCameraOffline(cameraId: Long): Boolean {
        //Read databases using query
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI,
            arrayOf("*"),
            String.format(Locale.US, "%s = %s", "id", cameraId),
            null, null
        )
        var isOffline = false
        // Only the first row returned is examined. With no row the result stays false.
        if (cursor != null && cursor.moveToNext()) {
            val characters = CursorUtil.getString(cursor, "status")
            if (characters != null && characters == "offline") {
                isOffline = true
            }
        }
        cursor?.close()
        return isOffline
    }

    override fun getAllCameraIDsForNetwork(networkId: Long): HashSet<Long> {
        //Cursor query to  searches in databases for all cameras from the network given
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI, arrayOf("*"),
            "network_id = " + networkId, null, null
        )
        // A set is used, so duplicate ids across rows collapse into one entry. A null cursor or no
        // rows gives an empty set.
        val ids = HashSet<Long>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(cursor.getColumnIndex("id")))
            }
            cursor.close()
        }
        return ids
    }

    override fun getAllCamerasForNetwork(networkId: Long): ArrayList<CameraInfo> {
        //Cursor query to request all  cameras from the network given
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI, arrayOf("*"),
            "network_id = " + networkId, null, null
        )
        val cameras = ArrayList<CameraInfo>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                //Use CursorUtil to obtain data from sqlite database
                val id = CursorUtil.getLong(cursor, "id")
                val name = CursorUtil.getString(cursor, "name")
                val thumbnail = CursorUtil.getString(cursor, "thumbnail")
                // Name, thumbnail and type may be null here. A null id is passed to CameraInfo as
                // 0L.
                val type = CursorUtil.getString(cursor, "type")
                //Fills a list of cameras info.
                cameras.add(
                    CameraInfo(
                        id ?: 0L,
                        name,
                        thumbnail,
                        DeviceType.fromCameraTypeString(type)
                    )
                )
            }
            cursor.close()
        }
        return cameras
    }

    /**
     * No selection is given, so every camera row in the table is read.
     */
    override fun getAllCameraIDs(): HashSet<Long> {
        //Cursor query to obtain a hashset of all camera ids
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI,
            arrayOf("*"), null, null, null
        )
        val ids = HashSet<Long>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(cursor.getColumnIndex("id")))
            }
            cursor.close()
        }
        return ids
    }

    override fun getThumbnailForCamera(cameraId: Long): String? {
        var thumbnail: String? = null
        //Cursor query to obtain camera thumbnail using camera id
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI,
            arrayOf("*"),
            String.format(Locale.US, "%s = %s", "id", cameraId),
            null, null
        )
        if (cursor != null && cursor.moveToNext()) {
            thumbnail =
                cursor.getString(cursor.getColumnIndex("thumbnail"))
            // An empty thumbnail is turned into null, so callers only need to test for null.
            if (thumbnail == null || thumbnail.isEmpty()) {
                thumbnail = null
            }
        }
        cursor?.close()
        return thumbnail
    }

    override fun getCameraInfo(cameraId: Long): CameraInfo? {
        //Cursor query to obtain camera info information
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Camera.CONTENT_URI, arrayOf(
                "id",
                "network_id",
                "name",
                "thumbnail",
                "type"
            ),
            String.format(Locale.US, "%s = %d", "id", cameraId),
            null, null
        )

        //if exist the camera return the information  in the cameraInfo class
        if (cursor != null) {
            // Only the first matching row is used.
            if (cursor.moveToNext()) {
                val name = CursorUtil.getString(cursor, "name")
                val thumbnail = CursorUtil.getString(cursor, "thumbnail")
                val type = CursorUtil.getString(cursor, "type")
                // The cursor is closed here because the return skips the close below.
                cursor.close()
                // The cameraId argument is used as the id instead of the id column that was read.
                return CameraInfo(cameraId, name, thumbnail, DeviceType.fromCameraTypeString(type))
            }
            cursor.close()
        }
        return null
    }
}
