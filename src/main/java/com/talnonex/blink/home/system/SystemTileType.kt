/*
 * Kinds of system tile; their declaration order sets the SystemTile comparison order.
 */
package com.talnonex.blink.home.system

enum class SystemTileType {
    CAMERA_TILE,
    SYNC_MODULE_TILE;
}
