/*
 * Shows a bottom sheet telling the user that a plan cannot be attached. One of two messages is
 * picked by the isCovered navigation argument, and the sheet closes when the dismiss button is
 * tapped.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talnonex.blink.R
import com.talnonex.blink.databinding.PlanCannotAttachDialogBinding
import com.talnonex.blink.views.BlinkBottomSheetDialog

class PlanCannotAttachDialog : BlinkBottomSheetDialog() {
    /**
     * Binds to the view already inflated in onCreateView, so the binding can only be used once
     * that view exists, from onViewCreated on.
     */
    private val binding: PlanCannotAttachDialogBinding by viewBinding { fragment: Fragment ->
        PlanCannotAttachDialogBinding.bind(fragment.requireView())
    }
    private val args by navArgs<PlanCannotAttachDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to container here; the fragment attaches the returned view
        // itself.
        return inflater.inflate(R.layout.plan_cannot_attach_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.planCannotAttachDescription.setText(
            if (args.isCovered) {
                R.string.plan_cant_attach_description_covered
            } else {
                R.string.plan_cant_attach_description_ineligible
            }
        )
        binding.planCannotAttachDismissButton.setOnClickListener {
            dismiss()
        }
    }
}
