/*
 * Combines two inputs through the generic three-argument invoke, whose third argument is a
 * continuation, and returns the Boolean result directly without suspending.
 */
package com.talnonex.blink.common.breadcrumb

import kotlin.coroutines.Continuation

// True only while plans are unattached and the breadcrumb is explicitly not set.
internal class BreadcrumbRepositoryUnattachedPlansBreadcrumbFlow1() :
    Function3<Any?, Any?, Any?, Any?> {
    private operator fun invoke(hasUnattachedPlans: Boolean, breadcrumbShown: Boolean?): Boolean {
        // Null does not count as false here: (true, null) gives false, while (true, false) gives
        // true.
        return hasUnattachedPlans && breadcrumbShown == false
    }

    fun invoke(hasUnattachedPlans: Boolean, breadcrumbShown: Boolean?, continuation: Continuation<in Boolean>): Any? {
        return invoke(hasUnattachedPlans, breadcrumbShown)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as Boolean, p2 as Boolean?, p3 as Continuation<in Boolean>)
    }
}
