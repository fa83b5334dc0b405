/*
 * Shows the pan-tilt accessory delete screen. Deletion happens only after the user confirms in a
 * dialog, which then calls the view model. The fragment observes the view model's result events:
 * success pops back and shows a toast, and failure shows a cloud error dialog built from the
 * event's value.
 */
package com.talnonex.blink.device.accessory.pantilt.setting

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentRosieDeleteBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieDeleteFragment : Hilt_RosieDeleteFragment<FragmentRosieDeleteBinding>(
    FragmentRosieDeleteBinding::inflate
) {

    /**
     * The view model is scoped to this fragment.
     */
    private val viewModel: RosieDeleteViewModel by viewModels()

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.deleteButton.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.rosie_delete_confirmation)
                .setPositiveButton(R.string.delete) { _, _ ->
                    viewModel.deleteRosieFromOwl()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        // Observers use viewLifecycleOwner, so they stop when this fragment's view is destroyed.
        viewModel.rosieDeleteSuccess.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
            // The toast uses the activity as its context, after this fragment has been popped.
            Toast.makeText(requireActivity(), R.string.pan_tilt_accessory_deleted, Toast.LENGTH_LONG).show()
        }
        viewModel.rosieDeleteFail.observe(viewLifecycleOwner) {
            // The value carried by the fail event is passed straight into the error dialog.
            BlinkCloudErrorDialog.create(requireActivity(), it).show()
        }
    }
}
