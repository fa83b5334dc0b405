/*
 * Shows an explanatory screen whose image, header, message and extra views depend on a Purpose
 * passed in the launching intent. newIntent stores the purpose's enum name as a string extra.
 * onCreate converts it back with valueOf and fills the layout for that single case. The OK button
 * only closes the screen.
 */
package com.talnonex.blink.device.camera.doorbell.status

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.ActivityLotusEventResponseBinding
import com.talnonex.blink.utils.setImageDrawableCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LotusEventResponseActivity : Hilt_LotusEventResponseActivity() {
    private lateinit var binding: ActivityLotusEventResponseBinding

    /**
     * Each constant selects one layout variant in onCreate. The constant's name is what travels in
     * the intent, so a renamed constant no longer matches strings written under the old name.
     */
    enum class Purpose {
        PRESS_BUTTON_SETTINGS,
        PRESS_BUTTON_ARM,
        PRESS_BUTTON_DISARM,
        INFORMATIONAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before calling super.onCreate, so the flag is already in place while the base class
        // runs its own onCreate.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        binding = ActivityLotusEventResponseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarContainer.toolbar.setTitle(R.string.event_response)
        binding.okButton.setOnClickListener { finish() }

        // A missing extra gives null and matches no layout case, leaving only the title and OK
        // button. A string that matches no constant makes valueOf throw IllegalArgumentException.
        when (intent.getStringExtra(PURPOSE)?.let(Purpose::valueOf)) {
            Purpose.PRESS_BUTTON_SETTINGS -> {
                binding.topImageLarge.setImageDrawableCompat(R.drawable.lotus_press_button)
                binding.topImageLarge.isVisible = true
                binding.headerText.setText(R.string.lotus_standalone_button_press_title)
                binding.messageText.setText(R.string.lotus_standalone_button_press_message)
            }
            Purpose.PRESS_BUTTON_ARM -> {
                binding.topImageLarge.setImageDrawableCompat(R.drawable.lotus_press_button)
                binding.topImageLarge.isVisible = true
                binding.headerText.setText(R.string.lotus_standalone_press_to_arm)
                // This case leaves messageText untouched and reveals armGroup instead.
                binding.armGroup.isVisible = true
            }
            Purpose.PRESS_BUTTON_DISARM -> {
                binding.topImageLarge.setImageDrawableCompat(R.drawable.lotus_press_button)
                binding.topImageLarge.isVisible = true
                binding.headerText.setText(R.string.event_response_press_to_disarm_header)
                binding.messageText.setText(R.string.event_response_press_to_disarm_message)
            }
            // This is the only case that uses the small image and the help link. The link opens
            // the page registered under UrlKey.LOTUS_EVENT_RESPONSE.
            Purpose.INFORMATIONAL -> {
                binding.topImageSmall.setImageDrawableCompat(R.drawable.info_outline)
                binding.topImageSmall.isVisible = true
                binding.headerText.setText(R.string.event_response)
                binding.messageText.setText(R.string.home_screen_event_response_message)
                binding.helpLink.isVisible = true
                binding.helpLink.setText(R.string.event_response_more_info_link)
                binding.helpLink.setOnClickListener {
                    openUrl(UrlKey.LOTUS_EVENT_RESPONSE)
                }
            }
            null -> Unit
        }
    }

    companion object {
        private const val PURPOSE = "purpose"

        @JvmStatic
        fun newIntent(context: Context, purpose: Purpose): Intent {
            return Intent(context, LotusEventResponseActivity::class.java).putExtra(
                PURPOSE, purpose.name
            )
        }
    }
}
