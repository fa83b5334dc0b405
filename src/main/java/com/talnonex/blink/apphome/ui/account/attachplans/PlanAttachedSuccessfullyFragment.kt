/*
 * Shows the confirmation screen after a plan is attached to a camera, using the subscription and
 * camera IDs passed as navigation arguments. The fragment asks its own view model for the device
 * info and fills in the camera's name and image as that data arrives. Tapping Done asks the view
 * model whether any plan is still unattached. The answer either leads back to the plans list or
 * closes the whole attach flow. The device back key is blocked each time the screen resumes.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentPlanAttachedSuccessfullyBinding
import com.talnonex.blink.utils.BlinkDrawableUtil
import com.talnonex.blink.utils.setImageDrawableCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanAttachedSuccessfullyFragment : Hilt_PlanAttachedSuccessfullyFragment(R.layout.fragment_plan_attached_successfully) {

    private val binding by viewBindingFragment(FragmentPlanAttachedSuccessfullyBinding::bind)
    private val args by navArgs<PlanAttachedSuccessfullyFragmentArgs>()
    private val viewModel: PlanAttachedSuccessfullyViewModel by viewModels()
    /**
     * Scoped to attach_plans_nav_graph, so other fragments in that graph share this instance and
     * see the flag set below.
     */
    private val attachPlansViewModel: AttachPlansViewModel by hiltNavGraphViewModels(R.id.attach_plans_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscriptionId = args.subscriptionId

        (activity as? HomeAppActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        viewModel.getDeviceInfo(args.cameraId)

        viewModel.cameraName.observe(viewLifecycleOwner) {cameraName ->
            binding.attachSuccessfulMessage.text = getString(R.string.device_covered_by_basic_plan, cameraName)
            binding.deviceCoveredName.text = cameraName
        }

        // Each emission is a pair, destructured into device type and color to choose the drawable.
        viewModel.deviceTypeAndColor.observe(viewLifecycleOwner) { (deviceType, deviceColor) ->
            val image = BlinkDrawableUtil.determineResource(deviceType, deviceColor)
            binding.deviceCoveredImage.setImageDrawableCompat(image)
        }

        viewModel.unattachedPlanRemaining.observe(viewLifecycleOwner) { hasUnattachedPlan ->
            if (hasUnattachedPlan) {
                // Cleared on the shared view model before going back to the plans list.
                attachPlansViewModel.autoSelectSinglePlan = false
                findNavController().navigate(PlanAttachedSuccessfullyFragmentDirections.actionPlanAttachedSuccessfullyFragmentToPlansListFragment())
            } else {
                // Pops the grandparent fragment's navigation stack, which leaves the attach flow.
                // It does nothing if either parent is null.
                parentFragment?.parentFragment?.findNavController()?.popBackStack()
            }
        }

        binding.planAttachedDoneButton.setOnClickListener {
            viewModel.determineUnattachedPlanRemaining()
        }

    }


    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the view holds focus and the key listener again.
        disableDeviceBackButton()
    }

    private fun disableDeviceBackButton() {
        view?.let {
            // Without touch-mode focusability, requestFocus can fail and key events would not
            // reach this view's listener.
            it.isFocusableInTouchMode = true
            it.requestFocus()
            // Consume every key press so the device back key cannot leave this screen
            it.setOnKeyListener { _, _, event ->
                event.action == KeyEvent.ACTION_DOWN
            }
        }
    }

}
