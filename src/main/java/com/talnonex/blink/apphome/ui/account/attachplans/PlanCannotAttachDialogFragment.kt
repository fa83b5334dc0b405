/*
 * Shows a dialog explaining why a plan cannot be attached, choosing the covered or the ineligible
 * message from the isCovered navigation argument, and closes when the dismiss button is tapped.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.PlanCannotAttachDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanCannotAttachDialogFragment : Hilt_PlanCannotAttachDialogFragment() {

    /**
     * Binds lazily to the view inflated in onCreateView, so it must only be read from
     * onViewCreated onward.
     */
    private val binding: PlanCannotAttachDialogBinding by viewBinding(PlanCannotAttachDialogBinding::bind)

    private val args: PlanCannotAttachDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.plan_cannot_attach_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.planCannotAttachDescription.setText(
            if (args.isCovered) R.string.plan_cant_attach_description_covered else R.string.plan_cant_attach_description_ineligible,
        )
        // dismiss() closes the dialog without passing any result back to the caller.
        binding.planCannotAttachDismissButton.setOnClickListener { dismiss() }
    }
}
