/*
 * Device states for plan attachment; SelectDeviceAdapter picks each row's caption from them.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

enum class Eligibility { ELIGIBLE, COVERED, INELIGIBLE }
