/*
 * Maps the start and end date kinds to their string type values.
 */
package com.talnonex.blink.common.log.event

enum class DateType(val type: String) {
    START_DATE("start_date"),
    END_DATE("end_date")
}
