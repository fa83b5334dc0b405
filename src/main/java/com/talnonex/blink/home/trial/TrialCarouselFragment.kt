/*
 * Shows the trial introduction as a full-screen dialog that pages through a list of carousel
 * screens. The fragment asks its view model for the trial information, and each result rebuilds
 * the nested pager adapter, the page dots and the Next/Done label. The back key and the Next
 * button both walk the pager one page, and both dismiss the dialog at either end. Dismissal tells
 * the shared activity-level popup view model that the home screen can show another popup. The
 * adapter turns each screen enum into a page fragment, choosing texts from the trial flags.
 */
package com.talnonex.blink.home.trial

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.common.url.HelpLink
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.FragmentTrialCarouselBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TrialCarouselFragment :
    Hilt_TrialCarouselFragment(FragmentTrialCarouselBinding::inflate),
    HomescreenPopupFragment {

    /**
     * Scoped to this fragment, so it is separate from the activity-scoped popup view model below.
     */
    private val viewModel: TrialDialogViewModel by viewModels()
    private val args: TrialCarouselFragmentArgs by navArgs()
    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()
    /**
     * Stays null until the first trial information arrives, so page checks before then see no last
     * page.
     */
    private var adapter: TrialCarouselPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // Runs on every creation of the fragment, including recreation from saved state.
        viewModel.markDialogAsViewed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            // Only key-up is consumed, so the dialog's own back handling, which would cancel it,
            // does not close the whole carousel. Back steps one page instead.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    navigateBackward()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trialDialogInformation.observe(viewLifecycleOwner) {
            with(it) {
                // A new adapter is built for each emitted value, so the page count always follows
                // the latest screen list. The navigation argument is passed as the adapter's
                // isCarouselB flag.
                adapter = TrialCarouselPagerAdapter(
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle,
                    view.context,
                    args.wasUsingCam2SmLocalStorage,
                    isLinkedExtendedTrial,
                    describeTrialAsFree,
                    trialCarouselScreens
                )
                binding.pager.adapter = adapter
                binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Runs after the pager changes its current item, so the label shows Done
                        // on the final page and Next elsewhere.
                        binding.nextButton.setText(if (isOnLastPage()) R.string.done else R.string.next)
                    }
                })
                // The empty tab configurator leaves each tab unlabeled, so the tabs act only as
                // position dots.
                TabLayoutMediator(binding.pageDots, binding.pager) { _, _ -> }.attach()
            }
        }

        // Starts the lookup whose result reaches the observer registered above.
        viewModel.determineTrialDialogInformation()

        binding.nextButton.setOnClickListener {
            navigateForward()
        }
    }

    // Let the dialog fill the whole screen
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the superclass dismiss handling, so the popup view model learns of the
        // dismissal first.
        popupViewModel.onHomescreenAvailableForPopup()
        super.onDismiss(dialog)
    }

    private fun isOnFirstPage() = binding.pager.currentItem == 0

    /**
     * With no adapter, the right side is null and the comparison is false. With four screens, the
     * last page is index 3.
     */
    fun isOnLastPage() = binding.pager.currentItem == adapter?.itemCount?.minus(1)

    private fun navigateBackward() {
        if (isOnFirstPage()) {
            // Back on the first page closes the dialog rather than wrapping around.
            dismiss()
        } else {
            binding.pager.currentItem -= 1
        }
    }

    private fun navigateForward() {
        if (isOnLastPage()) {
            // Next on the last page, labelled Done, closes the dialog.
            dismiss()
        } else {
            binding.pager.currentItem += 1
        }
    }

    class TrialCarouselPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycleManager: Lifecycle,
        private val context: Context,
        private val isCarouselB: Boolean,
        private val isLinkedExtendedTrial: Boolean,
        private val describeTrialAsFree: Boolean,
        private val trialCarouselScreens: List<CarouselScreens>
    ) : FragmentStateAdapter(
        fragmentManager,
        lifecycleManager
    ) {

        override fun getItemCount() = trialCarouselScreens.size

        override fun createFragment(position: Int): Fragment {
            // The guard covers a position at or past the screen count. That case is logged and
            // falls back to the feature list page rather than throwing.
            if (position < trialCarouselScreens.size) {
                // The when covers every CarouselScreens value. Only the feature list page gets no
                // page content.
                return when(trialCarouselScreens[position]) {
                    CarouselScreens.WELCOME -> makeTrialCarouselPageFragment(makeWelcomeScreen())
                    CarouselScreens.PERSON_DETECTION -> makeTrialCarouselPageFragment(makePersonDetectionScreen())
                    CarouselScreens.SMART_DETECTION -> makeTrialCarouselPageFragment(makeSmartDetectionScreen())
                    CarouselScreens.EXTENDED_LIVE_VIEW -> makeTrialCarouselPageFragment(makeExtendedLiveViewScreen())
                    CarouselScreens.OTHER_FEATURES_LIST -> TrialCarouselPageListFragment()
                }
            } else {
                Timber.e("Displayed extra trial carousel page")
                return TrialCarouselPageListFragment()
            }
        }

        private fun makeTrialCarouselPageFragment(carouselPageContent: CarouselPageContent): TrialCarouselPageFragment{
            return TrialCarouselPageFragment().apply {
                // The content reaches the page through its generated navigation-args bundle, so
                // the page can rebuild from its arguments.
                arguments = TrialCarouselPageFragmentArgs.Builder(carouselPageContent).build().toBundle()
            }
        }

        private fun makeWelcomeScreen(): CarouselPageContent {
            // The header and note are passed as resource ids, but the body is resolved to a string
            // here with the adapter's context.
            return CarouselPageContent(
                R.drawable.trial_carousel_welcome,
                if (describeTrialAsFree) {
                    R.string.subs_onboarding_welcome_header
                } else {
                    R.string.subs_onboarding_welcome_header_no_free
                },
                context.getString(
                    if (isLinkedExtendedTrial) {
                        R.string.subs_onboarding_welcome_body_extended
                    } else if (describeTrialAsFree) {
                        R.string.subs_onboarding_welcome_body
                    } else {
                        R.string.subs_onboarding_welcome_body_no_free
                    }
                ),
                if (isCarouselB) R.string.subs_onboarding_welcome_note_ls else R.string.subs_onboarding_welcome_note,
                HelpLink(
                    R.string.learn_more,
                    UrlKey.SUBSCRIPTION_FAQ_LINKED_ACCOUNT
                )
            )
        }

        private fun makePersonDetectionScreen(): CarouselPageContent {
            // The detection and extended live view pages use the shorter content form, with a
            // drawable, a title id and a resolved body, and no note or link.
            return CarouselPageContent(
                R.drawable.trial_carousel_person_detection,
                R.string.person_detection,
                context.getString(R.string.person_detection_subtext_carousel)
            )
        }

        private fun makeSmartDetectionScreen(): CarouselPageContent {
            return CarouselPageContent(
                R.drawable.trial_carousel_smart_detection,
                R.string.smart_detection_title_carousel,
                context.getString(R.string.smart_detection_subtext_carousel)
            )
        }

        private fun makeExtendedLiveViewScreen(): CarouselPageContent {
            return CarouselPageContent(
                R.drawable.trial_carousel_extended_lv,
                R.string.subs_onboarding_carousel_extended_lv_header,
                context.getString(R.string.subs_onboarding_carousel_extended_lv_body)
            )
        }

    }
}
