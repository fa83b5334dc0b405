package com.talnonex.blink.activities.account

import android.os.Bundle
import android.view.MenuItem
import com.talnonex.blink.R
import com.talnonex.blink.createaccount.CreateAccountMainFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts account creation ([CreateAccountMainFragment]). The login screen may pass the typed email
 * as [com.talnonex.blink.activities.LoginActivity.TEMP_USERNAME], which the fragment reads from
 * this activity's intent.
 */
@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    /**
     * Set while an account is being created, so Back and the up arrow cannot leave mid-request.
     */
    private var disableBackButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // BaseActivity restores no fragments, so the fragment is added on every creation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CreateAccountMainFragment())
            .commit()
    }

    fun setDisableBackButton(disable: Boolean) {
        disableBackButton = disable
    }

    override fun onBackPressed() {
        if (!disableBackButton) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
