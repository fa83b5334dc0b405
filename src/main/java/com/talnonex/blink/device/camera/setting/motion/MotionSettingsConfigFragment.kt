/*
 * Drives a motion settings screen for one camera: inflates the layout, binds it to
 * MotionSettingsConfigViewModel and turns each of its LiveData streams into view changes or
 * dialogs. The person detection cell, the alert options, the battery warning, the error dialogs
 * and the exit request all come from observers registered in onViewCreated. Only after every
 * observer is registered does it ask the view model to load the current config, so the first
 * results have somewhere to land. Button clicks from every dialog and butter bar come back through
 * onPrimaryButtonClick and onSecondaryButtonClick, and the companion's dialog ids decide what each
 * click does.
 */
package com.talnonex.blink.device.camera.setting.motion

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.common.util.url.UrlManager
import com.talnonex.blink.common.util.url.open
import com.talnonex.blink.common.view.setActivityIndicatorStatus
import com.talnonex.blink.core.view.BaseActivity
import com.talnonex.blink.databinding.FragmentMotionSettingsConfigBinding
import com.talnonex.blink.device.camera.setting.CameraSettingsActivity
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.ALERT_NO_SELECTION
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.CAM_NOT_FOUND
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.CAM_OFFLINE
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.RECORD_NO_SELECTION
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.SETTINGS_NOT_FOUND
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.SM_NOT_FOUND
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.SM_OFFLINE
import com.talnonex.blink.device.camera.status.CameraOfflineActivity
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.cell.IconValueCell
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.quarolor.android.safe.feedback.dialog.Button as DialogButton

/**
 * Implements both dialog click listeners so that dialogs shown on childFragmentManager report
 * their clicks here with the dialogId they were built with.
 */
