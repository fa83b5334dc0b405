/*
 * The three top-screen states for plan management: basic plans, plus plan, or none.
 */
package com.talnonex.blink.apphome.ui.account.plans

enum class ManagePlansTopScreen {
    BASIC_PLANS,
    PLUS_PLAN,
    NO_PLANS
}
