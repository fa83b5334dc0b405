/*
 * Asks the user to confirm deleting a Rosie from an Owl camera, then hands the network, camera and
 * Rosie ids from its navigation arguments to an activity-scoped view model. It sets up the toolbar
 * when the view is created, and the dialog's delete button starts the deletion and navigates back.
 */
package com.talnonex.blink.activities.home.rosiesettings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentRosieDeleteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieDeleteFragment : Hilt_RosieDeleteFragment(R.layout.fragment_rosie_delete) {

    /**
     * This is bound from the fragment's root view on first access, so it can only be used while
     * the view exists.
     */
    private val binding by viewBindingFragment<FragmentRosieDeleteBinding> {
        FragmentRosieDeleteBinding.bind(requireView())
    }
    private val args: RosieDeleteFragmentArgs by navArgs()
    /**
     * It is scoped to the host activity, so the deletion and its result events outlive this
     * fragment once it is popped.
     */
    private val viewModel: RosieDeleteViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            // When this is true, the fragment's own toolbar becomes the support action bar;
            // otherwise the activity's current action bar is reused.
            if (args.showToolbar) {
                binding.toolbarContainer.toolbar.visibility = View.VISIBLE
                it.setSupportActionBar(binding.toolbarContainer.toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                val actionBarTitle = binding.toolbarContainer.toolbar.findViewById<TextView>(R.id.hack_title)
                actionBarTitle?.text = getString(R.string.rosie_settings)
            } else {
                binding.toolbarContainer.toolbar.visibility = View.GONE
                // The title is looked up in the activity's hierarchy because the fragment's
                // toolbar is hidden; if the view is not found, nothing changes.
                val actionBarTitle = it.findViewById<TextView>(R.id.hack_title)
                actionBarTitle?.text = getString(R.string.rosie_settings)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
        binding.deleteButton.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.rosie_delete_confirmation)
                .setPositiveButton(R.string.rosie_confirmation_delete_button) { dialog, id ->
                    viewModel.deleteRosieFromOwl(
                        networkId = args.networkId,
                        owlId = args.cameraId,
                        rosieId = args.rosieId,
                    )
                    // This navigates back without waiting for the delete to finish, so the result
                    // surfaces only through the view model's events.
                    onBackPressed()
                }
                .setNegativeButton(R.string.cancel_button, null)
                .show()
        }
    }

    /**
     * Back handling goes to the host activity before the inherited handler runs.
     */
    override fun onBackPressed() {
        activity?.onBackPressed()
        super.onBackPressed()
    }

    companion object {
        fun newInstance() = RosieDeleteFragment()

        const val NETWORK_ID = "network_id"
        const val CAMERA_ID = "camera_id"
        const val ROSIE_ID = "rosie_id"
        const val SHOW_TOOLBAR = "show_toolbar"
    }
}
