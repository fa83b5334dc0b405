/*
 * Maps each banner kind to its string type; REDUNDANT_PLANS uses the singular redundant_plan.
 */
package com.talnonex.blink.common.log.event

enum class BannerType(val type: String) {
    TRIAL("trial"),
    TRIAL_ENDED("trial_ended"),
    SUBS_ENDED("subs_ended"),
    REDUNDANT_PLANS("redundant_plan"),
    INVITATION_EXPIRED("invitation_expired")
}
