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
 * Use the [WiresAndWedges3.newInstance] factory method to
 * create an instance of this fragment.
 */
class WiresAndWedges3 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wires_and_wedges3, container, false)
    }

    override fun onResume() {
        // Fragment throws SuperNotCalledException if super.onResume is skipped. Here it runs
        // before the click listener is registered.
        super.onResume()

        // setOnClickListener replaces the listener from an earlier resume, so repeated resumes
        // leave one handler. All views are looked up again when the image is tapped.
        requireView().findViewById<ImageView>(R.id.wires_and_wedges_3_image).setOnClickListener {
            zoomImageFromThumb(requireView().findViewById<ImageView>(R.id.wires_and_wedges_3_image),
                R.drawable.artboard_13,
                requireView().findViewById<ImageView>(R.id.expanded_image_view),
                requireView().findViewById<FrameLayout>(R.id.container),
                requireView().findViewById<ScrollView>(R.id.wires_and_wedges_3_scrollview))
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment WiresAndWedges3.
         */
        @JvmStatic
        fun newInstance() =
            WiresAndWedges3().apply {
                // An empty Bundle keeps arguments non-null.
                arguments = Bundle()
            }
    }
}
