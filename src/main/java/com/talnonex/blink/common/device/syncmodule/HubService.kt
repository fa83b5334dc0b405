/*
 * Adds no members; it only gives hub services their own DeviceService subtype.
 */
package com.talnonex.blink.common.device.syncmodule

import com.talnonex.blink.common.device.DeviceService

interface HubService : DeviceService