@AndroidEntryPoint
class MotionSettingsConfigFragment :
    Hilt_MotionSettingsConfigFragment(R.layout.fragment_motion_settings_config),
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    /**
     * The binding is tied to the fragment's view, so it is usable only while that view exists,
     * from onViewCreated until the view is destroyed.
     */
    private val binding: FragmentMotionSettingsConfigBinding by viewBinding(FragmentMotionSettingsConfigBinding::bind)
    private val viewModel: MotionSettingsConfigViewModel by viewModels()
    /**
     * Supplies cameraId, which is forwarded to CameraOfflineActivity when the camera offline error
     * is confirmed.
     */
    private val args: MotionSettingsConfigFragmentArgs by navArgs()

    /**
     * Created once in onViewCreated and then attached to or removed from the person detection cell
     * each time the badge status changes.
     */
    private lateinit var newBadge: Badge

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate with a theme that has no action bar
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
        // cloneInContext makes the inflated views resolve their theme attributes from the
        // no-action-bar wrapper rather than from the activity theme.
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return localInflater.inflate(R.layout.fragment_motion_settings_config, container, false)
    }

    @SuppressLint("NullSafeMutableLiveData")
    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, binding expressions that read the view model's LiveData would
        // not refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // mutate() keeps the tint on this toolbar's icon instead of changing other drawables that
        // share its state.
        binding.toolbar.navigationIcon?.mutate()?.setTint(
            requireContext().getColor(R.color.blink_content_constant_base)
        )
        binding.toolbar.title = getString(R.string.motion_settings_title)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The root view must hold focus to receive key events; otherwise the back key listener
        // below would never run.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Only ACTION_DOWN is handled, so one back press runs onBackPressed once rather than again
        // on key up; returning true consumes the event.
        view.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_BACK)
            ) {
                onBackPressed()
                return@setOnKeyListener true
            }
            false
        }

        newBadge = Badge(requireContext())
        newBadge.text = getString(R.string.string_new)
        viewModel.newBadgeStatus.observe(viewLifecycleOwner) { status ->
            binding.recordPersonDetection.badge =
                if (status) newBadge
                else null
        }

        // Picks how the person detection cell behaves for the subscription status. For example,
        // TUTORIAL_TRIAL makes the cell clickable and labels its button with the free trial text,
        // and a tap opens an informational butter bar.
        viewModel.subscriptionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                MotionSettingsTutorialType.TUTORIAL_SUB -> {
                    binding.recordPersonDetection.isClickable = true
                    binding.recordPersonDetection.setButtonEnabled(true)
                    binding.recordPersonDetection.setButtonText(R.string.learn_more)
                    binding.recordPersonDetection.setButtonOnClickListener {
                        val butterBarFragment = ButterBarFragment.newBuilder().apply {
                            icon(R.drawable.person_detection, R.color.blink_primary_base)
                            title(R.string.person_detection)
                            description(R.string.person_detection_butterbar_description_sub)
                        }.build()
                        butterBarFragment.show(childFragmentManager)
                    }
                }

                MotionSettingsTutorialType.TUTORIAL_TRIAL -> {
                    binding.recordPersonDetection.isClickable = true
                    binding.recordPersonDetection.setButtonEnabled(true)
                    binding.recordPersonDetection.setButtonText(R.string.on_free_trial)
                    binding.recordPersonDetection.setButtonOnClickListener {
                        val butterBarFragment = ButterBarFragment.newBuilder().apply {
                            icon(R.drawable.person_detection, R.color.blink_primary_base)
                            title(R.string.try_person_detection)
                            description(R.string.person_detection_butterbar_description_trial)
                        }.build()
                        butterBarFragment.show(childFragmentManager)
                    }
                }

                // The cell itself stops taking clicks, but its button stays enabled. The butter
                // bar carries a Learn more button whose BUTTER_BAR_LEARN_MORE id makes
                // onPrimaryButtonClick open the subscription FAQ.
                MotionSettingsTutorialType.NOT_ELIGIBLE_NO_UPSELL -> {
                    binding.recordPersonDetection.isClickable = false
                    binding.recordPersonDetection.setButtonEnabled(true)
                    binding.recordPersonDetection.setButtonText(R.string.need_subscription)
                    binding.recordPersonDetection.setButtonOnClickListener {
                        val butterBarFragment = ButterBarFragment.newBuilder().apply {
                            dialogId(BUTTER_BAR_LEARN_MORE)
                            icon(R.drawable.person_detection, R.color.blink_primary_base)
                            title(R.string.person_detection)
                            description(R.string.feature_subscription_required)
                            setDismissOnButtonClick(true)
                            val feedbackButton = Button.Builder().apply {
                                text = getString(R.string.learn_more)
                            }.build()
                            addButton(feedbackButton)
                        }.build()
                        butterBarFragment.show(childFragmentManager)
                    }
                }

                else -> {
                    // Any other status disables both the cell and its button.
                    binding.recordPersonDetection.isClickable = false
                    binding.recordPersonDetection.setButtonEnabled(false)
                }
            }

            // The motion and person record option takes clicks for every status except
            // NOT_ELIGIBLE_NO_UPSELL.
            binding.recordMotionAndPerson.isClickable =
                status != MotionSettingsTutorialType.NOT_ELIGIBLE_NO_UPSELL
        }
        // Each alert option is enabled or greyed out on its own, from the matching flag in the
        // status.
        viewModel.alertGroupStatus.observe(viewLifecycleOwner) { status ->
            binding.alertMotionDetection.setEnableStatus(status.motionDetection)
            binding.alertPersonDetection.setEnableStatus(status.personDetection)
            binding.alertMotionAndPerson.setEnableStatus(status.motionAndPerson)
            binding.alertNever.setEnableStatus(status.never)
        }
        // onPrimaryButtonClick has no branch for this id, so Continue adds no action here, while
        // Cancel reaches onSecondaryButtonClick, which clears the selection.
        viewModel.batteryNotification.observe(viewLifecycleOwner) {
            val fragment = DialogFragment.newBuilder().apply {
                dialogId(BATTERY_NOTIFICATION_DIALOG)
                title(R.string.battery_life_warning_title)
                addPrimaryButton(
                    DialogButton.Builder().apply { setTextRes(R.string.continue_button) }.build()
                )
                addSecondaryButton(
                    DialogButton.Builder().apply { setTextRes(R.string.cancel_button) }.build()
                )
                icon(R.drawable.warning, R.color.blink_negative_base)
            }.build()
            fragment.show(childFragmentManager)
        }
        viewModel.busyIndicator.observe(viewLifecycleOwner) { status ->
            setActivityIndicatorStatus(childFragmentManager, status)
        }
        // Shares ERROR_DIALOG with config errors but sets no payload. When OK comes back without a
        // payload, the error branch skips its per-error handling and its fallback goes back.
        viewModel.responseError.observe(viewLifecycleOwner) { it ->
            val fragment = DialogFragment.newBuilder().apply {
                dialogId(ERROR_DIALOG)
                icon(R.drawable.warning, R.color.blink_negative_base)
                title(it.toBlinkCloudLocalizedError(requireContext()))
                addPrimaryButton(DialogButton.Builder().apply { setTextRes(R.string.ok) }.build())
            }.build()
            fragment.show(childFragmentManager)
        }
        // Maps the config error to a title. SM_NOT_FOUND and SM_OFFLINE fall to the generic error
        // text.
        viewModel.configError.observe(viewLifecycleOwner) {
            val fragment = DialogFragment.newBuilder().apply {
                dialogId(ERROR_DIALOG)
                icon(R.drawable.warning, R.color.blink_negative_base)
                title(
                    when (it) {
                        CAM_NOT_FOUND -> R.string.camera_not_found
                        SETTINGS_NOT_FOUND -> R.string.camera_settings_not_found
                        RECORD_NO_SELECTION -> R.string.motion_record_selection_error
                        ALERT_NO_SELECTION -> R.string.motion_alert_selection_error
                        CAM_OFFLINE -> R.string.camera_is_offline_error
                        else -> R.string.error
                    }
                )
                addPrimaryButton(DialogButton.Builder().apply { setTextRes(R.string.ok) }.build())
                // The error travels as the payload so the OK handler can tell which error was
                // confirmed. A value that is not Parcelable becomes null and leads to the go-back
                // fallback.
                payload(it as? Parcelable)
            }.build()
            fragment.show(childFragmentManager)
        }
        // Leaves without the unsaved changes check that onBackPressed applies.
        viewModel.exitIndicator.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.onBackPressed()
        }
        // Called last so that the loaded config, errors and busy state reach observers that are
        // already registered.
        viewModel.getCurrentMotionSettingsConfig()
    }

    /**
     * Shared by the toolbar arrow and the back key. With unsaved changes, it asks before leaving,
     * and only the Leave button, through DISCARD_CHANGES_DIALOG, goes back.
     */
    fun onBackPressed() {
        if (viewModel.existsUnsavedSessionChanges()) {
            val fragment = DialogFragment.newBuilder().apply {
                dialogId(DISCARD_CHANGES_DIALOG)
                title(R.string.leave_without_saving)
                description(R.string.all_changes_discarded)
                addPrimaryButton(DialogButton.Builder().apply { setTextRes(R.string.leave) }.build())
                addSecondaryButton(DialogButton.Builder().apply { setTextRes(R.string.keep_editing) }.build())
                // Cancelable, so the user can dismiss the dialog and stay on this screen.
                setCancelable(true)
            }.build()
            fragment.show(childFragmentManager)
        } else {
            (activity as? BaseActivity)?.onBackPressed()
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Parcelable?) {
        when (dialogId) {
            DISCARD_CHANGES_DIALOG -> {
                (activity as? BaseActivity)?.onBackPressed()
            }
            BUTTER_BAR_LEARN_MORE -> {
                UrlManager.getUrl(BlinkUrlEntry.SUBSCRIPTION_FAQ).open(requireContext())
            }
            ERROR_DIALOG -> {
                (payload as? MotionSettingsConfigError)?.let<MotionSettingsConfigError, Unit?> {
                    when (it) {
                        CAM_NOT_FOUND -> {
                            // Finish CameraSettingsActivity if it hosts this fragment.
                            val activity = activity as? CameraSettingsActivity
                            if (activity != null) {
                                activity.finish()
                                // Returning Unit marks the error as handled, so the fallback does
                                // not also go back after finishing.
                                return@let Unit
                            }
                            // Otherwise go back.
                            (this.activity as? BaseActivity)?.onBackPressed()
                        }

                        SETTINGS_NOT_FOUND -> {
                            (activity as? BaseActivity)?.onBackPressed()
                        }

                        // Selection errors return Unit and leave the user on the screen to correct
                        // the choice.
                        RECORD_NO_SELECTION,
                        ALERT_NO_SELECTION,
                        -> {
                        }

                        // Opens the offline screen for this camera and then finishes a hosting
                        // CameraSettingsActivity or goes back. With no context, the branch yields
                        // null and the fallback goes back.
                        CAM_OFFLINE -> {
                            val context = context ?: return@let null
                            val intent = Intent(context, CameraOfflineActivity::class.java)
                            intent.putExtra(CAMERA_ID, args.cameraId)
                            context.startActivity(intent)
                            val activity =
                                (activity as? CameraSettingsActivity) ?: run {
                                    return@let (this.activity as? BaseActivity)?.onBackPressed()
                                }
                            activity.finish()
                        }

                        // Sync module errors are not handled here: the fallback below goes back.
                        SM_NOT_FOUND, SM_OFFLINE -> null
                    }
                } ?: run {
                    // Go back when the error could not be handled.
                    (activity as? BaseActivity)?.onBackPressed()
                }
            }
        }
    }

    /**
     * Only the battery warning's Cancel button acts here. The discard dialog's Keep editing button
     * has no branch, so it adds no action here.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Parcelable?) {
        when (dialogId) {
            BATTERY_NOTIFICATION_DIALOG -> {
                viewModel.clearSelection()
            }
        }
    }

    /**
     * Sets the enabled flag and also greys out the text and subtext, pairing the disabled state
     * with a disabled color.
     */
    private fun IconValueCell.setEnableStatus(status: Boolean) {
        isEnabled = status
        val color =
            if (status) R.color.blink_content_base
            else R.color.blink_content_disabled
        setTextColor(color)
        setSubTextColor(color)
    }

    companion object {
        /**
         * Public extra key under which the camera id is passed to CameraOfflineActivity.
         */
        const val CAMERA_ID = "camera_id"
        /**
         * The ids must stay distinct because one pair of callbacks serves every dialog.
         * ERROR_DIALOG is used by both the response error and the config error observers.
         */
        private const val DISCARD_CHANGES_DIALOG = 1
        private const val BATTERY_NOTIFICATION_DIALOG = 2
        private const val ERROR_DIALOG = 3
        private const val BUTTER_BAR_LEARN_MORE = 4
    }
}
