/*
 * Shows a home screen made of fixed artwork, a shop link, a message banner, a content card, an
 * advertisement banner and a queue of popups and dialogs. Its data comes from three view models.
 * One is scoped to this fragment and supplies banner, card and dialog data. Two are scoped to the
 * activity and share popup-queue and tooltip state. A popup is requested when the tooltip state
 * becomes empty, or on resume when no child popup or dialog is open. The popup is then shown while
 * the view is resumed, and dialog button taps come back through onPrimaryButtonClick and
 * onSecondaryButtonClick, matched by dialog id.
 */
package com.talnonex.blink.home

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.talnonex.blink.HomeNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.apphome.ui.popup.TooltipViewModel
import com.talnonex.blink.apphome.ui.systems.SystemPagerViewModel
import com.talnonex.blink.apphome.ui.systems.system.AdvertisementBanner
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ContentViewEvent
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.navigation.selectTab
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.databinding.FragmentNoDevicesHomescreenBinding
import com.talnonex.blink.db.Message
import com.talnonex.blink.home.card.ContentCard
import com.talnonex.blink.home.card.ContentCardIconType
import com.talnonex.blink.home.system.SystemDialog
import com.talnonex.blink.settings.SettingsFragmentDirections
import com.talnonex.blink.utils.getDrawableResource
import com.talnonex.blink.views.Banner
import com.quarolor.android.safe.GlideUrlImageLoader
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.image.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds the same text as the contentName logged in showSharedAccessDialog.
 */
private const val SHARED_ACCESS_POPUP_NAME = "new_feature_shared_access"

/**
 * Holds the same text as the button press tracked for dialog id 4 in onPrimaryButtonClick.
 */
private const val SHARED_ACCESS_POPUP_PRIMARY_BUTTON_PRESS = "shared_access_popup_dismiss"

/**
 * Holds the same text as the button press tracked for dialog id 4 in onSecondaryButtonClick.
 */
private const val SHARED_ACCESS_POPUP_SECONDARY_BUTTON_PRESS = "shared_access_popup_learn_more"

/**
 * Holds the same text as the item name logged for dialog id 5 in onPrimaryButtonClick.
 */
private const val INVITE_POPUP_PRIMARY_BUTTON_PRESS = "invite_popup_view"

/**
 * Holds the same text as the item name logged for dialog id 5 in onSecondaryButtonClick.
 */
private const val INVITE_POPUP_SECONDARY_BUTTON_PRESS = "invite_popup_not_now"

