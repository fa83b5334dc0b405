/*
 * Shows one instruction page as a fragment: it inflates its layout, and each time it resumes it
 * makes a tap on the page image call the base class's zoomImageFromThumb with the full-size
 * drawable and with the expanded image, container and scroll view from the same layout. Whenever
 * it is marked visible after its view exists, it sets the hosting activity's action bar title.
 */
package com.talnonex.blink.fragments.doorbellInstructions.wiresAndWedges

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

/**
 * A simple [Fragment] subclass.
 * Use the [WiresAndWedges1.newInstance] factory method to
 * create an instance of this fragment.
 */
class WiresAndWedges1 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wires_and_wedges1, container, false)
    }

    override fun onResume() {
        // Assigning the hint runs the overridden setter below, and since the view exists by now,
        // the title is refreshed on every resume.
        userVisibleHint = true
        requireView().findViewById<ImageView>(R.id.wires_and_wedges_1_image).setOnClickListener {
            // The views are looked up when the tap happens, so they come from the fragment's
            // current view.
            zoomImageFromThumb(
                requireView().findViewById<ImageView>(R.id.wires_and_wedges_1_image),
                R.drawable.artboard_11,
                requireView().findViewById<ImageView>(R.id.expanded_image_view),
                requireView().findViewById<FrameLayout>(R.id.container),
                requireView().findViewById<ScrollView>(R.id.wires_and_wedges_1_scrollview)
            )
        }
        super.onResume()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint can arrive before onCreateView, when there is no view yet, so the title is left
        // unchanged then.
        if (isVisibleToUser && view != null) {
            (activity as DoorbellInstructionsActivity?)?.let {
                it.changeActionBarTitle(it.getString(R.string.wires_and_wedges))
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment WiresAndWedges1.
         */
        @JvmStatic
        fun newInstance() =
            WiresAndWedges1().apply {
                // The fragment reads no arguments, so it gets an empty bundle.
                arguments = Bundle()
            }
    }
}
