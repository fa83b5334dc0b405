/*
 * Turns a component into a TruncationReport; it can be written as a lambda.
 */
package com.quarolor.safe.report.truncation

fun interface TruncationReportGenerator<Component> {
    fun generate(component: Component): TruncationReport
}
