/*
 * Runs the motion recording types screen on top of MotionRecordingTypesViewModel. onViewCreated
 * gives the view model to the layout binding, sets up the toolbar and the back key, and subscribes
 * to four LiveData streams. Only then does it ask the view model to load the current config. The
 * subscription status decides how the person detection cell and its button behave, the busy
 * indicator drives a progress HUD, and response and config errors each raise an error dialog.
 * onPrimaryButtonClick, this fragment's OnPrimaryButtonClickListener callback, tells those dialogs
 * apart by dialog id.
 */
package com.talnonex.blink.device.camera.setting.motion

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.common.util.url.UrlManager
import com.talnonex.blink.common.util.url.open
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.view.BaseActivity
import com.talnonex.blink.databinding.FragmentMotionRecordingTypesBinding
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.ALERT_NO_SELECTION
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.CAM_NOT_FOUND
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.CAM_OFFLINE
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.RECORD_NO_SELECTION
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.SETTINGS_NOT_FOUND
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.SM_NOT_FOUND
import com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigError.SM_OFFLINE
import com.talnonex.blink.device.camera.status.CameraOfflineActivity
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.quarolor.android.safe.feedback.dialog.Button as DialogButton

/**
 * Screen for choosing which motion a camera records: all motion or only people. The choice is
 * saved only when the user taps Save; leaving with an unsaved choice asks first.
 */
