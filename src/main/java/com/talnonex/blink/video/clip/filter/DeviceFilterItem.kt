/*
 * Filter entry for one camera and whether it is currently selected.
 */
package com.talnonex.blink.video.clip.filter

import com.talnonex.blink.db.Camera

class DeviceFilterItem(
    val device: Camera,
    val isSelected: Boolean,
) : FilterItem
