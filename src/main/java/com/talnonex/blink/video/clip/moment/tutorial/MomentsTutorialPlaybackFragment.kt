/*
 * Shows the first Moments tutorial page by building a tutorial template config and handing it to
 * the bound template view. The config has a toolbar, a looping video without controls, a
 * description and a Next button. Closing records that the tutorial was seen through a view model
 * shared across the bottom navigation graph, then returns to the clip list. Next moves on to the
 * details page. Both buttons go through navigateSafely, which navigates only when the nav
 * controller still reports this fragment as its current destination.
 */
package com.talnonex.blink.video.clip.moment.tutorial

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.ClipListPopupFragment
import com.talnonex.blink.common.view.setVideoAspectRatio
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.talnonex.blink.video.clip.ClipListViewModel
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment of the Moment tutorial screen.
 */
@AndroidEntryPoint
class MomentsTutorialPlaybackFragment :
    Hilt_MomentsTutorialPlaybackFragment(FragmentTutorialTemplateBinding::inflate),
    ClipListPopupFragment {
    /**
     * Scoped to the bottom navigation graph, so the same instance is shared with other
     * destinations in that graph while the graph is on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<ClipListViewModel>(R.id.bottom_navigation_nav_graph)
    override val screenName: String
        get() = "moment_onboarding_playback"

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
                        viewModel.setMomentsTutorialSeen() // mark moment tutorial as seen
                        // The seen flag is set before the destination check, so it is recorded
                        // even when navigation is skipped.
                        navigateSafely {
                            MomentsTutorialPlaybackFragmentDirections.navigateToCLipListFragment()
                        }
                    }
                }
                video {
                    videoResource(R.raw.moment_tutorial_playback)
                    videoContentDescription(R.string.moments_tutorial_playback_title)
                    showControls = false
                    isLooping = true
                }
                descriptionArea {
                    text(R.string.moments_tutorial_playback_title)
                    subText(R.string.moments_tutorial_playback_description)
                }
                buttonModule {
                    primaryButton(R.string.next)
                    onPrimaryButtonClickListener {
                        navigateSafely {
                            MomentsTutorialPlaybackFragmentDirections.navigateToMomentsTutorialDetailsFragment()
                        }
                    }
                }
            }.build()
        )
        binding.tutorialTemplate.setVideoAspectRatio("4:3")
    }

    // Navigates only while this fragment is still the current destination.
    private inline fun navigateSafely(directions: () -> NavDirections) {
        val navController = findNavController()
        // Fragment destinations are checked first, then dialog destinations. Any other destination
        // type yields null, which never matches the class name and so blocks navigation.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            // The directions lambda runs only after the check passes, so a repeated tap after the
            // destination has changed builds and navigates nothing.
            findNavController().navigate(directions())
        }
    }
}
