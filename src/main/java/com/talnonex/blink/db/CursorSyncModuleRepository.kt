package com.talnonex.blink.db

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.databaseProvider.BlinkContract
import com.talnonex.blink.db.models.SyncModule
import java.util.Locale

/**
 * Methods to retrieve information about syncModule using Query to access the sqlite database
 */
class CursorSyncModuleRepository : SyncModuleRepository {
    override fun getSyncModuleForNetwork(networkId: Long): SyncModule? {
        //Cursor to request all fields in line
        val cursor = BlinkApp.getApp().contentResolver.query(
            BlinkContract.SyncModule.CONTENT_URI,
            arrayOf("*"),  //Request  the whole line
            String.format(
                Locale.US, "%s = %s",
                "network_id", networkId
            ),
            null, null
        )

        //if exists a module with this network id, return syncModule data
        var syncModule: SyncModule? = null
        // SyncModule is built from the cursor's current row, so moveToFirst must come first. Only
        // the first matching row is used, and null is returned when none exists.
        if (cursor != null && cursor.moveToFirst()) {
            syncModule = SyncModule(cursor)
        }
        cursor?.close()
        return syncModule
    }
}
