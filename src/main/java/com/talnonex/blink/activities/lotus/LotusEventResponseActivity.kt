/*
 * Shows one of four explanation screens, chosen by a Purpose value that newIntent packs into the
 * navigation args and onCreate reads back through navArgs. onCreate sets the toolbar flag before
 * super.onCreate, sets the title, wires the OK button to back navigation, then fills the image,
 * header and message views for the chosen Purpose. Only the branch for that Purpose changes
 * visibility, so views it leaves alone keep their layout defaults.
 */
package com.talnonex.blink.activities.lotus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.ActivityLotusEventResponseBinding
import com.talnonex.blink.utils.setImageDrawableCompat
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class LotusEventResponseActivity : Hilt_LotusEventResponseActivity(R.layout.activity_lotus_event_response) {

    /**
     * Bound lazily to the view with id lotus_event_response_root_layout, so it is first used in
     * onCreate only after super.onCreate has run.
     */
    private val binding: ActivityLotusEventResponseBinding by viewBinding(ActivityLotusEventResponseBinding::bind, R.id.lotus_event_response_root_layout)

    /**
     * Read from the intent extras; purpose is the only argument and decides which branch of the
     * when in onCreate runs.
     */
    private val args: LotusEventResponseActivityArgs by navArgs()

    /**
     * The three PRESS_BUTTON values all show the large press-button image, while INFORMATIONAL
     * uses the small image and adds a help link.
     */
    enum class Purpose {
        PRESS_BUTTON_SETTINGS,
        PRESS_BUTTON_ARM,
        PRESS_BUTTON_DISARM,
        INFORMATIONAL
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, purpose: Purpose) = Intent(context, LotusEventResponseActivity::class.java).apply {
            val arguments = LotusEventResponseActivityArgs.Builder(purpose).build()
            putExtras(arguments.toBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set when the superclass's
        // onCreate runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)

        binding.toolbarContainer.hackTitle.setText(R.string.event_response)
        binding.okButton.setOnClickListener {
            // The OK button leaves the screen the same way the system back action does.
            onBackPressed()
        }

        when (args.purpose) {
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
                // This branch shows armGroup and sets no messageText, so the message view keeps
                // whatever the layout defines.
                binding.armGroup.isVisible = true
            }
            Purpose.PRESS_BUTTON_DISARM -> {
                binding.topImageLarge.setImageDrawableCompat(R.drawable.lotus_press_button)
                binding.topImageLarge.isVisible = true
                binding.headerText.setText(R.string.event_response_press_to_disarm_header)
                binding.messageText.setText(R.string.event_response_press_to_disarm_message)
            }
            Purpose.INFORMATIONAL -> {
                binding.topImageSmall.setImageDrawableCompat(R.drawable.ic_lotus_event_response)
                binding.topImageSmall.isVisible = true
                binding.headerText.setText(R.string.event_response)
                binding.messageText.setText(R.string.home_screen_event_response_message)
                binding.helpLink.isVisible = true
                binding.helpLink.setText(R.string.event_response_more_info_link)
                // Looks up the LOTUS_EVENT_RESPONSE URL and opens it with the clicked view's
                // context.
                binding.helpLink.setOnClickListener { view ->
                    UrlManager.getUrl(BlinkUrlEntry.LOTUS_EVENT_RESPONSE)
                        .open(view.context)
                }
            }
        }
    }
}
