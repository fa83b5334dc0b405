/*
 * Shows the next wires-no-wedges instruction page. The layout comes from onCreateView. Each
 * onResume attaches a click listener so that tapping the wires_no_wedges_3 thumbnail passes the
 * artboard_5 drawable, the expanded image view, the container and the page's scroll view to the
 * base class's zoomImageFromThumb. setUserVisibleHint updates the action bar through
 * DoorbellInstructionsActivity only when the page is visible and inflated.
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

class DoorbellInstructionWiresNoWedges3 : DoorbellInstructionBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = DoorbellInstructionWiresNoWedges3().apply {
            // An empty Bundle, so arguments is non-null but holds nothing.
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doorbell_instruction_wires_no_wedges3, container, false)
    }

    override fun onResume() {
        // The listener is set again on each resume and replaces any earlier one on the same
        // ImageView.
        view!!.findViewById<ImageView>(R.id.wires_no_wedges_3_image).setOnClickListener {
            zoomImageFromThumb(
                view!!.findViewById<ImageView>(R.id.wires_no_wedges_3_image),
                R.drawable.artboard_5, view!!.findViewById<ImageView>(R.id.expanded_image_view),
                view!!.findViewById<FrameLayout>(R.id.container), view!!.findViewById<ScrollView>(R.id.wires_no_wedges_3_scrollview)
            )
        }
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Both conditions must hold, so a hint sent before inflation leaves the title unchanged.
        if (isVisibleToUser && view != null) {
            val doorbellInstructionActivity = activity as DoorbellInstructionsActivity?
            if (doorbellInstructionActivity != null) {
                // Uses the same wires_no_wedge string as the other pages in this group.
                val title = doorbellInstructionActivity.getString(R.string.wires_no_wedge)
                doorbellInstructionActivity.changeActionBarTitle(title)
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
