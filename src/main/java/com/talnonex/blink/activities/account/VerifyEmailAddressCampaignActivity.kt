/*
 * Hosts the email verification campaign screen. It enables the toolbar, inflates the layout and
 * puts the campaign fragment in the container only on a first launch. Back navigation from a root
 * task goes to the home screen.
 */
package com.talnonex.blink.activities.account

import android.content.Intent
import android.os.Bundle
import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.apphome.HomeAppActivity

class VerifyEmailAddressCampaignActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the flag is already set while the base class runs its
        // own onCreate.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_email_address_campaign_activity)
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again is skipped.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VerifyEmailAddressCampaignFragment.newInstance())
                .commitNow()
        }
    }

    /**
     * Opens the home screen first when this activity is the task root
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, HomeAppActivity::class.java))
        }
        super.onBackPressed()
    }
}
