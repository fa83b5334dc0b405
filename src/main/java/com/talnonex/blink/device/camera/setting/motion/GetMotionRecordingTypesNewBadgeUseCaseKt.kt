/*
 * Sets how many whole days the motion settings new badge stays visible.
 */
package com.talnonex.blink.device.camera.setting.motion

internal const val NEW_BADGE_MAX_VISIBILITY_DAYS = 60
