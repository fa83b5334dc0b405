package com.talnonex.blink.db

import android.content.ContentValues
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.databaseProvider.BlinkContract
import com.talnonex.blink.utils.CursorUtil
import com.talnonex.blink.utils.DatabaseQueryHelper
import com.talnonex.blink.utils.NetworkInfo
import java.util.ArrayList

/**
 * Methods to retrieve information about networks using Query to access the sqlite database
 */
class CursorNetworkRepository : NetworkRepository {
    override fun isNetworkOnline(networkId: Long): Boolean {
        //Cursor Query to get the status column using network ID
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.SyncModule.CONTENT_URI, arrayOf(
                "id",
                "status"
            ),
            String.format(
                "%s = %s",
                "network_id",
                networkId
            ), null, null
        )

        //If there is a sync module for this network, check whether its status is online
        var isOnline = false
        // Only the first sync module row for the network is checked. The comparison ignores case,
        // so "ONLINE" also counts as online.
        if (cursor != null && cursor.moveToFirst()) {
            val status = CursorUtil.getString(cursor, "status")
            // A row whose status is null throws NullPointerException instead of returning false.
            // No matching row returns false.
            if (status != null) {
                isOnline = "online".equals(status, ignoreCase = true)
            } else {
                //Throw an exception if there is no status
                cursor.close()
                throw NullPointerException()
            }
        }
        cursor?.close()
        return isOnline
    }

    override fun networkHasSyncModule(networkId: Long): Boolean {
        //Cursor to request sync module info using network ID
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.SyncModule.CONTENT_URI, arrayOf(
                "id"
            ),
            String.format(
                "%s = %s",
                "network_id",
                networkId
            ), null, null
        )

        //If there is a sync module for this network id return true
        var networkHasSyncModule = false
        // Any number of sync module rows for the network counts, whether one or several.
        if (cursor != null && cursor.count > 0) {
            networkHasSyncModule = true
        }
        cursor?.close()
        return networkHasSyncModule
    }

    override fun doesNetworkSaveAllLiveViews(networkId: Long): Boolean {
        //Cursor to obtain the save all liveviews flag of the network
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Network.CONTENT_URI, arrayOf(
                "save_all_liveviews"
            ),
            String.format(
                "%s = %s",
                "id", networkId
            ), null, null
        )

        //If there is a network with this id, return whether it saves all liveviews
        var doesNetworkSaveAllLiveViews = false
        if (cursor != null && cursor.moveToFirst()) {
            val doesLiveView = CursorUtil.getLong(
                cursor,
                "save_all_liveviews"
            )
            // Only a stored 0 means false. A stored 1, any other nonzero value, or a null value
            // (for example a missing column) all count as saving all liveviews.
            if (doesLiveView == null || doesLiveView != 0L) doesNetworkSaveAllLiveViews = true
        }
        cursor?.close()
        return doesNetworkSaveAllLiveViews
    }

    override fun getTimezoneForNetwork(networkId: Long): String? {
        //Cursor to obtain time zone from database using network id
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Network.CONTENT_URI, arrayOf("time_zone"),
            String.format(
                "%s = %s",
                "id", networkId
            ), null, null
        )

        var timeZone: String? = null
        // Returns null when no network row has this id, or when the time zone is null.
        if (cursor != null && cursor.moveToFirst()) {
            timeZone = CursorUtil.getString(cursor, "time_zone")
        }
        cursor?.close()
        return timeZone
    }

    /**
     * Because || short-circuits, sirens are only queried when the network has no camera ids.
     */
    override fun networkHasDevices(networkId: Long): Boolean {
        //Asserts if the network has a camera or not
        val hasDevices = !BlinkRepository.camera()
            .getAllCameraIDsForNetwork(networkId).isEmpty()
        //Asserts if the network has a  sirens or not
        return (hasDevices || !BlinkRepository.siren()
            .getAllSirenIDsForNetwork(networkId).isEmpty())
    }

    override fun getAllNetworks(): ArrayList<NetworkInfo> {
        val result = ArrayList<NetworkInfo>()

        //Cursor to obtain all table rows from network
        val cursor = DatabaseQueryHelper.getAllRows(BlinkContract.Network.CONTENT_URI, BlinkApp.getApp())
        if (cursor != null) {
            while (cursor.moveToNext()) {
                //Fills a list with the rows returned
                val networkInfo = NetworkInfo(cursor)
                result.add(networkInfo)
            }
            cursor.close()
        }
        return result
    }

    override fun setSaveAllLiveViews(networkId: Long, saveAllLiveViews: Boolean) {
        //Use contentValue to update the save all liveviews flag of the network
        val contentValues = ContentValues()
        // Stored as 1 or 0. doesNetworkSaveAllLiveViews treats any nonzero value as true.
        contentValues.put("save_all_liveviews", if (saveAllLiveViews) 1 else 0)
        // Every row whose id matches is updated. The returned row count is ignored, so an unknown
        // id silently changes nothing.
        BlinkApp.getApp().contentResolver.update(
            BlinkContract.Network.CONTENT_URI, contentValues,
            String.format(
                "%s = %s",
                "id", networkId
            ), null
        )
    }


    /**
     * Both conditions must hold. The type is compared with the quoted literal 'xt2' exactly.
     */
    override fun networkHasXT2(networkId: Long): Boolean {
        //Cursor to obtain type field from xt2 devices
        val cursor = BlinkApp.getApp().applicationContext.contentResolver.query(
            BlinkContract.Camera.CONTENT_URI, arrayOf(
                "id"
            ),
            String.format(
                "%s = %s AND %s = %s",
                "type", "'xt2'",
                "network_id", networkId
            ),
            null, null
        )

        //Assert if is xt2 device in network with this id
        var networkHasXT2 = false
        if (cursor != null) {
            if (cursor.count > 0) {
                networkHasXT2 = true
            }
            cursor.close()
        }
        return networkHasXT2
    }
}
