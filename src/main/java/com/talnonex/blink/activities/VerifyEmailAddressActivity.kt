/*
 * Shows the email verification screen with a toolbar, adding VerifyEmailAddressFragment to the
 * container only on first creation, and routes both the toolbar home button and the back key to
 * that fragment.
 */
package com.talnonex.blink.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.talnonex.blink.R
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyEmailAddressFragment

class VerifyEmailAddressActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        toolbarActivity = true

        super.onCreate(savedInstanceState)

        setContentView(R.layout.verify_email_address_activity)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VerifyEmailAddressFragment.newInstance() as Fragment)
                .commitNow()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Skips super, so leaving the screen is up to the fragment; if the container holds no
     * VerifyEmailAddressFragment, back does nothing.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.container) as? VerifyEmailAddressFragment)?.onBackPressed()
    }
}
