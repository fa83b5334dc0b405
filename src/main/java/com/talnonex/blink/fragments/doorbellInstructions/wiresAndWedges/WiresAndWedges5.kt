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
 * Use the [WiresAndWedges5.newInstance] factory method to
 * create an instance of this fragment.
 */
class WiresAndWedges5 : DoorbellInstructionBaseFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wires_and_wedges5, container, false)
    }

    override fun onResume() {
        // Fragment throws SuperNotCalledException if super.onResume is skipped. Here it runs
        // before the click listener is registered.
        super.onResume()

        // Each resume replaces the earlier listener, so one handler stays registered. The views
        // are looked up again on every tap through requireView, which throws if the view is gone.
        requireView().findViewById<ImageView>(R.id.wires_and_wedges_5_image).setOnClickListener {
            zoomImageFromThumb(requireView().findViewById<ImageView>(R.id.wires_and_wedges_5_image),
                    R.drawable.artboard_15,
                    requireView().findViewById<ImageView>(R.id.expanded_image_view),
                    requireView().findViewById<FrameLayout>(R.id.container),
                    requireView().findViewById<ScrollView>(R.id.wires_and_wedges_5_scrollview))
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment WiresAndWedges5.
         */
        @JvmStatic
        fun newInstance() =
                WiresAndWedges5().apply {
                    // An empty Bundle keeps arguments non-null.
                    arguments = Bundle()
                }
    }
}
