/*
 * Base bottom sheet fragment that applies the BlinkBottomSheetDialog style via a getTheme
 * override.
 */
package com.talnonex.blink.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnonex.blink.R

abstract class BlinkBottomSheetDialog : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.BlinkBottomSheetDialog
}
