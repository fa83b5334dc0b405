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
 * Use the [WiresAndWedges2.newInstance] factory method to
 * create an instance of this fragment.
 */
class WiresAndWedges2 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wires_and_wedges2, container, false)
    }

    override fun onResume() {
        // Running this on each resume replaces the previous listener rather than adding one. The
        // thumbnail, expanded view, container and scroll view are resolved from this fragment's
        // layout at click time.
        requireView().findViewById<ImageView>(R.id.wires_and_wedges_2_image).setOnClickListener {
            zoomImageFromThumb(requireView().findViewById<ImageView>(R.id.wires_and_wedges_2_image),
                R.drawable.artboard_12,
                requireView().findViewById<ImageView>(R.id.expanded_image_view),
                requireView().findViewById<FrameLayout>(R.id.container),
                requireView().findViewById<ScrollView>(R.id.wires_and_wedges_2_scrollview))
        }
        // Fragment requires this call through to super, or it throws SuperNotCalledException.
        // Calling it after the listener setup is allowed.
        super.onResume()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment WiresAndWedges2.
         */
        @JvmStatic
        fun newInstance() =
            WiresAndWedges2().apply {
                // An empty Bundle keeps arguments non-null.
                arguments = Bundle()
            }
    }
}
