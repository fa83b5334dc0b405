/*
 * Shows the last step of adding the battery extension pack, which tells the user to secure the
 * back cover. Continue passes the serial number held by `addDeviceViewModel` to `addAccessory` on
 * a view model shared by the whole `add_bep_nav_graph`. That view model publishes `progress` and
 * `addSuccess`, and this fragment observes both: it shows a progress indicator and then goes to
 * the success or the failure screen. Both observers and the button config are set up again each
 * time the view is created.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.quarolor.android.safe.template.dsl.Button
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureBackCoverFragment : Hilt_SecureBackCoverFragment(
    FragmentTutorialTemplateBinding::inflate
) {
    /**
     * Scoped to the nav graph, so every fragment in `add_bep_nav_graph` gets the same instance,
     * and it lives until that graph is popped.
     */
    private val addBatteryExtensionPackViewModel: AddBatteryExtensionPackViewModel by hiltNavGraphViewModels(R.id.add_bep_nav_graph)

    override val screenName = "secure_back_cover_io4"

    override val title: String
        get() = getString(R.string.add_device)

    override fun canNavigateBack() = true

    override fun hasCancelButton() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so progress updates stop when the view is destroyed and
        // resume for a new view.
        addBatteryExtensionPackViewModel.progress.observe(this.viewLifecycleOwner) {
            childFragmentManager.setProgress(it)
        }

        // `addSuccess` is a Flow turned into LiveData. `distinctUntilChanged` drops repeats, so
        // two identical emissions such as true, true navigate only once.
        addBatteryExtensionPackViewModel.addSuccess.asLiveData()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { addSuccess ->
                if (addSuccess) {
                    // Only navigate while this fragment is still the current destination
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // The lambda has no receiver, so `javaClass` is this fragment's class. The
                    // guard stops navigation from being attempted after another destination has
                    // taken over.
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            SecureBackCoverFragmentDirections.navigateToAddBEPSuccess()
                        )
                    }
                } else {
                    // The failure path uses the same current-destination check before it navigates
                    // to the failure screen.
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            SecureBackCoverFragmentDirections.navigateToAddBEPFailure()
                        )
                    }
                }
            }

        binding.tutorialTemplate.config = TutorialTemplateConfig.Builder().apply {
            image(R.drawable.bep_secure_back_cover)

            descriptionArea {
                text(R.string.bep_secure_back_cover_text)
                subText(R.string.bep_secure_back_cover_subtext)
            }

            buttonModule {
                primaryButton(
                    Button.Builder().apply {
                        text(R.string.continue_)
                        onClickListener {
                            // If no serial number is set, the tap does nothing. Otherwise the
                            // result comes back later through the `addSuccess` observer above, not
                            // from this call.
                            addDeviceViewModel.serialNumber?.let {
                                addBatteryExtensionPackViewModel.addAccessory(it)
                            }
                        }
                    }.build()
                )
            }
        }.build()
    }
}

private const val SCREEN_NAME = "secure_back_cover_io4"
