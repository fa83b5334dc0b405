/*
 * Shows a support screen with a status message taken from the launching intent and a button that
 * opens the call-support URL. The system back press and the toolbar up button both go through
 * navigateToHomescreen, which starts the home activity in a fresh task and finishes this screen.
 */
package com.talnonex.blink.activities.customersupport

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.common.util.url.UrlManager
import com.talnonex.blink.common.util.url.open
import com.talnonex.blink.databinding.ActivityContactCsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactCsActivity : Hilt_ContactCsActivity(R.layout.activity_contact_cs) {
    private val binding: ActivityContactCsBinding by viewBinding(
        ActivityContactCsBinding::bind, R.id.contact_cs_root_layout
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so it replaces the default back
        // behaviour only while the activity is alive.
        onBackPressedDispatcher.addCallback(this) {
            navigateToHomescreen()
        }

        // When the extra is absent, statusMsg is null and the message view is left empty.
        val statusMsg = intent.getStringExtra(STATUS_MSG)
        binding.messageText.text = statusMsg

        binding.callTechSupportButton.isVisible = true
        binding.callTechSupportButton.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.CALL_CS).open(this)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateToHomescreen()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun navigateToHomescreen() {
        Intent(this, HomeAppActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so the
            // home screen becomes the only one and back from there cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.let {
            startActivity(it)
        }
        finish()
    }

    companion object {
        val STATUS_MSG = "status_msg"
    }
}
