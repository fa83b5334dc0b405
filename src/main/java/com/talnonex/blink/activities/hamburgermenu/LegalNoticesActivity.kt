/*
 * Hosts the legal notices screen. It passes LegalNoticesViewModel to the layout binding and
 * observes the view model's url, resolving each emitted BlinkUrlEntry through UrlManager and
 * opening it. The toolbar becomes the action bar, and its up arrow is handled as back navigation.
 */
package com.talnonex.blink.activities.hamburgermenu

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBindingActivity
import com.talnonex.blink.R
import com.talnonex.blink.common.util.url.open
import com.talnonex.blink.common.util.url.UrlManager
import com.talnonex.blink.databinding.ActivityLegalNoticesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalNoticesActivity : Hilt_LegalNoticesActivity(R.layout.activity_legal_notices) {

    private val binding: ActivityLegalNoticesBinding by viewBindingActivity(R.id.legal_notices_root_layout)
    private val viewModel: LegalNoticesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout binding receives the view model before anything else in onCreate uses it.
        binding.viewModel = viewModel

        with(binding) {
            (toolbar.navigationIcon?.mutate())?.setTint(getColor(R.color.blink_content_constant_base))
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Observing with this activity as the owner ties delivery to its lifecycle.
        viewModel.url.observe(this) { url ->
            UrlManager.getUrl(url).open(this@LegalNoticesActivity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