@AndroidEntryPoint
class NoDevicesHomescreenFragment :
    Hilt_NoDevicesHomescreenFragment<FragmentNoDevicesHomescreenBinding>(FragmentNoDevicesHomescreenBinding::inflate),
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    /**
     * This view model is scoped to the fragment, so it outlives view recreation but not the
     * fragment itself.
     */
    internal val viewModel: NoDevicesHomescreenViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so the popup queue and its current value are
     * shared by every fragment of that activity and survive this fragment's destruction.
     */
    internal val popupViewModel: HomescreenPopupViewModel by activityViewModels()
    /**
     * This view model is also activity-scoped; only its displayState is read here, to decide when
     * a popup may be requested.
     */
    internal val tooltipViewModel: TooltipViewModel by activityViewModels()

    @Inject
    lateinit var accessRepository: AccessRepository

    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * Read only in navigateToPlusPlanBenefits, where hasNetworks decides whether the parent or the
     * grandparent fragment does the navigation.
     */
    private val systemPagerViewModel: SystemPagerViewModel by viewModels()

    /**
     * The launcher must be registered before the fragment is created, which is why it is a
     * property initializer and not set up inside a callback.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            // The prompt counts as seen whether the permission was granted or not
            popupViewModel.markEnableNotificationsPromptAsSeen()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide.with(this) binds both loads to this fragment's lifecycle, so a load still running
        // when the fragment goes away is cleared rather than delivered.
        Glide.with(this)
            .load(R.drawable.no_device_background)
            .into(binding.noDevicesImage)

        Glide.with(this)
            .load(R.drawable.no_devices_home_image)
            .into(binding.noDevicesHomeImage)

        // openUrl is given a UrlKey here, while the content card passes a ContentCard; both
        // overloads open a link for the user.
        binding.shopBlink.setOnClickListener {
            openUrl(UrlKey.SHOP_BLINK)
        }

        // The flow is observed through the view lifecycle, so updates stop when the view is
        // destroyed. Each non-null message first resets the banner to Banner(message). The
        // priority then adds a title, link text, tap action or dismiss action, and priorities
        // without a branch keep only the plain banner.
        viewModel.message.asLiveData().observe(viewLifecycleOwner) { message ->
            if (message != null) {
                binding.noDevicesBanner.visibility = View.VISIBLE
                binding.noDevicesBanner.banner = Banner(message)
                when (message.priority) {
                    Message.Priority.INVITATION_LAST_THREE_DAYS -> {
                        // A null result hides the banner when no invitation is pending
                        runBlocking { showExpiringInviteBanner() }
                    }
                    Message.Priority.TRIAL_LAST_FOUR_WEEKS,
                    Message.Priority.TRIAL_LAST_WEEK,
                    Message.Priority.TRIAL_LAST_DAY,
                    -> {
                        // The trial-countdown priorities send 0L as the navigation argument.
                        // VIDEOS_NOT_RECORDING, SUBSCRIPTION_ENDED and TRIAL_ENDED send
                        // priority.value through the default parameter instead.
                        val onClickListener = View.OnClickListener {
                            navigateToPlusPlanBenefits(message.priority, 0L)
                        }
                        binding.noDevicesBanner.setClickableBannerLearnMoreText(
                            R.string.tap_to_explore_plus_plan_benefits,
                            onClickListener = onClickListener
                        )
                        binding.noDevicesBanner.setOnClickListener(onClickListener, showChevron = false)
                        binding.noDevicesBanner.setDismiss { viewModel.dismissBanner(message.priority) }
                    }
                    // Unlike the trial and coverage-loss cases, this branch sets no dismiss action
                    // and leaves showChevron at its default.
                    Message.Priority.VIDEOS_NOT_RECORDING -> {
                        val onClickListener = View.OnClickListener {
                            navigateToPlusPlanBenefits(message.priority)
                        }
                        binding.noDevicesBanner.setClickableBannerLearnMoreText(
                            R.string.upsell_banner_button_text,
                            R.color.blink_secondary_base,
                            onClickListener
                        )
                        binding.noDevicesBanner.setOnClickListener(onClickListener)
                    }
                    Message.Priority.SUBSCRIPTION_ENDED,
                    Message.Priority.TRIAL_ENDED,
                    -> {
                        val onClickListener = View.OnClickListener {
                            navigateToPlusPlanBenefits(message.priority)
                        }
                        // For example, SUBSCRIPTION_ENDED gets subscription_expired_title, while
                        // TRIAL_ENDED falls to else and gets trial_expired_title.
                        val title = when (message.priority) {
                            Message.Priority.SUBSCRIPTION_ENDED -> R.string.subscription_expired_title
                            else -> R.string.trial_expired_title
                        }
                        binding.noDevicesBanner.setTitle(getString(title))
                        binding.noDevicesBanner.setClickableBannerLearnMoreText(
                            R.string.upsell_banner_button_text,
                            R.color.blink_secondary_base,
                            onClickListener
                        )
                        binding.noDevicesBanner.setOnClickListener(onClickListener, showChevron = false)
                        // Coverage-loss banners are dismissed through dismissCoverageLossBanner,
                        // not the dismissBanner used by the trial banners.
                        binding.noDevicesBanner.setDismiss { viewModel.dismissCoverageLossBanner(message.priority) }
                    }
                    Message.Priority.REDUNDANT_PLANS -> {
                        val onClickListener = View.OnClickListener {
                            // A tap only notifies the view model; this branch itself opens nothing
                            // and navigates nowhere.
                            viewModel.redundantPlansBannerTapped()
                        }
                        // The local copy shadows the observed message. It replaces only the
                        // message text with the redundant-plans string and keeps every other
                        // field, including priority, and the Banner set above is then rebuilt from
                        // it.
                        val message = message.copy(message = getString(R.string.you_have_redundant_plans))
                        binding.noDevicesBanner.banner = Banner(message)
                        binding.noDevicesBanner.setClickableBannerLearnMoreText(
                            R.string.tap_here_to_learn_more,
                            onClickListener = onClickListener
                        )
                        binding.noDevicesBanner.setOnClickListener(onClickListener, showChevron = false)
                        binding.noDevicesBanner.setDismiss { viewModel.dismissRedundantPlansBanner(message.priority) }
                    }
                    else -> { /* No-op for other priorities */
                    }
                } ?: run { binding.noDevicesBanner.visibility = View.GONE }
            } else {
                // A null message hides the banner completely.
                binding.noDevicesBanner.visibility = View.GONE
            }
        }

        // Only the first element of the emitted pair is used. An impression is logged every time a
        // non-null card arrives, and that includes the latest value being delivered again when a
        // new view starts observing.
        viewModel.homeScreenCards.observe(viewLifecycleOwner) { cards ->
            val contentCard = cards?.first
            if (contentCard != null) {
                populateHomeScreenBanner(contentCard)
                viewModel.logContentCardImpression(contentCard.id)
            }
        }

        // Each emitted UrlKey becomes the learn-more action of the same noDevicesBanner that the
        // message observer sets up.
        viewModel.subscriptionBannerLink.observe(viewLifecycleOwner, Observer { key ->
            binding.noDevicesBanner.setLearnMore(null) { openUrl(key) }
        })

        // The emitted pair holds two string resource ids, plus plan first and basic plan second,
        // which showRedundantPlansDialog turns into text with getString.
        viewModel.redundantPlansDialog.observe(viewLifecycleOwner) { (plusPlanSource, basicPlanSource) ->
            showRedundantPlansDialog(plusPlanSource, basicPlanSource)
        }

        // Only the first component of the emitted value is read. Any banner other than NONE makes
        // the advertisement container visible.
        viewModel.advertisementBanner.asLiveData().observe(viewLifecycleOwner) { (advertisementBanner) ->
            binding.advertisementBanner.root.visibility = when (advertisementBanner) {
                AdvertisementBanner.NONE -> View.GONE
                else -> View.VISIBLE
            }
        }

        // Asks the view model to work out which advertisement banner the observer above should
        // show.
        viewModel.determineAdvertisementBanner()

        // distinctUntilChanged stops a repeated EMPTY_STATE from requesting a popup twice in a
        // row. A new request happens only after the state leaves EMPTY_STATE and then returns to
        // it.
        tooltipViewModel.displayState
            .asLiveData()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                if (it == TooltipState.EMPTY_STATE) {
                    popupViewModel.onHomescreenAvailableForPopup()
                }
            }

        // repeatOnLifecycle starts collecting each time the view reaches RESUMED and cancels the
        // collection when it falls below RESUMED. As a result, popups are never shown while the
        // screen is paused.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Shows the homescreen popup that is currently queued
                popupViewModel.currentHomescreenPopup.collect { consumablePopup ->
                    when (val popup = consumablePopup.popup) {
                        is HomescreenPopupViewModel.HomescreenPopup.AccessInvitePriority ->
                            showInviteDialog(popup.accessInvitation, popup.formattedDate)
                        is HomescreenPopupViewModel.HomescreenPopup.SharedAccessPopup ->
                            showSharedAccessDialog()
                        is HomescreenPopupViewModel.HomescreenPopup.EnableNotificationsPrompt ->
                            showEnableNotificationsPrompt()
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The next popup is only requested while no popup or dialog is showing
        val shouldCheckForAvailability = childFragmentManager.fragments.none {
            // DialogFragment here is the same dialog class the show methods use. Any open
            // redundant-plans, invite or shared-access dialog therefore blocks the request, as
            // does an open HomescreenPopupFragment.
            it is HomescreenPopupFragment || it is DialogFragment
        }

        if (shouldCheckForAvailability) {
            popupViewModel.onHomescreenAvailableForPopup()
        }
    }

    private fun populateHomeScreenBanner(contentCard: ContentCard) =
        binding.homeScreenBanner.run {
            text = contentCard.text
            subText = contentCard.subText
            isCloseButtonVisible = contentCard.isDismissible

            // A resolvable icon resource takes priority over imageUrl. It is tinted from iconColor
            // and uses imageSize 1. An image URL instead clears the tint, uses imageSize 2, and
            // moves from a spinner to the loaded drawable, or to no_image on error. When there is
            // neither, the icon fields keep whatever they held before.
            val drawable = contentCard.icon?.let { context.getDrawableResource(it) }

            if (drawable != null) {
                icon = drawable
                iconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(context, ContentCardIconType.get(contentCard.iconColor).colorRes)
                )
                imageSize = 1
            } else {
                val imageUrl = contentCard.imageUrl
                if (imageUrl != null) {
                    iconTint = null
                    imageSize = 2
                    GlideUrlImageLoader(context, imageUrl).load { state ->
                        val drawable = when (state) {
                            is ImageLoader.State.Loading -> AppCompatResources.getDrawable(
                                context,
                                R.drawable.avd_spinner
                            )

                            is ImageLoader.State.Success -> state.drawable

                            is ImageLoader.State.Error -> AppCompatResources.getDrawable(
                                context,
                                R.drawable.no_image
                            )
                        }
                        icon = drawable
                    }
                }
            }

            // A tap always opens the card's link and logs the click. The card is dismissed only
            // when isDismissedOnTap is set, so a tap on a non-dismissible card leaves it in place.
            setOnClickListener {
                openUrl(contentCard)
                viewModel.logContentCardClicked(contentCard.id)

                if (contentCard.isDismissedOnTap) {
                    viewModel.dismissContentCard(contentCard.id)
                }
            }
            // The close button hides the view at once, without waiting for the view model to emit
            // a new card list.
            setOnCloseButtonClickListener {
                visibility = View.GONE
                viewModel.dismissContentCard(contentCard.id)
            }

            // The view is made visible last, after its content and listeners have been set.
            visibility = View.VISIBLE
        }

    /**
     * Launches in the fragment's lifecycleScope so that the hasNetworks check can suspend. The
     * default argument is the priority's own value, and the trial banners override it with 0L.
     */
    private fun navigateToPlusPlanBenefits(priority: Message.Priority, priorityNavArg: Long = priority.value) =
        lifecycleScope.launch {
            // Without networks the parent fragment owns the nav graph that is used. With networks
            // the grandparent does, as handled in the else branch.
            if (!systemPagerViewModel.hasNetworks()) {
                parentFragment?.let { fragment ->
                    val fragmentName = fragment::class.java.name
                    // The current destination may be either a fragment destination or a dialog
                    // destination. If it is neither, currentClassName is null and nothing is
                    // navigated.
                    val currentDestination = fragment.findNavController().currentDestination
                    val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

                    // Check to see if there is a proper navGraph we can navigate from, and if not will just do nothing
                    when (currentClassName) {
                        // Navigation happens only when the current destination is the ancestor
                        // fragment itself. If another screen or dialog destination is on top, the
                        // tap does nothing.
                        fragmentName -> {
                            fragment.findNavController().navigate(
                                HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(
                                    priorityNavArg
                                )
                            )
                        }

                        else -> {
                            // Do nothing since there is no valid navGraph detected
                        }
                    }
                }
            } else {
                // This branch runs the same destination check one level higher, on the grandparent
                // fragment's nav controller.
                parentFragment?.parentFragment?.let { secondaryFragment ->
                    val fragmentName = secondaryFragment::class.java.name
                    val currentDestination = secondaryFragment.findNavController().currentDestination
                    val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

                    // Check to see if there is a proper navGraph we can navigate from, and if not will just do nothing
                    when (currentClassName) {
                        fragmentName -> {
                            secondaryFragment.findNavController().navigate(
                                HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(
                                    priorityNavArg
                                )
                            )
                        }

                        else -> {
                            // Do nothing since there is no valid navGraph detected
                        }
                    }
                }
            }

            // Tracking still runs when navigation was skipped or no suitable ancestor fragment
            // existed.
            viewModel.trackSubsBannerInteraction(priority)
        }

    /**
     * The SystemDialog.REDUNDANT_PLANS id sends the primary button tap to the matching branch of
     * onPrimaryButtonClick. The dialog is shown in childFragmentManager, so the onResume check can
     * see it.
     */
    private fun showRedundantPlansDialog(plusPlanSource: Int, basicPlanSource: Int) {
        DialogFragment.newBuilder()
            .dialogId(SystemDialog.REDUNDANT_PLANS.id)
            .icon(R.drawable.banner_caution, R.color.blink_negative_base)
            .title(R.string.redundant_plans)
            .description(
                R.string.redundant_subscription_dialog_description,
                getString(plusPlanSource),
                getString(basicPlanSource)
            )
            .addPrimaryButton(
                Button
                    .Builder()
                    .setTextRes(R.string.manage_plan)
                    .build()
            )
            .addSecondaryButton(
                Button
                    .Builder()
                    .setTextRes(R.string.close)
                    .build()
            )
            .build()
            .show(childFragmentManager)
    }

    /**
     * Dialog id 5 ties this dialog to the id-5 branches of both button callbacks. The invitation
     * is marked as seen right after the dialog is shown, whichever button is tapped later.
     */
    fun showInviteDialog(accessInvitation: AccessInvitation, formattedDate: String) {
        DialogFragment.newBuilder()
            .dialogId(5)
            .icon(R.drawable.key_button, tintColorAttr = R.attr.colorPrimaryBase)
            .title(R.string.shared_access_invitation)
            .description(R.string.invite_popup_description, accessInvitation.senderEmail, formattedDate)
            .addPrimaryButton(
                Button
                    .Builder()
                    .setTextRes(R.string.view_invitation)
                    .build()
            )
            .addSecondaryButton(
                Button
                    .Builder()
                    .setTextRes(R.string.not_now)
                    .build()
            )
            .build()
            .show(childFragmentManager, null)

        viewModel.setInviteAsSeen(accessInvitation.invitationId)
    }

    /**
     * Dialog id 4 ties this dialog to the id-4 branches of both button callbacks. The popup is
     * marked as seen and a content-view event is logged as soon as the dialog is shown.
     */
    fun showSharedAccessDialog() {
        DialogFragment.newBuilder()
            .dialogId(4)
            .icon(R.drawable.shared_users, tintColorAttr = R.attr.colorPrimaryBase)
            .title(R.string.introducing_shared_access)
            .description(R.string.introducing_shared_access_description)
            .addPrimaryButton(
                Button
                    .Builder()
                    .setTextRes(R.string.ok)
                    .build()
            )
            .addSecondaryButton(
                Button
                    .Builder()
                    .setTextRes(R.string.learn_more)
                    .build()
            )
            .build()
            .show(childFragmentManager, null)

        viewModel.setSharedAccessAsSeen()

        val sharedAccessPopupEvent = ContentViewEvent(
            contentName = "new_feature_shared_access",
            contentType = ContentViewEvent.ContentType.HOMESCREEN_POPUP
        )
        eventTracker(sharedAccessPopupEvent)
    }

    /**
     * On API 33 and above, the permission request's result callback marks the prompt as seen.
     * Below API 33, the popup queue is simply asked for its next entry.
     */
    fun showEnableNotificationsPrompt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermissionLauncher.launch(
                android.Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            // Otherwise, there is no notification permission required on this version so no prompt is needed here
            popupViewModel.onHomescreenAvailableForPopup()
        }
    }

    /**
     * The three dialog ids are checked one after another, and each dialog's buttons report only
     * that dialog's own id. For the redundant-plans dialog, the settings tab is selected before
     * navigating through this fragment's own controller, and two separate events are logged.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == SystemDialog.REDUNDANT_PLANS.id) {
            selectTab(R.id.settings_nav_graph)
            findNavController().navigate(SettingsFragmentDirections.navigateToSubscriptionsNavGraph())
            eventTracker(TrackingEvent.ButtonPress("home_redundant_plan_manage_plans"))
            eventTracker(
                ItemClickEvent(
                    itemName = "home_redundant_plan_manage_plans"
                )
            )
        }
        if (dialogId == 5) {
            eventTracker(
                ItemClickEvent(
                    itemName = "invite_popup_view"
                )
            )

            ((popupViewModel.currentHomescreenPopup.value as HomescreenPopupViewModel.ConsumablePopup)
                .popup as? HomescreenPopupViewModel.HomescreenPopup.AccessInvitePriority)
                ?.let { accessInvitePriority ->
                    parentFragment
                        ?.let { fragment ->
                            val fragmentName = fragment::class.java.name
                            // The popup is read again from popupViewModel rather than from the
                            // payload. The current value must be a ConsumablePopup, and only an
                            // AccessInvitePriority popup goes on to navigation.
                            val currentDestination = fragment.findNavController().currentDestination
                            val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

                            // Check to see if there is a proper navGraph we can navigate from, and if not will just do nothing
                            when (currentClassName) {
                                fragmentName -> {
                                    // This step navigates with the activity's primary navigation
                                    // fragment rather than the parent fragment. If there is no
                                    // primary navigation fragment, nothing happens.
                                    fragment.requireActivity().supportFragmentManager.primaryNavigationFragment
                                        ?.findNavController()
                                        ?.navigate(
                                            SecondaryMainNavGraphDirections.navigateToAcceptInvitationNavGraph(
                                                accessInvitePriority.accessInvitation.invitationId
                                            )
                                        )
                                }

                                else -> {
                                    // Do nothing since there is no valid navGraph detected
                                }
                            }
                        }
                }
        }
        if (dialogId == 4) {
            eventTracker.trackButtonPress("shared_access_popup_dismiss")
        }
    }

    /**
     * Only dialog ids 4 and 5 have secondary handling here; the redundant-plans dialog has no
     * branch.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            4 -> {
                eventTracker.trackButtonPress("shared_access_popup_learn_more")
                openUrl(UrlKey.SHARED_ACCESS)
            }
            5 -> {
                eventTracker(
                    ItemClickEvent(
                        itemName = "invite_popup_not_now"
                    )
                )
            }
        }
    }
}
