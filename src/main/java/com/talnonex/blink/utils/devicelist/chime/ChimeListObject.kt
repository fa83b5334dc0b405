/*
 * Mutable holder for one chime's name, id and volume level.
 */
package com.talnonex.blink.utils.devicelist.chime

class ChimeListObject(var name: String?, var id: Long?, var volume: Int?) {
}
