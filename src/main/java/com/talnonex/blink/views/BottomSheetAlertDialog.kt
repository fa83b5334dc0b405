/*
 * Shows a non-cancelable bottom sheet whose body is a caller-supplied layout, inflated into a
 * shared frame that has a cancel area. The Builder records the layout and an inflate callback,
 * creates the dialog, copies both into its private fields and shows it. onCreateView then inflates
 * that layout into main_content, and onViewCreated hands the root view to the callback so the
 * caller can bind the inflated views.
 */
package com.talnonex.blink.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetAlertDialog : Hilt_BottomSheetAlertDialog() {
    /**
     * Set only by the Builder before show; when setContentView was never called it stays null and
     * main_content remains empty.
     */
    private var innerLayoutResourceId: Int? = null
    private var innerLayoutOnInflate: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it is ignored.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.bottom_sheet_alert_dialog, container, false)
        // The child is attached into main_content, while root itself is returned unattached for
        // the fragment to add.
        innerLayoutResourceId?.let { childLayout ->
            inflater.inflate(childLayout, root.findViewById<ViewGroup>(R.id.main_content), true)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the child layout exists, so the callback can look up views inside it.
        innerLayoutOnInflate?.invoke(view)

        view.findViewById<FrameLayout>(R.id.cancel_button_container).setOnClickListener {
            dismiss()
        }
    }

    class Builder {
        private var layoutResourceId: Int? = null
        private var onInflate: ((View) -> Unit)? = null
        fun setContentView(layoutResourceId: Int, onInflate: (View) -> Unit) =
            apply {
                this.layoutResourceId = layoutResourceId
                this.onInflate = onInflate
            }

        fun show(fragmentManager: FragmentManager, tag: String? = null): BottomSheetAlertDialog {
            val dialog = BottomSheetAlertDialog().apply {
                // Blocks back-press and outside-touch dismissal, leaving the cancel container as
                // the built-in way to close.
                isCancelable = false
                innerLayoutResourceId = layoutResourceId
                innerLayoutOnInflate = onInflate
            }
            dialog.show(fragmentManager, tag)
            return dialog
        }
    }
}
