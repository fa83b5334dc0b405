/*
 * Shows the first wires-no-wedges instruction page. It inflates its layout, and on every resume it
 * sets the action bar title itself. It also makes the position_your_doorbell_image1 thumbnail open
 * artboard_3 through the base class's zoomImageFromThumb, passing the expanded image view, the
 * container and the wires_no_wedges_1 scroll view. Unlike pages 2 and 3, it does not wait for the
 * host to report visibility before setting the title.
 */
package com.talnonex.blink.fragments.doorbellInstructions.wiresNoWedges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView

import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.DoorbellInstructionsActivity
import com.talnonex.blink.fragments.doorbellInstructions.DoorbellInstructionBaseFragment

class DoorbellInstructionsWiresNoWedges1 : DoorbellInstructionBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onResume() {
        // Calling the hint with true sets the wires_no_wedge title on each resume, when the view
        // is already inflated and the null check in setUserVisibleHint passes.
        setUserVisibleHint(true)
        view!!.findViewById<ImageView>(R.id.position_your_doorbell_image1).setOnClickListener {
            zoomImageFromThumb(
                view!!.findViewById<ImageView>(R.id.position_your_doorbell_image1),
                R.drawable.artboard_3, view!!.findViewById<ImageView>(R.id.expanded_image_view),
                view!!.findViewById<FrameLayout>(R.id.container), view!!.findViewById<ScrollView>(R.id.wires_no_wedges_1_scrollview)
            )
        }
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance() = DoorbellInstructionsWiresNoWedges1().apply {
            // An empty Bundle, so arguments is non-null but holds nothing.
            arguments = Bundle()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doorbell_instructions_wires_no_wedges_1, container, false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && view != null) {
            // A null activity skips the title, while a non-null host of another type makes this
            // cast throw.
            val doorbellInstructionActivity = activity as DoorbellInstructionsActivity?
            if (doorbellInstructionActivity != null) {
                val title = doorbellInstructionActivity.getString(R.string.wires_no_wedge)
                doorbellInstructionActivity.changeActionBarTitle(title)
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
