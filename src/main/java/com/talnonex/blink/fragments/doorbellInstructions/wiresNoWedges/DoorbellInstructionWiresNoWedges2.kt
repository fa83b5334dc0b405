/*
 * Shows one step of the wires-no-wedges doorbell instructions. onCreateView inflates the page's
 * layout, and onResume makes its picture tappable by handing the thumbnail, the artboard_4
 * drawable, the expanded image view, the container and the scroll view to the base class's
 * zoomImageFromThumb. When the host reports the page as visible, setUserVisibleHint asks
 * DoorbellInstructionsActivity to show the shared wires_no_wedge title.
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

class DoorbellInstructionWiresNoWedges2 : DoorbellInstructionBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = DoorbellInstructionWiresNoWedges2().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doorbell_instruction_wires_no_wedges2, container, false)
    }

    override fun onResume() {
        // The views are looked up again inside the listener, at click time, from the fragment's
        // current view.
        view!!.findViewById<ImageView>(R.id.wires_no_wedges_2_image).setOnClickListener {
            zoomImageFromThumb(
                view!!.findViewById<ImageView>(R.id.wires_no_wedges_2_image),
                R.drawable.artboard_4, view!!.findViewById<ImageView>(R.id.expanded_image_view),
                view!!.findViewById<FrameLayout>(R.id.container), view!!.findViewById<ScrollView>(R.id.wires_no_wedges_2_scrollview)
            )
        }
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The view != null check skips the title when the visibility hint arrives before a view
        // exists.
        if (isVisibleToUser && view != null) {
            // A null activity passes this cast, but a non-null host of another type makes it
            // throw.
            val doorbellInstructionActivity = activity as DoorbellInstructionsActivity?
            if (doorbellInstructionActivity != null) {
                val title = doorbellInstructionActivity.getString(R.string.wires_no_wedge)
                doorbellInstructionActivity.changeActionBarTitle(title)
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
