package com.quarolor.android.safe.actionsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the action sheets: a bottom sheet dialog that hands its behavior to [onShow] once shown
 * and is tagged by its dialog id, so it can be found again.
 */
abstract class BaseActionSheetFragment : BottomSheetDialogFragment() {

    /**
     * Id the sheet reports to its listeners and builds its tag from.
     */
    open val dialogId: Int
        get() = DIALOG_ID_DEFAULT

    /**
     * Called once the dialog is shown, with the behavior of its bottom sheet.
     */
    protected abstract fun onShow(dialog: DialogInterface, behavior: BottomSheetBehavior<*>)

    /**
     * Must give the same tag for the same id, so that a shown sheet can be found again.
     */
    protected abstract fun generateTag(dialogId: Int): String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialog -> onShow(dialog, behavior) }
        }

    fun show(manager: FragmentManager) = show(manager, generateTag(dialogId))

    companion object {
        const val DIALOG_ID_DEFAULT = 0
    }
}
