/*
 * Builds the first Moments tutorial screen from a template config: a toolbar whose close button
 * marks the tutorial as seen and returns to the clip list, a looping intro video, a description,
 * and a Next button that moves to the playback tutorial. Both buttons navigate through a guard
 * that only acts while this fragment is still the nav controller's current destination. The view
 * model is shared through the bottom navigation graph's scope.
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

@AndroidEntryPoint
class MomentsTutorialCleanupFragment :
    Hilt_MomentsTutorialCleanupFragment(
        FragmentTutorialTemplateBinding::inflate,
    ),
    ClipListPopupFragment {

    override val screenName = "moment_onboarding_cleanup"
    override val safeThemeOverride = true
    /**
     * Scoped to the bottom navigation graph, so fragments that use the same graph scope get this
     * same instance and see the seen flag it records.
     */
    private val viewModel: ClipListViewModel by hiltNavGraphViewModels(R.id.bottom_navigation_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutorialTemplate.setConfig(
            TutorialTemplateConfig.Builder().apply {
                toolbar {
                    isBackButtonEnabled = false
                    title(R.string.introducing_moments)
                    closeButtonIcon(
                        R.drawable.close,
                        R.color.blink_primary_base
                    )
                    onCloseButtonClickListener {
                        // Runs before the guard, so the tutorial is recorded as seen even when the
                        // guard skips navigation.
                        viewModel.setMomentsTutorialSeen()
                        navigateIfCurrentDestination {
                            MomentsTutorialCleanupFragmentDirections.navigateToCLipListFragment()
                        }
                    }
                }

                video {
                    videoResource(R.raw.moment_tutorial_intro)
                    videoContentDescription(R.string.moments_tutorial_cleanup_title)
                    // No controls and looping, so the video repeats until the user leaves the
                    // screen.
                    showControls = false
                    isLooping = true
                }

                descriptionArea {
                    text(R.string.moments_tutorial_cleanup_title)
                    subText(R.string.moments_tutorial_cleanup_description)
                }

                buttonModule {
                    primaryButton(R.string.next)

                    onPrimaryButtonClickListener {
                        navigateIfCurrentDestination {
                            MomentsTutorialCleanupFragmentDirections.navigateToMomentsTutorialPlaybackFragment()
                        }
                    }
                }
            }.build()
        )

        binding.tutorialTemplate.setVideoAspectRatio("4:3")
    }

    // Navigates only while this fragment is still the current destination of the nav controller.
    private inline fun navigateIfCurrentDestination(directions: () -> NavDirections) {
        val controller = findNavController()
        // Either cast can fail; if the destination is neither kind, the name is null, the check
        // below fails and nothing navigates.
        val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // After a first tap moves the current destination to the next screen, the names differ, so
        // a second quick tap does not navigate again.
        if (javaClass.name == currentClassName) {
            // The directions lambda runs only here, so nothing is built when the guard skips.
            findNavController().navigate(directions())
        }
    }
}
