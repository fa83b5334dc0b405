/*
 * Device categories used to group the lists for attaching a plan.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

enum class Eligibility {
    ELIGIBLE, COVERED, INELIGIBLE
}
