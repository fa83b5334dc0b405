/*
 * Parses the status extra once in onCreate, then fills in the message and a learn-more button that
 * opens the status URL with an ACTION_VIEW intent. A companion flag, true between onStart and
 * onStop, lets other code see whether this screen is on screen.
 */
package com.talnonex.blink.activities.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.api.retrofit.StatusBoxBody
import com.talnonex.blink.databinding.ActivityStatusBoxBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shows the cloud's status message ("statusBoxBody" extra, JSON), with a link to more information when it has one. */
@AndroidEntryPoint
class StatusBoxActivity : Hilt_StatusBoxActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStatusBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gson returns null for a null or empty string, which is why the reads below use safe
        // calls.
        val status = Gson().fromJson(intent.getStringExtra("statusBoxBody"), StatusBoxBody::class.java)
        binding.statusMessage.text = status?.message
        binding.moreInformation.setText(R.string.learn_more)
        // The button is hidden when the URL is null or empty, so it can only be tapped while a URL
        // is present.
        binding.moreInformation.visibility = if (status?.url.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        binding.moreInformation.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(status.url)))
        }
    }

    override fun onStart() {
        super.onStart()
        // A JvmField, so Java reads it as a plain static field. It is written only in these two
        // lifecycle callbacks.
        isStatusBoxActivityRunning = true
    }

    override fun onStop() {
        super.onStop()
        isStatusBoxActivityRunning = false
    }

    companion object {
        @JvmField
        var isStatusBoxActivityRunning = false
    }
}
