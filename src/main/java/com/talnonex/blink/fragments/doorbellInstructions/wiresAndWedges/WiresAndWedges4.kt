package com.talnonex.blink.fragments.doorbellInstructions.wiresAndWedges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import com.talnonex.blink.R
import com.talnonex.blink.fragments.doorbellInstructions.DoorbellInstructionBaseFragment

/**
 * A simple [Fragment] subclass.
 * Use the [WiresAndWedges4.newInstance] factory method to
 * create an instance of this fragment.
 */
class WiresAndWedges4 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wires_and_wedges4, container, false)
    }

    override fun onResume() {
        // Fragment throws SuperNotCalledException if super.onResume is skipped. Here it runs
        // before the click listener is registered.
        super.onResume()

        // Each resume swaps in a fresh listener instead of stacking another. The expanded view,
        // container and scroll view are resolved from this fragment's layout when the image is
        // tapped.
        requireView().findViewById<ImageView>(R.id.wires_and_wedges_4_image).setOnClickListener {
            zoomImageFromThumb(requireView().findViewById<ImageView>(R.id.wires_and_wedges_4_image),
                R.drawable.artboard_14,
                requireView().findViewById<ImageView>(R.id.expanded_image_view),
                requireView().findViewById<FrameLayout>(R.id.container),
                requireView().findViewById<ScrollView>(R.id.wires_and_wedges_4_scrollview))
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment WiresAndWedges4.
         */
        @JvmStatic
        fun newInstance() =
            WiresAndWedges4().apply {
                // An empty Bundle keeps arguments non-null.
                arguments = Bundle()
            }
    }
}
