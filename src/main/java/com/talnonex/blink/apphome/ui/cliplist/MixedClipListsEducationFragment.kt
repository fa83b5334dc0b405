/*
 * Shows a popup dialog that explains mixed clip lists. The window background is made transparent
 * so only the layout's own drawing is visible. Tapping "got it" dismisses the dialog. Each
 * dismissal stores a flag in the key-value repository that marks the popup as seen.
 */
package com.talnonex.blink.apphome.ui.cliplist

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.talnonex.blink.databinding.MixedClipsEducationPopupBinding
import com.talnonex.blink.db.KeyValuePairRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MixedClipListsEducationFragment : Hilt_MixedClipListsEducationFragment<MixedClipsEducationPopupBinding>(MixedClipsEducationPopupBinding::inflate) {
    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null-checked, so this step is skipped when the fragment has no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.mixedClipsEducationGotItButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Mark the popup as seen.
        keyValuePairRepository.putBoolean("SEEN_MIXED_CLIP_LISTS_EDUCATION_POPUP", true, true, true)
        super.onDismiss(dialog)
    }
}
