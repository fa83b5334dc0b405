/*
 * Base of the system list's tiles, which sort first by tile type and then by tile id.
 */
package com.talnonex.blink.home.system

sealed class SystemTile protected constructor(val tileType: SystemTileType, val tileId: Long) :
    Comparable<SystemTile> {
    override fun compareTo(other: SystemTile): Int {
        return compareValuesBy(this, other, { it.tileType }, { it.tileId })
    }
}
