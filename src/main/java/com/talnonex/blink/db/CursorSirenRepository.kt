package com.talnonex.blink.db

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.databaseProvider.BlinkContract
import java.util.HashSet

/**
 * Methods to retrieve information about sirens using Query to access the sqlite database
 */
class CursorSirenRepository : SirenRepository {
    /**
     * No selection is given, so every siren row is read. The set drops duplicate ids, and a null
     * cursor gives an empty set.
     */
    override fun getAllSirenIDs(): HashSet<Long> {
        //Cursor to request information about sirens using: *
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Siren.CONTENT_URI, arrayOf("*"),
            null, null, null
        )

        //Searches all ids on sirens table and set result in a hashset
        val ids = HashSet<Long>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(cursor.getColumnIndex("id")))
            }
            cursor.close()
        }
        return ids
    }

    /**
     * Only sirens with this network_id are returned. networkHasDevices treats an empty set as no
     * sirens.
     */
    override fun getAllSirenIDsForNetwork(networkId: Long): HashSet<Long> {
        //Cursor to request all sirens from the network
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.Siren.CONTENT_URI, arrayOf("*"),
            "network_id = " + networkId, null, null
        )

        //Set all sirens ids returned from  cursor query  into the  hashset
        val ids = HashSet<Long>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(cursor.getColumnIndex("id")))
            }
            cursor.close()
        }
        return ids
    }
}
