/*
 * Shows a confirmation screen for turning off extended live view, built from a description-area
 * template with a close-only toolbar, an info message and one primary button. Closing pops the
 * back stack and changes nothing. Confirming writes false to the shared view model's preference,
 * pops back, shows a snackbar and asks the hosting activity to start live view. Opening the screen
 * also sets isElvTutorialSeen to true.
 */
package com.talnonex.blink.video.live.extended

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.talnonex.blink.video.live.LiveViewV2ViewModel
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import com.quarolor.android.safe.template.DescriptionAreaTemplate
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TurnOffExtendedLiveViewFragment :
    Hilt_TurnOffExtendedLiveViewFragment<FragmentDescriptionAreaTemplateBinding>(
        FragmentDescriptionAreaTemplateBinding::inflate,
    ) {
    /**
     * Scoped to the activity, so the preference written here is the one the activity's other live
     * view screens read.
     */
    private val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val descriptionAreaTemplate: DescriptionAreaTemplate = binding.descriptionAreaTemplate
        val builder = DescriptionAreaTemplateConfig.Builder()
        builder.toolbar {
            isBackButtonEnabled = false
            isCloseButtonEnabled = true
            closeButtonIcon(R.drawable.close, R.color.blink_content_base)
            // Dismissing through close leaves the preference unchanged.
            onCloseButtonClickListener { findNavController().popBackStack() }
            title(R.string.extended_live_view)
        }
        builder.descriptionArea {
            icon(R.drawable.info_outline, R.color.blink_primary_base)
            text(R.string.turn_off_extended_live_view_question)
            subText(R.string.lv_extended_turn_off_description)
        }
        builder.buttonModule {
            primaryButton(R.string.continue_)
            onPrimaryButtonClickListener {
                liveViewViewModel.extendedLiveViewPreference = false
                findNavController().popBackStack()
                // The snackbar is anchored to the activity's nav host view, since this fragment
                // was just popped; if the activity or that view is missing, no snackbar appears.
                activity?.findViewById<View>(R.id.live_view_nav_host_fragment)?.let {
                    Snackbar.make(it, R.string.extended_live_view_turned_off).show()
                }
                (activity as? LiveViewActivity)?.startLiveView()
            }
        }
        descriptionAreaTemplate.setConfig(builder.build())

        // The check skips the write when the flag is already true.
        if (!liveViewViewModel.isElvTutorialSeen) {
            liveViewViewModel.isElvTutorialSeen = true
        }
    }
}
