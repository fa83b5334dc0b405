/*
 * Hosts SystemSettingsFragment for one network in a toolbar activity. Callers build the start
 * intent with newIntent, which stores the network id as an extra; onCreate reads it and hands it
 * to the fragment as its arguments. Back presses and the toolbar's up button both go through the
 * fragment's allowBack check before finishing, and finishing plays an exit-to-right animation.
 */
package com.talnonex.blink.apphome.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.talnonex.blink.R
import com.talnonex.blink.common.system.setting.SystemSettingsFragment
import com.talnonex.blink.common.system.setting.SystemSettingsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemSettingsActivity : Hilt_SystemSettingsActivity() {

    companion object {
        private const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"
        /**
         * Launching without this extra makes onCreate pass -1 to the fragment as the network id.
         */
        fun newIntent(context: Context, networkId: Long): Intent {
            return Intent(context, SystemSettingsActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_ID, networkId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already set while the base class runs its
        // setup.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
        }
        findViewById<TextView>(R.id.hack_title).setText(R.string.system_settings)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it would discard that restored state.
        if (supportFragmentManager.findFragmentById(R.id.system_fragment_container) == null) {
            val networkId = intent.getLongExtra(EXTRA_NETWORK_ID, -1)
            supportFragmentManager.beginTransaction()
                .replace(R.id.system_fragment_container,
                    SystemSettingsFragment().apply {
                        arguments = SystemSettingsFragmentArgs.Builder(networkId).build().toBundle()
                    })
                .commit()
        }
    }

    /**
     * Returns true when the container holds no SystemSettingsFragment, so back then always
     * finishes.
     */
    private fun checkFragmentOnBackPressed(): Boolean {
        return (supportFragmentManager.findFragmentById(R.id.system_fragment_container) as? SystemSettingsFragment)?.allowBack() ?: true
    }

    override fun onBackPressed() {
        // When allowBack returns false the press is consumed here: neither finish nor
        // super.onBackPressed runs.
        if (checkFragmentOnBackPressed()) finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up is routed through onBackPressed so it obeys the same fragment check as the
                // back key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after every finish call, including the one from onBackPressed, so each exit slides
        // out to the right.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right)
    }
}
