/*
 * Shows a tutorial screen for the extended live view feature, picking its headline, description
 * and bottom button from the entitlement status and trial flag passed as navigation arguments.
 * onViewCreated sets up the toolbar, description and buttons in turn, then marks the tutorial as
 * seen on the activity-scoped view model, so the flag outlives this fragment. Enabling writes the
 * preference through that shared view model, pops this screen, shows a confirmation snackbar on
 * the activity's nav host view and asks LiveViewActivity to start live view. Learn-more taps are
 * tracked through the fragment-scoped view model before the help URL opens.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.LiveViewV2TutorialElvBinding
import com.talnonex.blink.db.enums.EntitlementStatus
import com.quarolor.android.safe.button.module.StickyButtonModule
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialExtendedLiveViewFragment :
    Hilt_TutorialExtendedLiveViewFragment<LiveViewV2TutorialElvBinding>(
        LiveViewV2TutorialElvBinding::inflate
    ) {

    /**
     * Both setupDescription and setupActionButtons branch on elvEntitlementStatus and hasTrial
     * from these arguments, so the text and the buttons always follow the same case.
     */
    private val args: TutorialExtendedLiveViewFragmentArgs by navArgs()

    private val viewModel: TutorialExtendedLiveViewViewModel by viewModels()
    /**
     * Scoped to the activity, so the preference and the tutorial-seen flag set here remain after
     * this fragment is popped.
     */
    private val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupDescription()
        setupActionButtons()
        // Writes the flag only while it is still false, so later visits leave it unchanged.
        if (!liveViewViewModel.isElvTutorialSeen) {
            liveViewViewModel.isElvTutorialSeen = true
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            navigationIcon = null
            title = context.getString(R.string.extended_live_view)
            // Clearing before inflating keeps the close item from being added twice if the toolbar
            // already holds a menu.
            menu.clear()
            inflateMenu(R.menu.tutorial_elv_menu)

            menu.findItem(R.id.close).apply {
                // If the drawable cannot be loaded, getDrawable returns null, the icon is set to
                // null and no tint is applied.
                icon = AppCompatResources.getDrawable(context, R.drawable.close)?.apply {
                    setTint(context.getColor(R.color.blink_content_base))
                }
            }
            // Closing only pops this destination and leaves the preference unchanged.
            menu.findItem(R.id.close).setOnMenuItemClickListener {
                findNavController().popBackStack()
                true
            }
        }
    }

    private fun setupDescription() {
        with(binding.descriptionArea) {
            // Any other status, such as NOT_ELIGIBLE, leaves the text and subText as the layout
            // defines them.
            when (args.elvEntitlementStatus) {
                EntitlementStatus.ACTIVE -> {
                    // For ACTIVE, hasTrial true gives trial copy and false gives copy for
                    // switching under an active subscription.
                    if (args.hasTrial) {
                        text = context.getString(R.string.try_out_elv)
                        subText = context.getString(R.string.lv_extended_tutorial_trial_description)
                    } else {
                        text = context.getString(R.string.switch_to_elv)
                        subText = context.getString(R.string.lv_extended_tutorial_subs_active_description)
                    }
                }
                EntitlementStatus.SUBSCRIPTION_REQUIRED -> {
                    text = context.getString(R.string.subscribe_to_get_elv)
                    subText = context.getString(R.string.lv_extended_tutorial_needs_subs_description)
                }
                else -> {
                    // Not Eligible, do nothing
                }
            }
        }
    }

    private fun setupActionButtons() {
        // Full width with bottom gravity pins the button module added below to the bottom edge of
        // rootContainer.
        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.BOTTOM
        // The buttons are built in code, so ACTIVE, SUBSCRIPTION_REQUIRED and NOT_ELIGIBLE each
        // add exactly one module, and any other status adds none.
        when (args.elvEntitlementStatus) {
            EntitlementStatus.ACTIVE -> {
                if (args.hasTrial) {
                    binding.rootContainer.addView(
                        VerticalButtonModule(binding.rootContainer.context).apply {
                            topText = context.getString(R.string.enable)
                            bottomText = context.getString(R.string.learn_more)
                            setOnClickListener(object : VerticalButtonModule.OnVerticalButtonClickListener {
                                // Saves the preference before popping. The snackbar is attached to
                                // the activity's nav host view because this fragment's view is
                                // being removed, and it is skipped if either the activity or that
                                // view is missing.
                                override fun onClickMain() {
                                    liveViewViewModel.setExtendedLiveViewPreference(true)
                                    findNavController().popBackStack()
                                    activity?.findViewById<View>(R.id.live_view_nav_host_fragment)
                                        ?.let {
                                            Snackbar.make(it, R.string.lv_extended_turned_on).show()
                                        }

                                    (activity as? LiveViewActivity)?.startLiveView()
                                }

                                // The secondary button of the trial module leads to the same
                                // learn-more action.
                                override fun onClickAlternate() {
                                    onLearnMoreTap()
                                }

                            })
                        }, layoutParams
                    )
                } else {
                    binding.rootContainer.addView(
                        StickyButtonModule(binding.rootContainer.context).apply {
                            text = context.getString(R.string.enable)
                            // Runs the same enable sequence as the trial module's main button, but
                            // with no learn-more option.
                            setOnClickListener {
                                liveViewViewModel.setExtendedLiveViewPreference(true)
                                findNavController().popBackStack()
                                activity?.findViewById<View>(R.id.live_view_nav_host_fragment)
                                    ?.let {
                                        Snackbar.make(it, R.string.lv_extended_turned_on).show()
                                    }

                                (activity as? LiveViewActivity)?.startLiveView()
                            }

                        }, layoutParams
                    )
                }
            }
            // Both statuses share one learn-more button, and NOT_ELIGIBLE gets no description text
            // from setupDescription.
            EntitlementStatus.SUBSCRIPTION_REQUIRED,
            EntitlementStatus.NOT_ELIGIBLE -> {
                binding.rootContainer.addView(
                    StickyButtonModule(binding.rootContainer.context).apply {
                        text = context.getString(R.string.learn_more)
                        setOnClickListener {
                            onLearnMoreTap()
                        }
                    }, layoutParams)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun onLearnMoreTap() {
        // Both learn-more buttons call this method, and the tap is tracked before the URL is
        // opened.
        viewModel.trackExtendedLiveViewLearnMoreTap()
        openUrl(UrlKey.EXTENDED_LIVE_VIEW_FOR_MINI)
    }
}
