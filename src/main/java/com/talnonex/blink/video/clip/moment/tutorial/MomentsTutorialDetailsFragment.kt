/*
 * Shows the moments tutorial screen by building one template config with a toolbar, a looping
 * video, a description and a single finish button, and then fixes the video to a 4:3 ratio. Both
 * the close icon and the finish button mark the tutorial as seen on a view model shared across the
 * bottom navigation graph, then go to the clip list. They only navigate if this fragment is still
 * the current destination. Only the finish button also sends tracking events.
 */
package com.talnonex.blink.video.clip.moment.tutorial

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.ClipListPopupFragment
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.setVideoAspectRatio
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.talnonex.blink.video.clip.ClipListViewModel
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * Used as the name of both the button-press and item-click events that the finish button sends.
 */
const val FINISH_BUTTON_EVENT_NAME = "moment_onboarding_carousel_done"

@AndroidEntryPoint
class MomentsTutorialDetailsFragment :
    Hilt_MomentsTutorialDetailsFragment(FragmentTutorialTemplateBinding::inflate), ClipListPopupFragment {

    /**
     * Scoped to the bottom navigation graph rather than to this fragment, so the seen flag set
     * here reaches other destinations that request the same graph-scoped view model.
     */
    private val viewModel by hiltNavGraphViewModels<ClipListViewModel>(R.id.bottom_navigation_nav_graph)

    override val screenName: String = "moment_onboarding_details"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutorialTemplate.setConfig(
            TutorialTemplateConfig.Builder().apply {
                toolbar {
                    isBackButtonEnabled = false
                    title(R.string.introducing_moments)
                    closeButtonIcon(R.drawable.close, R.color.blink_primary_base)
                    onCloseButtonClickListener {
                        viewModel.setMomentsTutorialSeen()
                        // Navigate only while this fragment is still the current destination
                        val navController = findNavController()
                        // The current destination may be a plain fragment or a dialog destination.
                        // A null destination or any other type makes this null, so the check below
                        // fails and nothing navigates.
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        // After a first tap has moved to the clip list, the destination no longer
                        // matches, so a second tap skips the navigate call. This fragment's action
                        // would fail from another destination. The seen flag is still set on every
                        // tap.
                        if (this@MomentsTutorialDetailsFragment.javaClass.name == currentClassName) {
                            findNavController().navigate(MomentsTutorialDetailsFragmentDirections.navigateToCLipListFragment())
                        }
                    }
                }
                video {
                    videoResource(R.raw.moment_tutorial_details)
                    videoContentDescription(R.string.moments_tutorial_details_title)
                    showControls = false
                    isLooping = true
                }
                descriptionArea {
                    text(R.string.moments_tutorial_details_title)
                    subText(R.string.moments_tutorial_details_description)
                }
                buttonModule {
                    primaryButton(R.string.finish_tour)
                    onPrimaryButtonClickListener {
                        viewModel.setMomentsTutorialSeen()
                        // Navigate only while this fragment is still the current destination
                        val navController = findNavController()
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (this@MomentsTutorialDetailsFragment.javaClass.name == currentClassName) {
                            findNavController().navigate(MomentsTutorialDetailsFragmentDirections.navigateToCLipListFragment())
                        }
                        // Both events are sent on every tap, whether or not the navigation above
                        // ran.
                        eventTracker.invoke(TrackingEvent.ButtonPress(FINISH_BUTTON_EVENT_NAME))
                        eventTracker.invoke(ItemClickEvent(FINISH_BUTTON_EVENT_NAME))
                    }
                }
            }.build()

        )
        binding.tutorialTemplate.setVideoAspectRatio("4:3")
    }
}
