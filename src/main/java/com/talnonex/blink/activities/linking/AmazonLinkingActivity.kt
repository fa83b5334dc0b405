/*
 * Hosts the linking navigation graph and picks one of two modes from the create_account_flow
 * extra. In the account-creation mode the skip button is shown and leaving restarts MainActivity
 * in a fresh task. In the other mode the toolbar becomes the action bar with an up button, and
 * leaving only finishes this activity. Back press, the up button and skip all end in navigateBack.
 * After setup, the view model's LiveData keeps driving the skip and up buttons, and setTitle
 * writes the toolbar title.
 */
package com.talnonex.blink.activities.linking

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.MainActivity
import com.talnonex.blink.databinding.AmazonLinkingActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmazonLinkingActivity : Hilt_AmazonLinkingActivity(R.layout.amazon_linking_activity) {

    private val viewModel by viewModels<AmazonLinkingActivityViewModel>()
    private val binding: AmazonLinkingActivityBinding by viewBinding(
        AmazonLinkingActivityBinding::bind,
        R.id.container
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value already holds while the base class's onCreate
        // runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
        // A missing extra counts as false, which selects the standalone mode.
        val fromLogin = intent.getBooleanExtra(CREATE_ACCOUNT_FLOW, false)
        // The start destination requires createAccountFlow, so the graph is set here with it.
        (supportFragmentManager.findFragmentById(R.id.amazon_linking_nav_host_fragment) as NavHostFragment)
            .navController.setGraph(R.navigation.amazon_link_nav_graph, bundleOf("createAccountFlow" to fromLogin))
        if (fromLogin) {
            // Stored in the view model because navigateBack reads it there to choose between
            // restarting MainActivity and a plain finish.
            viewModel.createAccountFlow = true
            binding.skipButton.isVisible = true
        } else {
            binding.skipButton.isVisible = false
            // Only this branch installs the toolbar as the action bar, so in the creation mode the
            // calls on supportActionBar act on whatever action bar is already set, or do nothing
            // if it is null.
            setSupportActionBar(binding.amazonLinkingToolbarContainer.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
                setHomeButtonEnabled(true)
            }
        }
        viewModel.apply {
            // skipButtonVisibility starts without a value, so this observer first runs only when
            // something sets it.
            skipButtonVisibility.observe(this@AmazonLinkingActivity) {
                binding.skipButton.isVisible = it
            }
            // upButtonVisibility starts as true, so this observer runs once the activity starts
            // and enables the up button in either mode.
            upButtonVisibility.observe(this@AmazonLinkingActivity) {
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(it)
                    setDisplayShowTitleEnabled(false)
                    setHomeButtonEnabled(it)
                }
            }
        }
        binding.skipButton.setOnClickListener { navigateBack() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun navigateBack() {
        if (viewModel.createAccountFlow) {
            Intent(this@AmazonLinkingActivity, MainActivity::class.java)
                .apply {
                    // CLEAR_TASK with NEW_TASK leaves MainActivity as the only activity in the
                    // task, and NO_ANIMATION together with overridePendingTransition(0, 0)
                    // suppresses the transition.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                .let {
                    startActivity(it)
                    overridePendingTransition(0, 0)
                }
        }
        // Runs in both modes, so this activity always closes.
        finish()
    }

    fun setTitle(message: String) {
        binding.amazonLinkingToolbarContainer.toolbar.title = message
    }

    companion object {
        const val CREATE_ACCOUNT_FLOW = "create_account_flow"
    }
}
