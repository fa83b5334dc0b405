/*
 * Holds one sync module row of the system list. Two sync module tiles compare field by field, with
 * tile type last.
 */
package com.talnonex.blink.home.system

class SyncModuleTile(
    val syncModuleId: Long,
    val networkId: Long,
    val status: String,
    val isOnboarded: Boolean,
    val isMemoryFull: Boolean
) : SystemTile(SystemTileType.SYNC_MODULE_TILE, syncModuleId) {
    /**
     * Against any other tile kind, it falls back to the base ordering by type and then id.
     */
    override fun compareTo(other: SystemTile): Int {
        return when (other) {
            is SyncModuleTile -> compareValuesBy(
                this,
                other,
                { it.syncModuleId },
                { it.networkId },
                { it.status },
                { it.isOnboarded },
                { it.isMemoryFull },
                { it.tileType },
            )
            else -> super.compareTo(other)
        }

    }

    companion object {
        /**
         * The tile adapter compares status against the same text.
         */
        const val SYNC_MODULE_OFFLINE = "offline"
    }
}
