/*
 * Shows a Compose onboarding step, hosted in a fragment, that sends the user on to a mechanical or
 * a digital chime test. The shared onboarding view model supplies mount data and screen resources,
 * while this screen's own view model supplies a UI state that drives dialogs, a progress overlay
 * and navigation. When the state gains a config, a launched effect navigates to the test matching
 * its chime type. Each navigation first checks that this fragment is still the current
 * destination, so a repeated trigger after leaving does nothing.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.common.device.module.DoorbellChimeScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.camera.viceroy.MechanicalDigitalPromptViceroy
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ChimeData
import com.talnonex.blink.device.onboard.ChimeModule
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.talnonex.blink.models.LotusChimeConfig
import com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class MechanicalDigitalPromptFragment :
    Hilt_MechanicalDigitalPromptFragment(),
    ModularOnboarding<ChimeData, ChimeModule>,
    OnPrimaryButtonClickListener {

    /**
     * Shared across onboarding steps; it supplies both the mount data and the screen resources
     * read in ComposeContent.
     */
    override val deviceOnboardingViewModel by deviceOnboardingViewModel()
    /**
     * Also forms the top bar tag, giving "TopBar:mechanical_digital_prompt".
     */
    public override val screenName = "mechanical_digital_prompt"

    /**
     * Scoped to this fragment; its uiState drives dialogs, progress and navigation in Screen.
     */
    internal val viewModel: MechanicalDigitalPromptViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, false) { }

        return view
    }

    @Composable
    override fun ComposeContent() {
        // If no flow exists for the MountData key, flowOf(null) is used; values that are not
        // MountData map to null, and MountData() is shown until the first emission.
        val mountData = (deviceOnboardingViewModel
            .deviceOnboardingData[MountData::class]
            ?.map { it as? MountData }
            ?: flowOf(null))
            .collectAsStateWithLifecycle(MountData())
            .value
        // Restarts whenever mountData changes, passing the new value and this fragment to
        // applyMountData.
        LaunchedEffect(mountData) { applyMountData(mountData, this@MechanicalDigitalPromptFragment) }
        // The resources start as null, so nothing is drawn until they arrive.
        deviceOnboardingViewModel.onboardingResources(DoorbellChimeScreenKey.MECHANICAL_DIGITAL_PROMPT)
            .collectAsStateWithLifecycle(null).value?.let { screenResources ->
                Screen(
                    screenResources = screenResources,
                    state = viewModel.uiState.collectAsStateWithLifecycle().value
                )
            }
    }

    /**
     * Renders Screen with MechanicalDigitalPromptViceroy as resources and a default UI state.
     */
    @SafeXPreview
    @Composable
    private fun Preview() =
        BlinkTheme(useDarkColors = false) { Screen(MechanicalDigitalPromptViceroy, MechanicalDigitalPromptUiState()) }

    @Composable
    private fun Screen(
        screenResources: OnboardingScreenResources,
        state: MechanicalDigitalPromptUiState
    ) {
        // Once the chime config is known, continue to the matching chime test
        LaunchedEffect(state.config) {
            // Destructuring takes config's components in order as chimeConfig, networkId and
            // doorbellId.
            state.config?.let { (chimeConfig, networkId, doorbellId) ->
                navToChimeFlow(chimeConfig, networkId, doorbellId)
            }
        }
        when {
            // Only the first true branch is drawn, so the armed dialog takes precedence over the
            // error dialog, and both over the progress overlay.
            state.showArmedDialog -> Dialog(
                title = { Dialog.Title(stringResource(R.string.system_armed_title)) },
                subText = { Dialog.SubText(stringResource(R.string.system_armed_message)) },
                primaryButton = {
                    Dialog.PrimaryButton(
                        text = stringResource(R.string.disarm),
                        onClick = { viewModel.disarmSystem() }
                    )
                },
                secondaryButton = {
                    Dialog.SecondaryButton(
                        text = stringResource(R.string.cancel),
                        onClick = { viewModel.dismissDialog() }
                    )
                },
                onCancelRequest = { viewModel.dismissDialog() }
            )
            // This dialog offers only an OK button, which calls dismissErrorDialog.
            state.showError -> Dialog(
               title = { Dialog.Title(stringResource(R.string.generic_error_title)) },
               subText = { Dialog.SubText(stringResource(R.string.generic_error_message)) },
               primaryButton = {
                   Dialog.PrimaryButtonNegative(
                       text = stringResource(R.string.ok),
                       onClick = { viewModel.dismissErrorDialog() }
                   )
               }
            )

            // The progress overlay appears only when neither dialog is showing.
            state.isProgress -> ActivityHud()
        }

        // The scaffold is drawn in every state, so any dialog or progress overlay sits on top of
        // it. If toolbarTitle is null, the title is an empty string.
        SafeScaffold(
            topBar = {
                TopAppBarWithCancel(
                    tag = "TopBar:$screenName",
                    title = screenResources.toolbarTitle?.let { stringResource(it) } ?: "",
                    onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
                )
            },
            buttonModule = { MechanicalDigitalPromptButtonBar(screenResources, this, state) },
            content = { MechanicalDigitalPromptBody(screenResources, this, state) }
        )
    }

    /**
     * Picks the test destination from the chime type and forwards the config and both ids as
     * navigation arguments.
     */
    internal fun navToChimeFlow(chimeConfig: LotusChimeConfig, networkId: Long, doorbellId: Long) {
        when (chimeConfig.chimeType) {
            ChimeType.MECHANICAL -> {
                // Reads the class name from either a fragment or a dialog destination, then
                // navigates only while this fragment is current; otherwise a second config
                // emission could navigate twice.
                if (javaClass.name == findNavController().currentDestination.let { (it as? FragmentNavigator.Destination)?.className ?: (it as? DialogFragmentNavigator.Destination)?.className }) {
                    findNavController()?.navigate(MechanicalDigitalPromptFragmentDirections.navigateToMechanicalTest(chimeConfig, networkId, doorbellId))
                }
            }

            // Uses the same current-destination guard as the mechanical branch, but targets the
            // digital test.
            ChimeType.DIGITAL -> {
                if (javaClass.name == findNavController().currentDestination.let { (it as? FragmentNavigator.Destination)?.className ?: (it as? DialogFragmentNavigator.Destination)?.className }) {
                    findNavController()?.navigate(MechanicalDigitalPromptFragmentDirections.navigateToDigitalTest(chimeConfig, networkId, doorbellId))
                }
            }

            else -> {
                // other chime types have no test flow here
            }
        }
    }

    /**
     * Only dialog id 0 is handled; it leaves onboarding through the graph's exit action, behind
     * the same destination guard. Any other id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Parcelable?) {
        when (dialogId) {
            0 -> {
                if (javaClass.name == findNavController().currentDestination.let { (it as? FragmentNavigator.Destination)?.className ?: (it as? DialogFragmentNavigator.Destination)?.className }) {
                    findNavController()?.navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }
}
