/*
 * Pairs each String key with a list of Camera rows.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import com.talnonex.blink.db.Camera

data class BEPListItem(val networkCameraPair: List<Pair<String, List<Camera>>>)