@AndroidEntryPoint
class MotionRecordingTypesFragment :
    Hilt_MotionRecordingTypesFragment(FragmentMotionRecordingTypesBinding::inflate),
    OnPrimaryButtonClickListener {

    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * viewModels() scopes the view model to this fragment, so an unsaved choice survives
     * configuration changes but not leaving the screen.
     */
    private val viewModel: MotionRecordingTypesViewModel by viewModels()
    /**
     * Read only when a camera offline error sends the user to CameraOfflineActivity.
     */
    private val args: MotionRecordingTypesFragmentArgs by navArgs()

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cells' clicks and checks and the save button are bound by the layout's binding.
        binding.viewModel = viewModel
        // mutate() gives this icon its own drawable state, so tinting it does not recolor the same
        // drawable used elsewhere.
        binding.toolbar.navigationIcon?.mutate()?.setTint(
            requireContext().getColor(R.color.blink_content_constant_base)
        )
        binding.toolbar.title = getString(R.string.device_settings_motion_recording_types)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The hardware back key goes through the same unsaved-changes check as the toolbar arrow.
        view.isFocusableInTouchMode = true
        // A view receives key events only while it holds focus, so the back-key listener below
        // works only while this root view keeps focus.
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_BACK)
            ) {
                onBackPressed()
                // Acts on ACTION_DOWN only, so one press opens one dialog; returning true consumes
                // the key, so it is not handled a second time, while the ACTION_UP that follows
                // returns false.
                return@setOnKeyListener true
            }
            false
        }

        viewModel.subscriptionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // TUTORIAL_SUB and TUTORIAL_TRIAL keep the cell selectable and differ only in
                // button label and butter bar text; these butter bars set no dialog id and add no
                // button.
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

                MotionSettingsTutorialType.NOT_ELIGIBLE_NO_UPSELL -> {
                    // Person detection can't be picked, but its button opens the subscription
                    // butter bar.
                    binding.recordPersonDetection.isClickable = false
                    binding.recordPersonDetection.setButtonEnabled(true)
                    binding.recordPersonDetection.setButtonText(R.string.need_subscription)
                    binding.recordPersonDetection.setButtonOnClickListener {
                        val butterBarFragment = ButterBarFragment.newBuilder().apply {
                            // The id sends the Learn more button's tap to the
                            // BUTTER_BAR_LEARN_MORE branch of onPrimaryButtonClick, which opens
                            // the subscription FAQ; setDismissOnButtonClick closes the bar on that
                            // tap.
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
                    // Any other status leaves the cell unselectable and its button disabled.
                    binding.recordPersonDetection.isClickable = false
                    binding.recordPersonDetection.setButtonEnabled(false)
                }
            }
        }
        viewModel.busyIndicator.observe(viewLifecycleOwner) { status ->
            // Once the saved HUD has shown, the screen is left.
            childFragmentManager.setProgress(status) {
                (activity as? BaseActivity)?.onBackPressed() ?: Unit
            }
        }
        // This dialog carries no payload, so OK reaches the fallback in onPrimaryButtonClick and
        // leaves the screen.
        viewModel.responseError.observe(viewLifecycleOwner) {
            val fragment = DialogFragment.newBuilder().apply {
                dialogId(ERROR_DIALOG)
                icon(R.drawable.warning, R.color.blink_negative_base)
                title(it.toBlinkCloudLocalizedError(requireContext()))
                addPrimaryButton(DialogButton.Builder().apply { setTextRes(R.string.ok) }.build())
            }.build()
            fragment.show(childFragmentManager)
        }
        viewModel.configError.observe(viewLifecycleOwner) {
            // Config errors reuse ERROR_DIALOG but attach the error as payload, so
            // onPrimaryButtonClick can branch on it; if the error is not Parcelable, as? gives
            // null and OK takes the leave-screen fallback.
            val fragment = DialogFragment.newBuilder().apply {
                dialogId(ERROR_DIALOG)
                icon(R.drawable.warning, R.color.blink_negative_base)
                title(
                    when (it) {
                        CAM_NOT_FOUND -> R.string.camera_not_found
                        SETTINGS_NOT_FOUND -> R.string.camera_settings_not_found
                        RECORD_NO_SELECTION -> R.string.motion_record_selection_error
                        CAM_OFFLINE -> R.string.camera_is_offline_error
                        else -> R.string.error
                    }
                )
                addPrimaryButton(DialogButton.Builder().apply { setTextRes(R.string.ok) }.build())
                payload(it as? Parcelable)
            }.build()
            fragment.show(childFragmentManager)
        }
        viewModel.getCurrentMotionSettingsConfig()
    }

    fun onBackPressed() {
        // "Leave" goes back; "Keep editing" only closes the dialog.
        if (viewModel.existsUnsavedSessionChanges()) {
            val fragment = DialogFragment.newBuilder().apply {
                dialogId(DISCARD_CHANGES_DIALOG)
                title(R.string.leave_without_saving)
                description(R.string.all_changes_discarded)
                addPrimaryButton(DialogButton.Builder().apply { setTextRes(R.string.leave) }.build())
                addSecondaryButton(DialogButton.Builder().apply { setTextRes(R.string.keep_editing) }.build())
                // Lets the user dismiss the dialog without choosing either button.
                setCancelable(true)
            }.build()
            fragment.show(childFragmentManager)
        } else {
            (activity as? BaseActivity)?.onBackPressed()
        }
    }

    /**
     * Ids without a branch here do nothing, so each dialog needs an id from the companion
     * constants to have an effect.
     */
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
                            (activity as? BaseActivity)?.onBackPressed()
                        }

                        SETTINGS_NOT_FOUND -> {
                            (activity as? BaseActivity)?.onBackPressed()
                        }

                        // The dialog just closes so the user can pick a type.
                        RECORD_NO_SELECTION,
                        ALERT_NO_SELECTION,
                        -> {
                        }

                        CAM_OFFLINE -> {
                            val context = context ?: return@let null
                            val intent = Intent(context, CameraOfflineActivity::class.java)
                            // The offline screen gets the camera id from this screen's navigation
                            // args; after launching it, this screen is left too.
                            intent.putExtra(CameraOfflineActivity.CAMERA_ID, args.cameraId)
                            context.startActivity(intent)
                            (activity as? BaseActivity)?.onBackPressed()
                        }

                        // Sync module errors go back through the fallback below.
                        SM_NOT_FOUND, SM_OFFLINE -> null
                    }
                } ?: run {
                    (activity as? BaseActivity)?.onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * Values must stay distinct, because the single onPrimaryButtonClick tells the dialogs
         * apart only by these ids.
         */
        private const val DISCARD_CHANGES_DIALOG = 1
        private const val ERROR_DIALOG = 3
        private const val BUTTER_BAR_LEARN_MORE = 4
    }
}
