package com.talnonex.blink.device.sync

import android.app.Activity
import android.content.Intent
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType

object SyncModuleNavigationUtils {
    /**
     * Starts the onboarding connect flow for the given Sync Module,
     * going straight to [OnboardingWaitingForBlueLightActivity].
     *
     * @param activity host activity
     * @param serial serial number of the sync module
     * @param networkId blink network number
     */
    fun startChangeWifiFlow(activity: Activity, serial: String, networkId: Long) {
        val intent = Intent(
            activity,
            OnboardingWaitingForBlueLightActivity::class.java
        ).apply {
            // The extra keys and enum toString() values must match what the onboarding activity
            // reads; renaming an enum constant changes the string passed.
            putExtra("onboarding_type", OnboardingType.CONNECT.toString())
            putExtra(
                "onboarding_device_type",
                DeviceType.SyncModule.toString()
            )
            putExtra("onboarding_serial_number", serial)
            // networkId is stored as a Long, so the receiver must read it with getLongExtra.
            putExtra("onboarding_network_id", networkId)
        }
        activity.startActivity(intent)
        // Runs after startActivity so the slide animation applies to this launch.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
