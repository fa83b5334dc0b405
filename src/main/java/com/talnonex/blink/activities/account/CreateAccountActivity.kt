package com.talnonex.blink.activities.account

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts account creation: the registration flow (registration_nav_graph) of main_nav_graph, whose
 * screens go on to that graph's login and add-phone destinations.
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
        // BaseActivity restores no fragments, so the host is added on every creation; commitNow
        // so its navController exists for the graph below.
        val navHost = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(R.id.container, navHost).commitNow()
        navHost.navController.graph = navHost.navController.navInflater.inflate(R.navigation.main_nav_graph)
            .apply { setStartDestination(R.id.registration_nav_graph) }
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
