/*
 * Shows the extended live view tutorial screen, whose headline, description and bottom button
 * depend on the entitlement status and trial flag passed in as navigation arguments. onViewCreated
 * builds the toolbar, then the description, then the action buttons, and finally marks the
 * tutorial as seen on the view model shared with the hosting activity. Enabling the feature sets
 * the preference on that shared view model, pops this screen, shows a snackbar over the live view
 * nav host and asks the activity to start live view. Learn more taps are tracked and then open a
 * web page.
 */
package com.talnonex.blink.video.live.extended

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.LiveViewV2TutorialElvBinding
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.video.live.LiveViewV2ViewModel
import com.quarolor.android.safe.button.module.StickyButtonModule
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialExtendedLiveViewFragment :
    Hilt_TutorialExtendedLiveViewFragment<LiveViewV2TutorialElvBinding>(LiveViewV2TutorialElvBinding::inflate) {

    /**
     * Supplies elvEntitlementStatus and hasTrial, which together choose both the description text
     * and the buttons below.
     */
    private val args by navArgs<TutorialExtendedLiveViewFragmentArgs>()
    /**
     * Scoped to the activity, so the seen flag and the preference written here live on the same
     * instance any other fragment in that activity gets through activityViewModels.
     */
    private val liveViewViewModel by activityViewModels<LiveViewV2ViewModel>()

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupDescription()
        setupActionButtons()

        // Only ever changes the flag from false to true; nothing here resets it, so reopening the
        // tutorial leaves it set.
        if (!liveViewViewModel.isElvTutorialSeen) {
            liveViewViewModel.isElvTutorialSeen = true
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            navigationIcon = null
            title = context.getString(R.string.extended_live_view)

            // Clearing before inflating keeps a recreated view from ending up with a second close
            // item.
            menu.clear()
            inflateMenu(R.menu.tutorial_elv_menu)
            // If the drawable cannot be loaded, getDrawable returns null and the close item is
            // left with no icon.
            menu.findItem(R.id.close).icon = AppCompatResources.getDrawable(context, R.drawable.close)?.apply {
                setTint(context.getColor(R.color.blink_content_base))
            }

            // Close only pops the back stack; it leaves the preference and the running live view
            // untouched.
            menu.findItem(R.id.close).setOnMenuItemClickListener {
                findNavController().popBackStack()
                true
            }
        }
    }

    private fun setupDescription() = with(binding) {
        with(descriptionArea) {
            // NOT_ELIGIBLE and any other status fall to the else branch, so the description area
            // keeps whatever text the layout gives it.
            when (args.elvEntitlementStatus) {
                EntitlementStatus.SUBSCRIPTION_REQUIRED -> {
                    text = context.getString(R.string.subscribe_to_get_extended_live_view)
                    subText = context.getString(R.string.lv_extended_tutorial_needs_subs_description)
                }

                EntitlementStatus.ACTIVE -> {
                    // An ACTIVE status with hasTrial means a running trial, so the copy invites
                    // the user to try the feature rather than switch to it.
                    if (args.hasTrial) {
                        // User had a trial still active
                        text = context.getString(R.string.try_out_extended_live_view)
                        subText = context.getString(R.string.lv_extended_tutorial_trial_description)
                    } else {
                        // User had a subscription to begin with.
                        text = context.getString(R.string.switch_to_extended_live_view)
                        subText = context.getString(R.string.lv_extended_tutorial_subs_active_description)
                    }
                }

                else -> { /* Not applicable */
                }
            }
        }
    }

    private fun setupActionButtons() = with(binding) {
        // A single params object serves every branch; each call adds at most one button, stretched
        // full width and pinned to the bottom.
        val buttonLayoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }

        // NOT_ELIGIBLE and SUBSCRIPTION_REQUIRED show only learn more, ACTIVE with a trial shows
        // enable above learn more, ACTIVE without a trial shows only enable, and any other status
        // shows no button.
        when (args.elvEntitlementStatus) {
            EntitlementStatus.NOT_ELIGIBLE,
            EntitlementStatus.SUBSCRIPTION_REQUIRED -> {
                // Learn More
                StickyButtonModule(rootContainer.context).apply {
                    text = context.getString(R.string.learn_more)
                    setOnClickListener {
                        onLearnMoreTap()
                    }
                }.also {
                    rootContainer.addView(it, buttonLayoutParams)
                }
            }

            EntitlementStatus.ACTIVE -> {
                if (args.hasTrial) {
                    // Enable Extended Live View over Learn More
                    with(rootContainer) {
                        VerticalButtonModule(context).apply {
                            topText = context.getString(R.string.enable)
                            bottomText = context.getString(R.string.learn_more)

                            onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
                                override fun onClickMain() {
                                    // The preference is written before popping and before
                                    // startLiveView, so it is already set when live view starts.
                                    liveViewViewModel.extendedLiveViewPreference = true
                                    findNavController().popBackStack()
                                    // Looked up on the activity rather than on this fragment's
                                    // view because this screen has just been popped; if that view
                                    // is missing, no snackbar is shown.
                                    activity?.findViewById<View?>(R.id.live_view_nav_host_fragment)?.let { rootView ->
                                        Snackbar.make(rootView, R.string.extended_live_view_turned_on).show()
                                    }
                                    (activity as? LiveViewActivity)?.startLiveView()
                                }

                                override fun onClickAlternate() {
                                    onLearnMoreTap()
                                }

                            }
                        }.also { addView(it, buttonLayoutParams) }
                    }
                } else {
                    with(rootContainer) {
                        // Enable Extended Live View
                        StickyButtonModule(context).apply {
                            text = context.getString(R.string.enable)
                            setOnClickListener {
                                // Repeats the steps of onClickMain in the trial branch, so a
                                // change to one enable path should be made to both.
                                liveViewViewModel.extendedLiveViewPreference = true
                                findNavController().popBackStack()
                                activity?.findViewById<View?>(R.id.live_view_nav_host_fragment)?.let { rootView ->
                                    Snackbar.make(rootView, R.string.extended_live_view_turned_on).show()
                                }
                                (activity as? LiveViewActivity)?.startLiveView()
                            }
                        }.also { addView(it, buttonLayoutParams) }
                    }
                }
            }

            else -> { /* Not applicable */
            }
        }
    }

    /**
     * Shared by the learn more buttons on every path; the tracking event is sent before the URL is
     * opened.
     */
    private fun onLearnMoreTap() {
        eventTracker(
            TrackingEvent.Generic(
                EventName.SUBSCRIPTION_FEATURE_LEARN_MORE,
                EventDataKey.FEATURE_NAME to "extended_live_view"
            )
        )
        openUrl(UrlKey.EXTENDED_LIVE_VIEW_FOR_MINI)
    }
}
