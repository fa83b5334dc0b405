/*
 * Holds the screen name that InsertBatteriesFragment reports as screenName.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

internal const val INSERT_BATTERIES_SCREEN_NAME = "insert_batteries_into_bep"
