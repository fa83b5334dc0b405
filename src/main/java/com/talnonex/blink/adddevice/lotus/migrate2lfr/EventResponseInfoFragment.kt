/*
 * Shows an information screen in a doorbell migration flow and decides where the flow goes next.
 * On creation it shows a loading indicator and asks the session view model, which is shared across
 * the navigation graph, to retrieve device information. Once the migration mode is captured, it
 * fills in the description text and hides the indicator. The main button starts migration through
 * a view model scoped to this screen. That view model's state drives a progress HUD, navigation to
 * a start-migration or wake-up screen, or an error dialog.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.hideLoadingIndicator
import com.talnonex.blink.common.view.showLoadingIndicator
import com.talnonex.blink.databinding.FragmentEventResponseInfoBinding
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.feedback.activityhud.ActivityHud
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventResponseInfoFragment : Hilt_EventResponseInfoFragment<FragmentEventResponseInfoBinding>(
    FragmentEventResponseInfoBinding::inflate
) {

    /**
     * Scoped to the lotus_migrate_to_lfr navigation graph, so networkId, serverLotusId and
     * preMigrationMode are shared with the other screens of that graph.
     */
    private val migrationSessionViewModel: SharedMigrateToLFRViewModel by hiltNavGraphViewModels(R.id.lotus_migrate_to_lfr)
    private val viewModel: EventResponseInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.eventResponseButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                // The IDs are read from the session view model at click time, after
                // retrieveLotusInformation has been requested.
                viewModel.startMigration(migrationSessionViewModel.networkId, migrationSessionViewModel.serverLotusId)
            }

            override fun onClickAlternate() {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        binding.eventResponseArea.setOnButtonClickListener {
            openUrl(UrlKey.LOTUS_EVENT_RESPONSE)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // The HUD is hidden on every emission and reshown only for Loading, so any result or
            // error clears a HUD left over from Loading.
            ActivityHud.hide(parentFragmentManager)
            when (it) {
                EventResponseInfoViewModel.State.Idle -> Unit
                EventResponseInfoViewModel.State.Loading -> {
                    ActivityHud.showOrUpdate(parentFragmentManager)
                }
                EventResponseInfoViewModel.State.LotusAwake -> {
                    findNavController().navigate(EventResponseInfoFragmentDirections.actionEventResponseToStartMigration())
                }
                EventResponseInfoViewModel.State.LotusAsleep -> {
                    findNavController().navigate(EventResponseInfoFragmentDirections.actionWakeUpLotus())
                }
                is EventResponseInfoViewModel.State.Error -> {
                    // The dialog is titled with the throwable turned into a localized cloud error
                    // message and offers a single OK button.
                    val dialog = DialogFragment.newBuilder().apply {
                        title(it.throwable.toBlinkCloudLocalizedError(requireContext()))
                        addPrimaryButton(
                            Button.Builder().apply {
                                setText(getString(R.string.ok))
                            }.build()
                        )
                    }.build()

                    dialog.show(childFragmentManager)
                }
            }
        }

        migrationSessionViewModel.migrationModeCaptured.observe(viewLifecycleOwner) {
            with(binding.eventResponseArea) {
                // In any mode other than STANDALONE, the button text is cleared and the always-on
                // description is shown instead.
                if (migrationSessionViewModel.preMigrationMode == LotusDoorbellMode.STANDALONE) {
                    subText = getString(R.string.lotus_migrate_to_sm_standalone_description)
                } else {
                    buttonText = null
                    subText = getString(R.string.lotus_migrate_to_sm_always_on_description)
                }
            }
            // This hides the indicator that was shown before retrieval started below.
            hideLoadingIndicator(childFragmentManager)
        }

        showLoadingIndicator(childFragmentManager)

        // Both observers are registered before this call, so a result it posts reaches them.
        migrationSessionViewModel.retrieveLotusInformation()
    }
}
