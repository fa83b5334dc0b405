/*
 * Shows a confirmation screen for turning off extended live view. It is built from a
 * description-area template with a close-only toolbar, an info message and one continue button.
 * Confirming saves the preference as off, pops this screen, shows a snackbar and restarts live
 * view, while closing only pops. Opening the screen also marks the tutorial as seen.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TurnOffExtendedLiveViewFragment :
    Hilt_TurnOffExtendedLiveViewFragment(
        FragmentDescriptionAreaTemplateBinding::inflate
    ) {
    /**
     * Scoped to the hosting activity, so the preference and tutorial flag set here are shared with
     * the activity's other screens and outlive this fragment.
     */
    val liveViewViewModel by activityViewModels<LiveViewV2ViewModel>()

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.descriptionAreaTemplate.apply {
            setConfig(DescriptionAreaTemplateConfig.Builder().apply {
                toolbar {
                    // With no back arrow, the close button is the only toolbar exit, and it leaves
                    // the preference unchanged.
                    setBackButtonEnabled(false)
                    setCloseButtonEnabled(true)
                    closeButtonIcon(R.drawable.close, R.color.blink_content_base)
                    onCloseButtonClickListener {
                        findNavController().popBackStack()
                    }
                    title(R.string.extended_live_view)
                }
                descriptionArea {
                    icon(R.drawable.info_outline, R.color.blink_primary_base)
                    text(R.string.turn_off_elv_question)
                    subText(R.string.lv_extended_turn_off_description)
                }
                buttonModule {
                    primaryButton(R.string.continue_button)
                    onPrimaryButtonClickListener {
                        // Turn off ELV mode
                        liveViewViewModel.setExtendedLiveViewPreference(false)
                        findNavController().popBackStack()
                        // The anchor is looked up on the activity rather than this fragment's
                        // view, so the snackbar can still show after the pop; if the activity or
                        // view is missing, none is shown.
                        activity?.findViewById<View>(R.id.live_view_nav_host_fragment)?.let { anchor ->
                            Snackbar.make(anchor, R.string.lv_extended_turned_off).show()
                        }
                        // Restart the live view without the extended mode
                        (activity as? LiveViewActivity)?.startLiveView()
                    }
                }
            }.build())
        }

        // The tutorial counts as seen once this screen opens, and the check skips the write when
        // it is already true.
        if (!liveViewViewModel.isElvTutorialSeen)
            liveViewViewModel.isElvTutorialSeen = true

    }
}
