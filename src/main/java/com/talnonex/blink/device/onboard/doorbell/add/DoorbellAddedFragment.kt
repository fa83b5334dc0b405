/*
 * Shows the "doorbell added" onboarding step as a Compose screen and moves the user on when they
 * confirm. The primary button finds the AddDoorbellModule in the shared onboarding view model. It
 * navigates to the next destination from that module's entry point if there is one, and otherwise
 * to the module's destination built from stored AddDoorbellData or its defaults. System back is
 * swallowed, so the screen is left only through the primary action or the cancel dialog, whose
 * primary button exits the onboarding graph.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.DoorbellAddedViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.AddDoorbellData
import com.talnonex.blink.device.onboard.AddDoorbellModule
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DoorbellAddedFragment : Hilt_DoorbellAddedFragment(),
                              ModularOnboarding<AddDoorbellData, AddDoorbellModule>,
                              OnPrimaryButtonClickListener {

  /**
   * Filled in by Hilt when the fragment attaches, so it must not be read before then.
   */
  @Inject
  lateinit var deviceModules: DeviceModules

  override val deviceOnboardingViewModel by deviceOnboardingViewModel()
  override val screenName = "doorbell_added"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return super.onCreateView(inflater, container, savedInstanceState).also {
      // The callback is tied to the fragment's lifecycle and has an empty body, so back presses do
      // nothing while this fragment is alive.
      requireActivity().onBackPressedDispatcher.addCallback(this) {
        // do nothing
      }
    }
  }

  @Composable
  override fun ComposeContent() {
    // Starts as null, so the first composition renders without resources until the flow emits.
    val onboardingResources by deviceOnboardingViewModel
      .onboardingResources(DoorbellAddingScreenKey.DOORBELL_ADDED)
      .collectAsStateWithLifecycle(initialValue = null)
    OnboardingScreen(
      resources = onboardingResources,
      screenName = screenName,
      onPrimaryClick = {
        lifecycleScope.launch {
          // If the fragment being navigated from is the current destination, only then navigate
          if (this@DoorbellAddedFragment::class.java.name == findNavController().currentDestination?.let {
              // Fragment and dialog destinations both expose a class name; any other destination
              // type gives null, which never equals this class name, so nothing is navigated.
              if (it is FragmentNavigator.Destination) {
                it.className
              } else {
                (it as? DialogFragmentNavigator.Destination)?.className
              }
            }) {
            val navController = findNavController()
            deviceOnboardingViewModel
              .run {
                // first() throws if no AddDoorbellModule is registered.
                val module = onboardingModules.deviceOnboardingModules.filterIsInstance<AddDoorbellModule>().first()
                // A null result, or one without navDirections, falls through to the data-driven
                // destination below.
                nextDestinationFromDevice(module.entryPoint)?.navDirections?.let {
                  navController.navigate(it)
                } ?: run {
                  // With nothing stored under AddDoorbellData::class, flowOf(null) makes
                  // firstOrNull return null, so defaultData() is used; a stored value of another
                  // type would fail the cast.
                  val data = deviceOnboardingData[AddDoorbellData::class]
                      ?.map { it as AddDoorbellData } ?: flowOf(null)
                  navController
                      .navigate(
                        module
                            .destination(data.firstOrNull() ?: module.defaultData()).navDirections
                      )
                }
              }
          }
        }
      },
      onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) },
    )
  }

  /**
   * Renders with the static DoorbellAddedViceroy resources and no click handlers.
   */
  @SafeXPreview
  private @Composable fun Preview() {
    BlinkTheme {
      OnboardingScreen(
        resources = DoorbellAddedViceroy,
        screenName = screenName,
      )
    }
  }

  override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
    // Only dialog id 0 is handled; clicks from any other dialog are ignored.
    when (dialogId) {
      0 -> {
        // If the fragment being navigated from is the current destination, only then navigate
        if (this@DoorbellAddedFragment::class.java.name == findNavController().currentDestination?.let {
            if (it is FragmentNavigator.Destination) {
              it.className
            } else {
              (it as? DialogFragmentNavigator.Destination)?.className
            }
          }) {
          // Runs only when this fragment is still current, which stops a second navigation after
          // the destination has already changed.
          findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
        }
      }
    }
  }
}
