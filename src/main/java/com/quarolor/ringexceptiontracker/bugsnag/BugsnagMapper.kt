/*
 * Translates the tracker's own breadcrumb categories and exception severities into the Bugsnag
 * enum values with the same names, one to one. BugsnagExceptionHandler calls these when leaving
 * breadcrumbs and when setting the severity of manually notified non-fatal exceptions.
 */
package com.quarolor.ringexceptiontracker.bugsnag

import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Severity
import com.quarolor.ringexceptiontracker.RingBreadcrumbCategory
import com.quarolor.ringexceptiontracker.RingExceptionSeverity

class BugsnagMapper {
    companion object {
        /**
         * The when is an expression with no else branch, so a new RingBreadcrumbCategory value
         * fails to compile until it is mapped here.
         */
        fun mapBreadcrumb(breadcrumb: RingBreadcrumbCategory): BreadcrumbType {
            return when(breadcrumb) {
                RingBreadcrumbCategory.LOG -> BreadcrumbType.LOG
                RingBreadcrumbCategory.ERROR -> BreadcrumbType.ERROR
                RingBreadcrumbCategory.MANUAL -> BreadcrumbType.MANUAL
                RingBreadcrumbCategory.NAVIGATION -> BreadcrumbType.NAVIGATION
                RingBreadcrumbCategory.PROCESS -> BreadcrumbType.PROCESS
                RingBreadcrumbCategory.REQUEST -> BreadcrumbType.REQUEST
                RingBreadcrumbCategory.STATE -> BreadcrumbType.STATE
                RingBreadcrumbCategory.USER -> BreadcrumbType.USER
            }
        }

        /**
         * logNonFatal assigns this result to the event, so passing WARNING makes the event's
         * severity Severity.WARNING.
         */
        fun mapErrorSeverity(severity: RingExceptionSeverity): Severity{
            return when(severity) {
                RingExceptionSeverity.ERROR -> Severity.ERROR
                RingExceptionSeverity.INFO -> Severity.INFO
                RingExceptionSeverity.WARNING -> Severity.WARNING
            }
        }
    }
}
