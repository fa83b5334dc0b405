/*
 * Returns IMPERIAL when the default locale's country equals Locale.US's country, and METRIC
 * otherwise.
 */
package com.talnonex.blink.utils.general

import java.util.Locale

object DeviceMeasurementUnits {
    @JvmStatic
    fun getUnitsForCurrentLocale(): MeasurementUnits =
        if (Locale.getDefault().country == Locale.US.country) MeasurementUnits.IMPERIAL else MeasurementUnits.METRIC
}
