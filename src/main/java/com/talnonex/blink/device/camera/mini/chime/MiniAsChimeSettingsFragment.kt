/*
 * Shows a settings screen listing cameras that can act as a chime, loaded through a view model and
 * rendered in a recycler view. The fragment observes three view model streams: the camera list
 * switches between the list and an empty-state notice, a saved event closes the screen, and errors
 * open a cloud error dialog. Save asks the view model to persist the selection, while the toolbar
 * back button and cancel leave through a guarded navigate-up.
 */
package com.talnonex.blink.device.camera.mini.chime

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentMiniAsChimeSettingsBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiniAsChimeSettingsFragment :
    Hilt_MiniAsChimeSettingsFragment(FragmentMiniAsChimeSettingsBinding::inflate) {

    private val viewModel: MiniAsChimeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { navigateUpFrom(this) }

        // Loading only starts the request; the minis observer below renders the result whenever it
        // arrives.
        viewModel.loadChimeCameras()

        binding.miniAsChimeRecyclerView.addItemDecoration(
            DividerItemDecoration(
                ContextThemeWrapper(context, R.style.AppTheme),
                RecyclerView.VERTICAL
            )
        )
        binding.miniAsChimeRecyclerView.adapter = MiniAsChimeAdaptor(this)

        viewModel.minis.observe(viewLifecycleOwner) { minis ->
            if (minis.isEmpty()) {
                with(binding) {
                    requiresBlinkCamera.requiresBlinkCameraView.isVisible = true
                    requiresBlinkCamera.learnMore.setOnClickListener {
                        openUrl(UrlKey.LEARN_MORE_ABOUT_MINI_AS_CHIME)
                    }
                    bottomLayoutView.isVisible = false
                    miniAsChimeRecyclerView.isVisible = false
                }
            } else {
                (binding.miniAsChimeRecyclerView.adapter as MiniAsChimeAdaptor).submitList(minis)
                binding.miniAsChimeRecyclerView.isVisible = true
            }
        }

        binding.save.setOnClickListener { viewModel.saveChimeCameras() }
        binding.cancel.setOnClickListener { navigateUpFrom(this) }

        // Closing goes through navigateUpFrom, so a second emission after the screen has already
        // left cannot pop a different destination.
        viewModel.minisSaved.observe(viewLifecycleOwner) {
            navigateUpFrom(this)
        }

        viewModel.errors.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireActivity(), error).show()
        }
    }

    // Navigates up only while the given fragment is still the current destination,
    // so repeated clicks or late events don't pop an unrelated screen.
    private fun navigateUpFrom(fragment: Fragment) {
        val navController = fragment.findNavController()
        // The current destination may be a fragment or a dialog, so both kinds are checked; if
        // neither matches, the name is null and nothing is navigated.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (fragment.javaClass.name == currentClassName) {
            fragment.findNavController().navigateUp()
        }
    }
}
