/*
 * Shows a bottom-sheet dialog whose shell layout hosts a caller-supplied inner layout. The Builder
 * records a layout id and an inflate callback, copies them into a new fragment and shows it.
 * onCreateView inflates the inner layout into the shell's main_content container, then
 * onViewCreated passes the root view to the callback before wiring the cancel container to
 * dismiss.
 */
package com.talnonex.blink.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetAlertDialogFragment : Hilt_BottomSheetAlertDialogFragment() {
    /**
     * Null means no inner layout is inflated and only the shell is shown.
     */
    private var innerLayoutResourceId: Int? = null
    private var innerLayoutOnInflate: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because it has no effect once the dialog exists.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.bottom_sheet_alert_dialog, container, false)
        innerLayoutResourceId?.let { resourceId ->
            inflater.inflate(resourceId, rootView.findViewById<ViewGroup>(R.id.main_content), true)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerLayoutOnInflate?.invoke(view)

        // this overrides any onClickListener the inner layout views may set
        view.findViewById<FrameLayout>(R.id.cancel_button_container).setOnClickListener {
            dismiss()
        }
    }

    class Builder {
        private var layoutResourceId: Int? = null
        private var onInflate: ((View) -> Unit)? = null

        fun setContentView(layoutResourceId: Int, onInflate: (View) -> Unit): Builder {
            this.layoutResourceId = layoutResourceId
            this.onInflate = onInflate
            return this
        }

        fun show(
            fragmentManager: FragmentManager,
            tag: String? = null
        ): BottomSheetAlertDialogFragment {
            return BottomSheetAlertDialogFragment().apply {
                // Back presses and outside touches do not close the sheet, leaving dismissal to
                // the cancel container or the inflate callback.
                isCancelable = false
                // Both fields are set before show(), so they are in place when the fragment later
                // builds its view.
                innerLayoutResourceId = this@Builder.layoutResourceId
                innerLayoutOnInflate = this@Builder.onInflate
                show(fragmentManager, tag)
            }
        }
    }
}
