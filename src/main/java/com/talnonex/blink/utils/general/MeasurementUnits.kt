/*
 * These are the two unit systems that DeviceMeasurementUnits.getUnitsForCurrentLocale chooses
 * between.
 */
package com.talnonex.blink.utils.general

enum class MeasurementUnits {
    IMPERIAL, METRIC
}
